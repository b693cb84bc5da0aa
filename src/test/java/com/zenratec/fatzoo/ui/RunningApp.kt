package com.zenratec.fatzoo.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.model.data.cache.AgencyCache
import com.zenratec.fatzoo.model.data.cache.ApiHouseOptionsCache
import com.zenratec.fatzoo.model.data.cache.UserCache
import com.zenratec.fatzoo.model.data.server.ServerApi
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.provider.MoshiProvider
import com.zenratec.fatzoo.toothpick.provider.OkHttpClientProvider
import com.zenratec.fatzoo.toothpick.provider.ServerApiProvider
import com.zenratec.fatzoo.ui.main.MainFlowFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test helper: the backend stand-in on the port the app's settings name, the app's own Prefs,
 * a ServerApi on the stand-in (to set up a login and to read what the server stored), and
 * AppActivity started as the launcher starts it. Call [stop] after each test.
 */
class RunningApp {

    val backend: BackendServer = BackendServer().start(BackendServer.DEFAULT_PORT)
    val context = RuntimeEnvironment.getApplication()
    val prefs = Prefs(context, MoshiProvider().get())
    val serverApi: ServerApi = MoshiProvider().get().let { moshi ->
        ServerApiProvider(OkHttpClientProvider(prefs, context.getString(R.string.agency_server_production_host)).get(),
                moshi, backend.baseUrl() + "/exampleagency/api/", AgencyCache(prefs, moshi),
                UserCache(PrimitiveWrapper(0L)), ApiHouseOptionsCache()).get()
    }
    lateinit var activity: AppActivity

    /** Stores a login as LoginPresenter leaves it, so that the next start goes past the sign-in. */
    fun logIn(login: String, password: String) = apply {
        prefs.user = serverApi.login(login, password).blockingGet()
        prefs.isLoggedIn = true
    }

    private var controller: ActivityController<AppActivity>? = null

    fun start(intent: Intent? = null): AppActivity {
        controller = Robolectric.buildActivity(AppActivity::class.java, intent).setup()
        activity = controller!!.get()
        idle()
        return activity
    }

    /** Recreates the activity, as a rotation does. */
    fun recreate() {
        activity = controller!!.recreate().get()
        idle()
    }

    /** Runs the main looper until the app's background calls to the stand-ins have answered. */
    fun idle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    /** The screen in the activity's container. */
    fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    /** The innermost screen shown: the visible fragment deepest in the flows. */
    fun screen(): Fragment {
        var f: Fragment = shown()!!
        while (true) f = f.childFragmentManager.fragments.lastOrNull { it.isVisible && it.id != 0 } ?: return f
    }

    /** The main flow's tab on screen, after picking [tab] in the bottom bar if one is given. */
    fun shownTab(tab: Int? = null): Fragment {
        val main = shown() as MainFlowFragment
        if (tab != null) {
            main.view!!.findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = tab
            idle()
        }
        return main.childFragmentManager.fragments.single { it.id == R.id.main_screen_container && !it.isHidden }
    }

    /** The class names of every fragment shown, flows and their screens. */
    fun screens(fm: FragmentManager = activity.supportFragmentManager): List<String> = fm.fragments.flatMap { f: Fragment ->
        listOf(f.javaClass.simpleName) + if (f.isAdded) screens(f.childFragmentManager) else emptyList()
    }

    fun stop() {
        // The app closes as when the user leaves it, so that its presenters' subscriptions (to the
        // chat SDK too, one per process) end here instead of acting in the next test.
        controller?.let { activity.finish(); it.pause().stop().destroy() }
        backend.stop()
        toothpick.Toothpick.reset()
        // FileProvider keeps its roots in a static cache, which would point at this test's folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }
}

/** Every text of a view and the views within it, in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
