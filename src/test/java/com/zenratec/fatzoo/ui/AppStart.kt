package com.zenratec.fatzoo.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.ktp.KTP

/**
 * The program's start, run from the README: the backend stand-in on its port, then App and
 * AppActivity from the launcher intent under Robolectric; prints the screen reached and its
 * texts, then logs the seeded buyer in and starts again. Left out of the test run (pom).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val backend = BackendServer().start(BackendServer.DEFAULT_PORT)
        try {
            show("first start")
            val scope = KTP.openScope("server scope")
            scope.getInstance(AuthInteractor::class.java)
                    .login("ben.buyer@example.test", "buyer-pass-1").test().also { idle() }.await()
            // what LoginPresenter does after a successful login
            scope.getInstance(Prefs::class.java).isLoggedIn = true
            show("after logging in as ben.buyer@example.test")
        } finally {
            backend.stop()
        }
    }

    private fun show(title: String) {
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        idle()
        println("== $title")
        println("screens: " + screens(activity.supportFragmentManager).joinToString(" > "))
        println("texts: " + texts(activity.window.decorView).joinToString(" | "))
    }

    private fun idle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    private fun screens(fm: FragmentManager): List<String> = fm.fragments.flatMap { f: Fragment ->
        listOf(f.javaClass.simpleName) + if (f.isAdded) screens(f.childFragmentManager) else emptyList()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
