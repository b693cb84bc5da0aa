/*
 * Runs ChatRepository end to end under Robolectric, with a real ServerApi and the chat SDK wired
 * to the Firebase handlers. setUp builds the HTTP client, the ServerApi and both repositories
 * against a local BackendServer, then starts the Firebase app and the chat SDK. Each test signs
 * users in through AuthRepository before it calls chat methods, because a chat login with no
 * signed-in user fails. Rx results are awaited by polling a TestObserver while idling the
 * Robolectric main looper, since results are delivered there and nothing else runs that looper.
 * tearDown undoes the RxJava scheduler hook and stops the server.
 */
package com.zenratec.fatzoo.model.repository.chat

import android.app.Application
import android.content.Context
import android.os.Looper
import backend.BackendServer
import co.chatsdk.core.base.BaseNetworkAdapter
import co.chatsdk.core.dao.Thread
import co.chatsdk.core.events.EventType
import co.chatsdk.core.events.NetworkEvent
import co.chatsdk.core.interfaces.InterfaceAdapter
import co.chatsdk.core.session.ChatSDK
import co.chatsdk.core.session.Configuration
import co.chatsdk.core.types.MessageType
import co.chatsdk.firebase.FirebaseContactHandler
import co.chatsdk.firebase.FirebaseCoreHandler
import co.chatsdk.firebase.FirebaseEventHandler
import co.chatsdk.firebase.FirebaseNetworkAdapter
import co.chatsdk.firebase.FirebasePublicThreadHandler
import co.chatsdk.firebase.FirebaseSearchHandler
import co.chatsdk.firebase.FirebaseThreadHandler
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.extension.KludgeFirebaseAuthenticationHandler
import com.zenratec.fatzoo.model.data.cache.AgencyCache
import com.zenratec.fatzoo.model.data.cache.ApiHouseOptionsCache
import com.zenratec.fatzoo.model.data.cache.UserCache
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.repository.auth.AuthRepository
import com.zenratec.fatzoo.model.system.AppSchedulers
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.provider.MoshiProvider
import com.zenratec.fatzoo.toothpick.provider.OkHttpClientProvider
import com.zenratec.fatzoo.toothpick.provider.ServerApiProvider
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.BaseTestConsumer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The chat job through ChatRepository as the server scope builds it (ServerApi with its token
 * interceptor, against the backend stand-in) and the chat SDK as App starts it (the Firebase app
 * "chatFirebase", root path "northhaven", the kludge authentication handler), on the Firebase and
 * chat SDK stand-ins. Two users take turns on one device; the chat between them goes through the
 * Realtime Database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRepositoryTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val moshi = MoshiProvider().get()
    private val prefs = Prefs(context, moshi)
    /**
     * Port 0 lets the system pick a free port, so the API base URL below is built from
     * backend.baseUrl() and not from a fixed number.
     */
    private val backend = BackendServer().start(0)
    /**
     * Both repositories are lateinit because they need the ServerApi that setUp builds.
     */
    private lateinit var auth: AuthRepository
    private lateinit var chat: ChatRepository

    @Before
    fun setUp() {
        // The SDK's own background work runs on the caller's thread, so each listener is in place
        // when the step that adds it returns.
        RxJavaPlugins.setSingleSchedulerHandler { Schedulers.trampoline() }
        // The client takes its host string from resources, but requests go to the local server,
        // because the base URL is passed separately to ServerApiProvider.
        val client = OkHttpClientProvider(prefs, context.getString(R.string.agency_server_production_host)).get()
        val serverApi = ServerApiProvider(client, moshi, backend.baseUrl() + "/exampleagency/api/",
                AgencyCache(prefs, moshi), UserCache(PrimitiveWrapper(5 * 60 * 1000L)), ApiHouseOptionsCache()).get()
        auth = AuthRepository(AppSchedulers(), serverApi, prefs)
        chat = ChatRepository(AppSchedulers(), prefs, serverApi)
        // This comes last in setUp so that ChatSDK is configured before any test calls the chat
        // repository or ChatSDK directly.
        startChatAsAppDoes()
    }

    @After
    fun tearDown() {
        // Clears the single-scheduler hook set in setUp, so later test classes get RxJava's normal
        // schedulers.
        RxJavaPlugins.reset()
        backend.stop()
    }

    @Test
    fun aTextMessageOfOneUserReachesTheOtherUsersThreadObserver() {
        // The buyer logs in second and so is the signed-in user afterwards, which is why the chat
        // login below expects the buyer's id.
        val agent = auth.login("olivia.hart@exampleagency.test", "agent-pass-1").await()
        val buyer = auth.login("ben.buyer@example.test", "buyer-pass-1").await()
        chat.login().await()
        assertEquals(buyer.id, ChatSDK.currentUser().id)

        // The thread id joins the buyer id and the number argument with an underscore: a buyer id
        // of 42 with house 1 gives "42_1".
        val thread = chat.createUserChat(1, agent.id, buyer.id).await()
        assertEquals("${buyer.id}_1", thread.entityId)
        // The buyer's observer subscribes before the logout, so it keeps collecting this thread's
        // messages after the agent takes over the device.
        val buyersObserver = chat.observeMessagesForThread(thread).test()

        // The agent signs in on the same device; the thread reaches the agent through the database.
        chat.logout().await()
        auth.login("olivia.hart@exampleagency.test", "agent-pass-1").await()
        // The ThreadAdded listener is subscribed before chat.login, so the event raised while the
        // agent's threads load is not missed.
        val threadsOfAgent = ChatSDK.events().source()
                .filter(NetworkEvent.filterType(EventType.ThreadAdded))
                .filter(NetworkEvent.filterThreadEntityID(thread.entityId)).test()
        chat.login().await()
        assertEquals(agent.id, ChatSDK.currentUser().id)
        // awaitCount checks every 10 ms for up to 5000 ms; the thread has to reach the agent
        // before a message can be sent to it.
        threadsOfAgent.awaitCount(1, BaseTestConsumer.TestWaitStrategy.SLEEP_10MS, 5000).assertValueCount(1)

        // The surrounding spaces are deliberate: the buyer's observer expects the stored text
        // without them.
        chat.sendTextMessage(thread, "  Is it still for sale?  ").await()

        val event = buyersObserver.awaitValue()
        assertEquals(EventType.MessageAdded, event.type)
        assertEquals("Is it still for sale?", event.message.stringForMetaKey("text"))
        assertEquals(agent.id, event.message.sender.id)
    }

    @Test
    fun aSecondChatAboutTheSameHouseIsTheFirstAndAnUnknownThreadFailsToOpen() {
        val agent = auth.login("olivia.hart@exampleagency.test", "agent-pass-1").await()
        val buyer = auth.login("ben.buyer@example.test", "buyer-pass-1").await()

        val first = chat.createUserChat(2, agent.id, buyer.id).await()
        // A second call with the same house and users must return the very object from the first
        // call, not just an equal one.
        val second = chat.createUserChat(2, agent.id, buyer.id).await()

        assertSame(first, second)
        assertSame(first, chat.initChat("${buyer.id}_2").await())
        // Thread id "_3" was never created, so initChat must fail with exactly one error that
        // carries the INIT_CHAT code.
        val error = chat.initChat("${buyer.id}_3").test().also { it.awaitTerminal() }.errors().single()
        assertEquals(ChatRepository.CREC.INIT_CHAT.value, (error as ChatRepository.CRE).errorCode())
    }

    @Test
    fun aChatLogInThatFailedIsTriedAgainByTheNextOne() {
        // Without a signed-in user the server gives no chat token.
        assertEquals(1, chat.login().test().also { it.awaitTerminal() }.errorCount())

        val buyer = auth.login("ben.buyer@example.test", "buyer-pass-1").await()
        // The same repository succeeds once a user is signed in, so the failed first attempt
        // leaves no state behind that blocks a retry.
        chat.login().await()
        assertEquals(buyer.id, ChatSDK.currentUser().id)
    }

    /** The Firebase app and the chat SDK as App.initFirebase and App.initChatSdk set them up. */
    private fun startChatAsAppDoes() {
        // The app is named "chatFirebase" so it sits beside the default Firebase app; the SDK
        // config is pointed at the same name at the end.
        FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId(context.getString(R.string.agency_chat_application_id))
                .setApiKey(context.getString(R.string.agency_chat_api_key))
                .build(), "chatFirebase")
        val config = Configuration.Builder()
                .firebaseDatabaseURL(context.getString(R.string.agency_firebase_server_production_url))
                .firebaseRootPath("northhaven")
                .build()
        // The SDK is first initialized with FirebaseNetworkAdapter, and the adapter is then
        // swapped for one whose authentication handler is the kludge handler while every other
        // handler stays a Firebase one.
        ChatSDK.initialize(context, config, FirebaseNetworkAdapter::class.java, NoInterface::class.java)
        ChatSDK.shared().networkAdapter = object : BaseNetworkAdapter() {
            init {
                // The event handler is created first because the core handler takes it as its
                // constructor argument.
                val eventsHandler = FirebaseEventHandler().also { events = it }
                core = FirebaseCoreHandler(eventsHandler)
                auth = KludgeFirebaseAuthenticationHandler()
                thread = FirebaseThreadHandler()
                publicThread = FirebasePublicThreadHandler()
                search = FirebaseSearchHandler()
                contact = FirebaseContactHandler()
            }
        }
        // The config object is changed after ChatSDK.initialize has received it; the assertions in
        // AppScopesTest read this value back through ChatSDK.config().
        config.firebaseApp = "chatFirebase"
    }

    /** The SDK's own screens, which the app does not use (App hands it its StubInterfaceAdapter). */
    class NoInterface(context: Context) : InterfaceAdapter {
        /**
         * Every member returns null or false, so the SDK never gets a screen, a message handler or
         * a local notification from it.
         */
        override fun getChatActivity(): Class<*>? = null
        override fun getMessageHandler(messageType: MessageType): Any? = null
        override fun notificationDisplayHandler(): Any? = null
        override fun showLocalNotifications(thread: Thread) = false
    }

    /** Waits for the result, running the main looper that the ui scheduler delivers on. */
    private fun <T> Single<T>.await(): T = test().also { it.awaitOnMain() }.values().single()

    private fun Completable.await() = test().awaitOnMain()

    /**
     * Polls for up to 5 seconds, advancing the main looper by 50 ms and then sleeping 10 ms so
     * work on other threads can progress; it stops at the first value or error. If nothing arrived
     * by the deadline, first() throws on the empty list.
     */
    private fun <T> io.reactivex.observers.TestObserver<T>.awaitValue(): T {
        val deadline = System.currentTimeMillis() + 5000
        while (values().isEmpty() && errors().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            java.lang.Thread.sleep(10)
        }
        assertNoErrors()
        return values().first()
    }

    /**
     * Waits like awaitOnMain but asserts nothing, so tests that expect an error can inspect
     * errors() themselves.
     */
    private fun io.reactivex.observers.TestObserver<*>.awaitTerminal() {
        val deadline = System.currentTimeMillis() + 5000
        while (!await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * await(10 ms) returns true once the source has terminated; until then the main looper is
     * drained so results posted to it are delivered.
     */
    private fun io.reactivex.observers.TestObserver<*>.awaitOnMain() {
        val deadline = System.currentTimeMillis() + 5000
        while (!await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNoErrors()
        assertComplete()
    }
}
