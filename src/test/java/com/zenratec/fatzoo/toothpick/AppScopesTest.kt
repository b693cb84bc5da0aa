/*
 * Checks the Toothpick scopes that the manifest's application opens on creation and that
 * AppLauncher opens on launch, against a BackendServer on its default port. openScopes requires
 * "app scope" to be open already, opens "launcher scope" below it with LauncherModule, and runs
 * onLaunch before handing back "server scope". Tests take interactors from that scope and wait on
 * their Singles by idling the main looper. tearDown stops the server and resets Toothpick so no
 * scope carries into the next test.
 */
package com.zenratec.fatzoo.toothpick

import android.content.Context
import android.os.Looper
import backend.BackendServer
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.presentation.AppLauncher
import com.zenratec.fatzoo.toothpick.module.AndroidCallbacksModule
import com.zenratec.fatzoo.toothpick.module.AppModule
import com.zenratec.fatzoo.toothpick.module.LauncherModule
import com.zenratec.fatzoo.toothpick.module.PermissionModule
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.Scope
import toothpick.Toothpick
import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject

/** The scopes as App (the manifest's application) and AppLauncher open them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppScopesTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = BackendServer()

    @Before
    fun setUp() {
        // No server-path override is installed in this class, so the server is started on
        // BackendServer.DEFAULT_PORT.
        backend.start(BackendServer.DEFAULT_PORT)
    }

    @After
    fun tearDown() {
        backend.stop()
        Toothpick.reset()
    }

    private fun openScopes(): Scope {
        // "app scope" is expected to be open already, from the application's creation, before the
        // launcher scope is stacked on it.
        assertTrue(KTP.isScopeOpen("app scope"))
        KTP.openScopes("app scope", "launcher scope").installModules(LauncherModule())
        KTP.openScope("launcher scope").getInstance(AppLauncher::class.java).onLaunch()
        return KTP.openScope("server scope")
    }

    /**
     * The Router and NavigatorHolder here are Toothpick inject delegates, filled from whichever
     * scope calls inject on the object.
     */
    class Holder {
        val router: Router by inject()
        val navigatorHolder: NavigatorHolder by inject()
    }

    @Test
    fun appOnCreateOpensTheAppScopeAndConfiguresTheChat() {
        val appScope = KTP.openScope("app scope")
        // bindings of AppModule, PermissionModule and AndroidCallbacksModule
        appScope.getInstance(Router::class.java)
        // This is a named binding: the PermissionDelegate is asked for under the CameraPermission
        // qualifier's class name.
        appScope.getInstance(com.zenratec.fatzoo.model.data.PermissionDelegate::class.java, com.zenratec.fatzoo.toothpick.qualifier.CameraPermission::class.java.name)
        appScope.getInstance(androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks::class.java)
        // The chat SDK settings were applied during the application's creation, before any test
        // code ran.
        assertEquals("chatFirebase", co.chatsdk.core.session.ChatSDK.config().firebaseApp)
        assertEquals("northhaven", co.chatsdk.core.session.ChatSDK.config().firebaseRootPath)
    }

    @Test
    fun loginThroughTheScopes() {
        val scope = openScopes()
        val user = scope.getInstance(AuthInteractor::class.java).login(EMAIL, PASSWORD).await()
        val prefs = scope.getInstance(Prefs::class.java)
        assertEquals("Ben Buyer", user.fullName)
        assertEquals(user.id, prefs.user?.id)
        assertTrue(prefs.token!!.isNotEmpty())
        val holder = Holder()
        KTP.openScope("server scope").inject(holder)
        // The server scope, the injected holder and the app scope all yield the same Router
        // instance.
        assertSame(scope.getInstance(Router::class.java), holder.router)
        assertSame(KTP.openScope("app scope").getInstance(Router::class.java), holder.router)
    }

    @Test
    fun worldTime() {
        val scope = openScopes()
        val t = scope.getInstance(com.zenratec.fatzoo.model.interactor.world_time.WorldTimeInteractor::class.java).getCurrentTime().await()
        // The reported time must be within 60,000 ms, one minute, of the local clock.
        assertTrue(Math.abs(System.currentTimeMillis() - t.currentDateTime.millis) < 60_000)
    }

    @Test
    fun unauthorizedLogsOut() {
        val scope = openScopes()
        scope.getInstance(AuthInteractor::class.java).login(EMAIL, PASSWORD).await()
        // A token the server never issued makes the next authenticated request fail as
        // unauthorized.
        scope.getInstance(Prefs::class.java).token = "a-token-the-server-never-issued"
        val commands = mutableListOf<Command>()
        scope.getInstance(NavigatorHolder::class.java).setNavigator(object : com.github.terrakok.cicerone.Navigator { override fun applyCommands(commands_: Array<out Command>) { commands += commands_ } })
        val error = scope.getInstance(UserInteractor::class.java).getUser("u-2").test()
        val until = System.currentTimeMillis() + 5000
        while (!error.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idle()
        // proceedError returns true, meaning the error delegate handled this failure.
        assertTrue(scope.getInstance(ErrorDelegate::class.java).proceedError(error.errors().single()))
        val prefs = scope.getInstance(Prefs::class.java)
        val deadline = System.currentTimeMillis() + 5000
        // The logout clears prefs on its own schedule, so the token is polled for up to 5 seconds.
        while (prefs.token != null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(prefs.token)
        assertNull(prefs.user)
        // Navigation can come after prefs are cleared, so the loop waits up to 5 more seconds for
        // the first command.
        while (commands.isEmpty() && System.currentTimeMillis() < deadline + 5000) {
            Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle()
        }
        // The logout returns to the root and replaces it with the auth flow, in that order.
        assertEquals(listOf(BackTo(null), Replace(Flow.Auth)), commands)
    }

    /**
     * Fails if the Single errors, does not finish within 5 seconds or emits anything but one
     * value.
     */
    private fun <T> Single<T>.await(): T {
        val observer = test()
        val deadline = System.currentTimeMillis() + 5000
        while (!observer.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        observer.assertNoErrors()
        return observer.values().single()
    }

    private companion object {
        const val EMAIL = "ben.buyer@example.test"
        const val PASSWORD = "buyer-pass-1"
    }
}
