/*
 * Builds the sign-in presenters from Toothpick scopes laid out as the app lays them out, and
 * checks what they tell their views and the app router. setUp opens scopes parent first: "app
 * scope", then "launcher scope" and "server scope" below it with the server path overridden to a
 * local BackendServer, then an "auth flow" scope whose FlowNavigationModule wraps the app scope's
 * Router. A Navigator placed in the app scope's NavigatorHolder collects every router command into
 * commands. Views are dynamic proxies that log each call as text, and awaitCall idles the main
 * looper until an expected call shows up.
 */
package com.zenratec.fatzoo.presentation

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentFactory
import backend.BackendServer
import co.chatsdk.core.dao.Thread
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.presentation.auth.login.LoginPresenter
import com.zenratec.fatzoo.presentation.auth.login.LoginView
import com.zenratec.fatzoo.presentation.auth.phone.PhonePresenter
import com.zenratec.fatzoo.presentation.auth.phone.PhoneView
import com.zenratec.fatzoo.presentation.auth.register.RegisterPresenter
import com.zenratec.fatzoo.presentation.auth.register.RegisterView
import com.zenratec.fatzoo.toothpick.module.AppModule
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.toothpick.module.PlacesModule
import com.zenratec.fatzoo.toothpick.module.ServerModule
import com.zenratec.fatzoo.toothpick.qualifier.ServerPath
import com.zenratec.fatzoo.ui.main.MainFlowFragment
import com.zenratec.fatzoo.ui.notification.NotificationFlowFragment
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module

/**
 * The sign-in presenters as the app builds them: "app scope" with AppModule, "launcher scope" and
 * "server scope" with ServerModule and PlacesModule (its server path pointed at the backend
 * stand-in), a flow scope with FlowNavigationModule, and the chat SDK started as App starts it.
 * Each presenter drives a view that records what it is told; the global router's commands are
 * recorded too.
 */
@RunWith(RobolectricTestRunner::class)
class PresentersTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = BackendServer().start(0)
    /**
     * This holds every command the recorded navigator received, in order; a test clears it to look
     * at one navigation step at a time.
     */
    private val commands = mutableListOf<Command>()
    /**
     * This is the leaf scope every presenter in the tests is taken from.
     */
    private lateinit var flow: Scope

    @Before
    fun setUp() {
        // As in ChatRepositoryTest: the chat SDK's own background work runs on the caller's
        // thread, so each of its listeners is in place when the step that adds it returns.
        RxJavaPlugins.setSingleSchedulerHandler { Schedulers.trampoline() }
        // App (the manifest's application) opened "app scope" and started the chat
        val app = Toothpick.openScope("app scope")
        // Bindings installed with installTestModules take precedence in Toothpick, so ServerModule
        // installed afterwards cannot replace the server path set here.
        Toothpick.openScopes("app scope", "launcher scope", "server scope").apply {
            installTestModules(object : Module() {
                init { bind(String::class.java).withName(ServerPath::class.java).toInstance(backend.baseUrl() + "/exampleagency/api/") }
            })
            installModules(ServerModule(context), PlacesModule(context))
        }
        // Commands sent through the app scope's Router end up in this navigator, because the
        // holder comes from the same scope.
        app.getInstance(NavigatorHolder::class.java).setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { this@PresentersTest.commands += commands }
        })
        // The flow scope is a child of the server scope, so presenters see the server, places and
        // app bindings above it.
        flow = Toothpick.openScopes("server scope", "auth flow")
        flow.installModules(FlowNavigationModule(app.getInstance(Router::class.java)))
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        // Closes every scope so the next test builds a fresh tree against its own server.
        Toothpick.reset()
        backend.stop()
    }

    @Test
    fun anEmptyOrInvalidPhoneIsRefusedOnTheScreen() {
        val register = attach(RegisterPresenter::class.java, RegisterView::class.java)
        register.presenter.onRegisterClicked("", "Ben", "Buyer", "password-1")
        // last { } picks the newest showPhoneError call, so each check sees the message from the
        // attempt just made: empty input gets one message, the too-short "12" gets another.
        assertEquals("showPhoneError(${context.getString(R.string.register_phone_empty)})", register.calls.last { it.startsWith("showPhoneError") })
        register.presenter.onRegisterClicked("12", "Ben", "Buyer", "password-1")
        assertEquals("showPhoneError(${context.getString(R.string.login_phone_invalid)})", register.calls.last { it.startsWith("showPhoneError") })

        val phone = attach(PhonePresenter::class.java, PhoneView::class.java)
        phone.presenter.onApplyPhoneClicked("12")
        // PhonePresenter sends exactly these two calls, in this order, and nothing else for an
        // invalid number.
        assertEquals(listOf("showPhoneError(true)", "showErrorMessage(${context.getString(R.string.phone_phone_valid)})"), phone.calls)

        // Both refused registrations were stopped before any full-screen progress appeared.
        assertTrue(register.calls.none { it.startsWith("showFullScreenProgress") })
    }

    @Test
    fun theServersErrorsAreShownAsItsMessages() {
        val login = attach(LoginPresenter::class.java, LoginView::class.java)
        login.presenter.onLetsGoClicked("+61400000201", "wrong-pass")
        // The view shows the text of the server's error message unchanged.
        login.awaitCall("showErrorMessage(Unable to log in with provided credentials.)")

        val register = attach(RegisterPresenter::class.java, RegisterView::class.java)
        register.presenter.onRegisterClicked("+61400000201", "Ben", "Buyer", "password-1")
        register.awaitCall("showAlertDialog(true, ${context.getString(R.string.register_error_alert_title)}, " +
                "An account with this phone number already exists., ${context.getString(R.string.register_error_alert_ok)})")

        login.presenter.onLetsGoClicked("+61400000201", "buyer-pass-1")
        login.awaitCall("logInSucessful(false)")
        val phone = attach(PhonePresenter::class.java, PhoneView::class.java)
        // The number is given without its "+61" prefix and is still recognized as the one already
        // on the logged-in buyer's profile.
        phone.presenter.onApplyPhoneClicked("400000201")
        phone.awaitCall("showErrorMessage(This phone number is already on your profile.)")
    }

    @Test
    fun afterLoginTheFirstRunGoesToTheNotificationFlowLaterRunsToTheMainTabs() {
        val login = attach(LoginPresenter::class.java, LoginView::class.java)
        login.presenter.onLetsGoClicked("+61400000201", "buyer-pass-1")
        login.awaitCall("logInSucessful(false)")
        assertTrue(flow.getInstance(Prefs::class.java).isLoggedIn)

        // Passing false to launchNotificationScreen forwards to the notification flow; idling the
        // main looper lets the command reach the recorded navigator before the assertion.
        login.presenter.launchNotificationScreen(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragmentOf((commands.single() as Forward).screen) is NotificationFlowFragment)

        commands.clear()
        login.presenter.launchMainScreen()
        shadowOf(Looper.getMainLooper()).idle()
        // The main screen is opened by going back to the root (BackTo with no screen) and then
        // replacing it.
        assertEquals(null, (commands[0] as BackTo).screen)
        assertTrue(fragmentOf((commands[1] as Replace).screen) is MainFlowFragment)
    }

    /**
     * The screen builds its fragment with a plain FragmentFactory, so the test can check the
     * fragment's class.
     */
    private fun fragmentOf(screen: Screen) = (screen as FragmentScreen).createFragment(FragmentFactory())

    private fun <P : moxy.MvpPresenter<V>, V : moxy.MvpView> attach(presenter: Class<P>, view: Class<V>): Attached<P, V> =
            Attached(flow.getInstance(presenter), view)

    /** A presenter with a view attached that records every command it receives. */
    class Attached<P : moxy.MvpPresenter<V>, V : moxy.MvpView>(val presenter: P, type: Class<V>) {
        // Each entry has the form name(arg, arg), for example "showPhoneError(true)", or "name()"
        // when the method takes no arguments.
        val calls = mutableListOf<String>()

        init {
            // The Object methods are answered here instead of being logged, because a null return
            // for hashCode's or equals' primitive result would throw; every other view call is
            // recorded and returns null.
            @Suppress("UNCHECKED_CAST")
            val view = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
                when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args[0]
                    "toString" -> type.simpleName
                    else -> { calls += "${method.name}(${args?.joinToString(", ") ?: ""})"; null }
                }
            } as V
            // The view is attached only after the proxy exists, so calls the presenter makes on
            // attach are recorded too.
            presenter.attachView(view)
        }

        /** Runs the main looper, where results arrive, until the call is made. */
        fun awaitCall(call: String) {
            // The 30-second limit leaves room for real HTTP round trips to the local server.
            val deadline = System.currentTimeMillis() + 30_000
            while (call !in calls && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
                java.lang.Thread.sleep(10)
            }
            // On timeout, the message lists every recorded call so the test output shows what the
            // view got instead.
            assertTrue("$call not in $calls", call in calls)
        }
    }
}
