/*
 * Drives the sign-in screens end to end through RunningApp, as a user would: each test starts the
 * app, then clicks, types and picks a country with the small helpers, which all act on the view of
 * app.screen(). Every click is followed by app.idle(), so navigation and posted work settle before
 * the next step or assertion. Screens are identified by the simple class name of app.screen(), and
 * effects are read from the latest toast, app.prefs, the chat SDK's current user, the backend
 * outbox and direct serverApi calls. The After hook stops the app once each test ends.
 */
package com.zenratec.fatzoo.ui.auth

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import co.chatsdk.core.session.ChatSDK
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.ui.RunningApp
import com.zenratec.fatzoo.ui.global.dialogs.AlertDialog as InfoDialog
import com.zenratec.fatzoo.ui.texts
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

    /**
     * JUnit 4 builds a new instance of the class for each test method, so each test gets its own
     * RunningApp.
     */
    private val app = RunningApp()

    /**
     * Runs after every test, even one whose assertion threw midway, so the app is always stopped.
     */
    @After
    fun stop() = app.stop()

    private fun click(id: Int) {
        // performClick returns false when the view has no click listener, so the assertion catches
        // a button that exists but does nothing; idle then lets the resulting navigation finish.
        assertTrue(app.screen().requireView().findViewById<View>(id).performClick())
        app.idle()
    }

    /**
     * Does not idle, unlike click: text watchers run synchronously inside setText, and anything
     * they post waits until the next click idles.
     */
    private fun type(id: Int, text: String) = app.screen().requireView().findViewById<EditText>(id).setText(text)

    /** Picks the country in the screen's country picker, as the user does before typing a number. */
    private fun pickCountry(code: String) = app.screen().requireView().findViewById<CountryCodePicker>(R.id.countryCodePicker).setCountryForNameCode(code)

    /**
     * Latest toast of the current test, or null if none was shown; an earlier toast stays the
     * latest until another replaces it.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()

    private fun back() {
        // Back goes through the activity, so its own handling decides which fragment is popped.
        app.activity.onBackPressed()
        app.idle()
    }

    @Test
    fun preAuthorizationLeadsToEachWayOfSigningIn() {
        app.start()
        // Each pair is a start-screen button and the simple name of the screen it must open; after
        // each one the test goes back and checks the start screen again, so every button is
        // clicked from the same place.
        listOf(R.id.btn_existing_login to "LoginFragment", R.id.btn_sign_up to "RegisterFragment",
                R.id.btn_invited_sms to "ResetFragment", R.id.btn_land_lord_login to "VendorLoginFragment").forEach { (button, next) ->
            click(button)
            assertEquals(next, app.screen().javaClass.simpleName)
            back()
            assertEquals("PreAuthorizationFragment", app.screen().javaClass.simpleName)
        }
    }

    /** Answers the notification question that the allow button opens. */
    private fun answerNotifications(allow: Boolean) {
        click(R.id.btn_allow_notification)
        // The most recent dialog Robolectric recorded must be the AlertDialog this click opened;
        // the cast fails if some other kind of dialog came last.
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        // Positive means allow, negative means decline; the idle that follows lets the answer's
        // navigation and preference write finish before the caller checks them.
        question.getButton(if (allow) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE).performClick()
        app.idle()
    }

    private fun logIn(phone: String, password: String) {
        // Starts from the pre-authorization screen, so the caller must be on it; the country is
        // set before the number, so a typed 400000201 is read as +61400000201.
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
        // The latest toast is the assertion's message, so a wrong screen fails with whatever the
        // log in reported.
        assertEquals(toast(), "NotificationDialogFragment", app.screen().javaClass.simpleName)
        // The chat log in, the user sync and the push token registration ran with the log in.
        assertEquals(app.prefs.user!!.id, ChatSDK.currentUser().entityID)
        // blockingAwait rethrows any error of the call, so the test fails unless the server
        // accepts deleting the FCM token that the log in stored in prefs.
        app.serverApi.deleteFcmDevice(app.prefs.fcmToken!!).blockingAwait()

        answerNotifications(allow = false)
        // Comparing with false fails on null as well as on true, so declining must actually store
        // the answer.
        assertEquals(false, app.prefs.notificationsEnabled)
        assertEquals("InsideTutorialFragment", app.screen().javaClass.simpleName)
        click(R.id.btn_next)
        // The tutorial's liked screen has its three tabs, and a swipe reaches the last page.
        assertEquals(3, app.activity.findViewById<TabLayout>(R.id.tl_liked).tabCount)
        // Setting currentItem to 2 moves to the third and last page of the three-tab pager, as a
        // swipe would, before lets-go is clicked.
        app.activity.findViewById<ViewPager2>(R.id.vp_liked).currentItem = 2
        app.idle()
        click(R.id.btn_lets_go)
        assertTrue(app.shown() is MainFlowFragment)

        // A later log in, after a log out from the More tab, goes straight to the main tabs.
        app.activity.findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.tab_more
        app.idle()
        // Logging out must return to the pre-authorization screen, because logIn begins by
        // clicking its existing-login button.
        click(R.id.ll_logout)
        logIn("400000201", "buyer-pass-1")
        // The question was answered on the first run, so this log in skips both it and the
        // tutorial; on failure the list of screens shows where the flow stopped.
        assertTrue(app.screens().toString(), app.shown() is MainFlowFragment)
    }

    @Test
    fun anEmptyPasswordIsRefusedOnTheScreenAndAWrongOneShowsTheServersMessage() {
        app.start()
        // The password is left empty, so the screen itself must refuse the log in.
        logIn("400000201", "")
        val passwordField = app.screen().requireView().findViewById<TextInputLayout>(R.id.il_password)
        assertEquals(app.context.getString(R.string.register_password_empty), passwordField.error)
        // A null token shows that no log in succeeded.
        assertEquals(null, app.prefs.token)

        type(R.id.et_password, "wrong-pass")
        // The error clears as soon as text is typed, before any click, so a watcher on the field
        // must reset it.
        assertEquals(null, passwordField.error)
        click(R.id.btn_lets_go)
        // The toast carries the server's own message unchanged, and the user stays on the log-in
        // screen.
        assertEquals("Unable to log in with provided credentials.", toast())
        assertEquals("LoginFragment", app.screen().javaClass.simpleName)
    }

    /** Types a code into the six boxes of the screen's code view. */
    private fun typeCode(code: String) {
        val boxes = listOf(R.id.editTextOtp1, R.id.editTextOtp2, R.id.editTextOtp3, R.id.editTextOtp4, R.id.editTextOtp5, R.id.editTextOtp6)
        // code[i] fills box i, so a code shorter than six characters throws
        // StringIndexOutOfBoundsException.
        boxes.forEachIndexed { i, box -> type(box, code[i].toString()) }
    }

    /** The code of the last SMS the backend sent to this phone. */
    private fun smsCode(phone: String) = app.backend.outbox().last { it.startsWith("to $phone:") }.takeLast(6)

    /** Fills in the register screen and sends it. */
    private fun register(firstName: String = "Nina", lastName: String = "New", password: String = "nina-pass-1") {
        type(R.id.et_first_name, firstName)
        type(R.id.et_last_name, lastName)
        // The phone is always 400000555, so with AU picked the SMS code is later looked up under
        // +61400000555.
        type(R.id.et_phone, "400000555")
        type(R.id.et_password, password)
        click(R.id.btn_register)
    }

    @Test
    fun aNewBuyerRegistersWithTheSmsCodeAndIsLoggedIn() {
        app.start()
        click(R.id.btn_sign_up)
        pickCountry("AU")
        register()
        assertEquals(toast(), "PhoneVerificationFragment", app.screen().javaClass.simpleName)

        val code = smsCode("+61400000555")
        // Builds a code that differs from the real one: all zeros, or all ones if the real code is
        // all zeros; it must be rejected and leave the user on the verification screen.
        typeCode(if (code == "000000") "111111" else "000000")
        click(R.id.btn_submit)
        assertEquals("The verification code is wrong or has expired.", toast())
        assertEquals("PhoneVerificationFragment", app.screen().javaClass.simpleName)

        typeCode(code)
        click(R.id.btn_submit)
        assertEquals("NotificationDialogFragment", app.screen().javaClass.simpleName)
        assertEquals("Nina New", app.prefs.user!!.fullName)
        // A fresh API log in with the registered number and password returns the same id, so the
        // account was created with those credentials.
        assertEquals(app.prefs.user!!.id, app.serverApi.login("+61400000555", "nina-pass-1").blockingGet().id)
    }

    @Test
    fun theRegisterScreenRefusesAOneLetterNameAndAShortPasswordSayingWhatItChecks() {
        app.start()
        click(R.id.btn_sign_up)
        pickCountry("AU")
        // Each call retypes all four fields with the defaults except one, so each toast concerns
        // only the field broken in that call: a one-letter name, then a five-character password.
        register(firstName = "N")
        assertEquals("The first name must have at least 2 characters", toast())
        register(lastName = "N")
        assertEquals("The last name must have at least 2 characters", toast())
        register(password = "nina1")
        assertEquals("The password must have at least 8 characters", toast())
        assertEquals("RegisterFragment", app.screen().javaClass.simpleName)
    }

    @Test
    fun aNewBuyerOnADeviceThatAnsweredTheNotificationQuestionSeesTheTutorialOnceAndReachesTheTabs() {
        // Written with commit, which is synchronous, before start(), so the app finds the
        // notification question already answered and goes from verification straight to the
        // tutorial.
        app.context.getSharedPreferences("com.zenratec.fatzoo", Context.MODE_PRIVATE).edit().putBoolean("notify", false).commit()
        app.start()
        click(R.id.btn_sign_up)
        pickCountry("AU")
        register()
        typeCode(smsCode("+61400000555"))
        click(R.id.btn_submit)
        assertEquals("InsideTutorialFragment", app.screen().javaClass.simpleName)
        click(R.id.btn_next)
        // Lets-go is clicked without moving the pager to its last page, unlike the first log-in
        // test.
        click(R.id.btn_lets_go)
        assertTrue(app.screens().toString(), app.shown() is MainFlowFragment)
    }

    @Test
    fun aBuyerResetsAForgottenPasswordBySmsCodeAndLogsInWithTheNewOne() {
        app.start()
        click(R.id.btn_existing_login)
        click(R.id.btn_forgot_password)
        // The country is picked on the reset screen, so the typed number is read as +61400000201,
        // the address the code is then looked up under.
        pickCountry("AU")
        type(R.id.et_email_phone, "400000201")
        click(R.id.btn_reset)
        assertEquals(toast(), "ResetVerificationFragment", app.screen().javaClass.simpleName)
        typeCode(smsCode("+61400000201"))
        click(R.id.btn_submit)
        type(R.id.et_new_password_first, "ben-new-pass")
        type(R.id.et_new_password, "ben-new-pass")
        click(R.id.btn_new_password)
        // A finished reset returns to the log-in screen rather than signing in.
        assertEquals(toast(), "LoginFragment", app.screen().javaClass.simpleName)

        // The log-in screen is filled here directly instead of with logIn, which would first click
        // the start screen's button.
        pickCountry("AU")
        type(R.id.et_phone, "400000201")
        type(R.id.et_password, "ben-new-pass")
        click(R.id.btn_lets_go)
        assertEquals(toast(), "NotificationDialogFragment", app.screen().javaClass.simpleName)
    }

    @Test
    fun aBuyerAsksForAPasswordResetByEmail() {
        app.start()
        click(R.id.btn_existing_login)
        click(R.id.btn_forgot_password)
        // No country is picked: an e-mail address goes in the same field, and the reset is sent by
        // mail.
        type(R.id.et_email_phone, "ben.buyer@example.test")
        click(R.id.btn_reset)
        assertEquals(app.context.getString(R.string.reset_password_confirmation), toast())
        // Only the opening of the last outbox entry is checked.
        assertTrue(app.backend.outbox().last().startsWith("to ben.buyer@example.test: To set a new password"))
    }

    @Test
    fun anInvitedUserSetsAPasswordAndIsLoggedIn() {
        app.start()
        click(R.id.btn_invited_sms)
        pickCountry("AU")
        type(R.id.et_email_phone, "400000202")
        // For a known invited number the reset button leads straight to setting a password, with
        // no code step.
        click(R.id.btn_reset)
        assertEquals(toast(), "ResetNewPasswordFragment", app.screen().javaClass.simpleName)
        type(R.id.et_new_password_first, "chris-pass-1")
        type(R.id.et_new_password, "chris-pass-1")
        click(R.id.btn_new_password)
        assertEquals(toast(), "NotificationDialogFragment", app.screen().javaClass.simpleName)
        // The signed-in user's e-mail is that of the invited account, so the new password signed
        // in that account.
        assertEquals("chris.client@example.test", app.prefs.user!!.email)
    }

    @Test
    fun anInvitedNumberWithNoAccountIsToldSoAndOkLeadsToTheLogIn() {
        app.start()
        click(R.id.btn_invited_sms)
        pickCountry("AU")
        type(R.id.et_email_phone, "400000999")
        click(R.id.btn_reset)
        // The info dialog is a child fragment of the current screen, not a system dialog; single()
        // fails if none or several are shown.
        val dialog = app.screen().childFragmentManager.fragments.filterIsInstance<InfoDialog>().single().requireView()
        // Compares the dialog's texts in view order, greeting, server message, ok label, as list
        // strings so a failure shows the whole list.
        assertEquals(listOf(app.context.getString(R.string.reset_password_hello), "No account is registered with this phone number.",
                app.context.getString(R.string.reset_password_okay)).toString(), texts(dialog).toString())
        dialog.findViewById<View>(R.id.btn_ok_action).performClick()
        app.idle()
        assertEquals("LoginFragment", app.screen().javaClass.simpleName)
    }
}
