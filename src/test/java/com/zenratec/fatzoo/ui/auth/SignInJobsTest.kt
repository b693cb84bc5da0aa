package com.zenratec.fatzoo.ui.auth

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AlertDialog
import co.chatsdk.core.session.ChatSDK
import com.hbb20.CountryCodePicker
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.ui.RunningApp
import com.zenratec.fatzoo.ui.main.MainFlowFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The sign-in jobs of a new install, from the launcher's start through the screens as a user
 * clicks and types them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    /** The innermost screen shown: the visible fragment deepest in the flows. */
    private fun screen(): Fragment {
        var f: Fragment = app.shown()!!
        while (true) f = f.childFragmentManager.fragments.lastOrNull { it.isVisible && it.id != 0 } ?: return f
    }

    private fun click(id: Int) {
        assertTrue(screen().requireView().findViewById<View>(id).performClick())
        app.idle()
    }

    private fun type(id: Int, text: String) = screen().requireView().findViewById<EditText>(id).setText(text)

    /** Picks the country in the screen's country picker, as the user does before typing a number. */
    private fun pickCountry(code: String) = screen().requireView().findViewById<CountryCodePicker>(R.id.countryCodePicker).setCountryForNameCode(code)

    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun back() {
        app.activity.onBackPressed()
        app.idle()
    }

    @Test
    fun preAuthorizationLeadsToEachWayOfSigningIn() {
        app.start()
        listOf(R.id.btn_existing_login to "LoginFragment", R.id.btn_sign_up to "RegisterFragment",
                R.id.btn_invited_sms to "ResetFragment", R.id.btn_land_lord_login to "VendorLoginFragment").forEach { (button, next) ->
            click(button)
            assertEquals(next, screen().javaClass.simpleName)
            back()
            assertEquals("PreAuthorizationFragment", screen().javaClass.simpleName)
        }
    }

    /** Answers the notification question that the allow button opens. */
    private fun answerNotifications(allow: Boolean) {
        click(R.id.btn_allow_notification)
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        question.getButton(if (allow) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE).performClick()
        app.idle()
    }

    private fun logIn(phone: String, password: String) {
        click(R.id.btn_existing_login)
        pickCountry("AU")
        type(R.id.et_phone, phone)
        type(R.id.et_password, password)
        click(R.id.btn_lets_go)
    }

    @Test
    fun aBuyerLogsInIsAskedForNotificationsOnTheFirstRunOnlyAndGoesThroughTheTutorialToTheMainTabs() {
        app.start()
        logIn("400000201", "buyer-pass-1")
        assertEquals(toast(), "NotificationDialogFragment", screen().javaClass.simpleName)
        // The chat log in, the user sync and the push token registration ran with the log in.
        assertEquals(app.prefs.user!!.id, ChatSDK.currentUser().entityID)
        app.serverApi.deleteFcmDevice(app.prefs.fcmToken!!).blockingAwait()

        answerNotifications(allow = false)
        assertEquals(false, app.prefs.notificationsEnabled)
        assertEquals("InsideTutorialFragment", screen().javaClass.simpleName)
        click(R.id.btn_next)
        click(R.id.btn_lets_go)
        assertTrue(app.shown() is MainFlowFragment)

        // A later log in, after a log out, goes straight to the main tabs.
        app.prefs.clear()
        app.start()
        logIn("400000201", "buyer-pass-1")
        assertTrue(app.screens().toString(), app.shown() is MainFlowFragment)
    }
}
