/*
 * Builds the real OkHttpClient and ServerApi from their providers. They point at a MockWebServer
 * bound to the host and port of the configured server URL, so requests meant for that URL reach
 * the mock. One test logs in against a BackendServer through AuthRepository. The others queue
 * canned replies to check the Authorization header, the token kept in Prefs, and the user cache.
 */
package com.zenratec.fatzoo.model.data.server

import android.app.Application
import android.content.Context
import android.os.Looper
import backend.BackendServer
import com.zenratec.fatzoo.R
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
import io.reactivex.Single
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The server side of the data layer joined as ServerModule joins it: OkHttpClientProvider with
 * HttpServerInterceptor, ServerApiProvider (Retrofit, Moshi, ServerApiWithCache), the caches and
 * the configured server address: logging in against the backend stand-in, the token's and the
 * cache's rules against a MockWebServer on that address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerApiTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val moshi = MoshiProvider().get()
    private val prefs = Prefs(context, moshi)
    /**
     * The production URL resource is a format string, and the agency name fills its placeholder;
     * the mock and ServerApi share the result.
     */
    private val serverPath = String.format(context.getString(R.string.agency_server_production_url), "exampleagency")
    private val server = MockWebServer()
    private lateinit var client: OkHttpClient
    private lateinit var serverApi: ServerApi

    @Before
    fun setUp() {
        val url = serverPath.toHttpUrl()
        // Binding to the URL's own host and port is what sends ServerApi's calls to this mock. The
        // host resource given to the client is what the token test checks requests against.
        server.start(InetAddress.getByName(url.host), url.port)
        client = OkHttpClientProvider(prefs, context.getString(R.string.agency_server_production_host)).get()
        // The cache lifetime handed to UserCache; both getUser calls in the cache test must fall
        // inside it.
        val userCache = UserCache(PrimitiveWrapper(5 * 60 * 1000L))
        serverApi = ServerApiProvider(client, moshi, serverPath, AgencyCache(prefs, moshi), userCache, ApiHouseOptionsCache()).get()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun loginAgainstTheBackendStoresTheUserAndTheTokenAndAWrongPasswordFails() {
        // start(0) picks a free port, and the finally block stops the backend even when an
        // assertion fails.
        val backend = BackendServer().start(0)
        try {
            val api = ServerApiProvider(client, moshi, backend.baseUrl() + "/exampleagency/api/",
                    AgencyCache(prefs, moshi), UserCache(PrimitiveWrapper(5 * 60 * 1000L)), ApiHouseOptionsCache()).get()
            val auth = AuthRepository(AppSchedulers(), api, prefs)

            val user = auth.login("ben.buyer@example.test", "buyer-pass-1").await()

            assertEquals("Ben Buyer", user.fullName)
            assertEquals(user.id, prefs.user?.id)
            // The last assertion uses this to check that the successful login stored a non-empty
            // token.
            val token = prefs.token!!
            // the stored token authorises the next call
            assertEquals("Ben Buyer", api.getUserByID(user.id).await().fullName)

            // Cleared first, so the null check afterwards shows that the failed login stored
            // nothing.
            prefs.token = null
            // test() subscribes without throwing, so the error can be asserted here instead of
            // failing inside await.
            val wrong = auth.login("ben.buyer@example.test", "not-the-password").test()
            awaitTerminal(wrong)
            wrong.assertError(AuthRepository.ARE::class.java)
            assertNull(prefs.token)
            assertTrue(token.isNotEmpty())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun tokenGoesOnlyToTheServerHostAndOnlyASuccessfulReplyReplacesIt() {
        prefs.token = "token-1"
        // A 401 that also carries a new X-TOKEN; afterwards Prefs must still hold token-1.
        server.enqueue(MockResponse().setResponseCode(401).setHeader("X-TOKEN", "token-2"))
        server.enqueue(MockResponse().setBody("{}"))

        serverApi.getUserByID("u-1").test().awaitTerminalEvent(5, TimeUnit.SECONDS)
        // Reaches the same mock under the host name localhost, through the same client, so the
        // only change is the host name.
        val otherHost = server.url("/other").newBuilder().host("localhost").build()
        client.newCall(Request.Builder().url(otherHost).build()).execute().close()

        // takeRequest returns requests in arrival order: first the API call, then the localhost
        // call.
        assertEquals("Token token-1", server.takeRequest().getHeader("Authorization"))
        assertNull(server.takeRequest().getHeader("Authorization"))
        assertEquals("token-1", prefs.token)
    }

    @Test
    fun aSecondGetUserWithinTheCacheLifetimeIsServedFromTheCache() {
        server.enqueue(MockResponse().setBody(USER))

        val first = serverApi.getUser("u-1").await()
        val second = serverApi.getUser("u-1").await()

        assertEquals(first, second)
        // A single request in total shows that the second getUser never reached the network.
        assertEquals(1, server.requestCount)
    }

    /** Waits for the result, running the main looper that the ui scheduler delivers on. */
    private fun <T> Single<T>.await(): T {
        val observer = test()
        awaitTerminal(observer)
        observer.assertNoErrors()
        // If the deadline passed with no result, assertNoErrors still passes but single() then
        // fails on the empty list.
        return observer.values().single()
    }

    private fun awaitTerminal(observer: io.reactivex.observers.TestObserver<*>) {
        val deadline = System.currentTimeMillis() + 5000
        // observer.await returns true once the Single ends. Between 10 ms waits the looper runs
        // its queued tasks. After 5 s the loop stops without failing and leaves the reporting to
        // the caller.
        while (!observer.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private companion object {
        const val USER = """{"uuid": "u-1", "fullname": "Ann Agent", "about": "Local agent",
            "email": "ann@example.com", "phones": [], "is_agent": true}"""
    }
}
