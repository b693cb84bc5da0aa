/*
 * Robolectric tests that walk the app from pre-authorization through the vendor login form and the
 * notification question, then on to vendor home or back again, checking the screen class shown,
 * the stored preferences and the backend replies. Every test calls app.start() first. Steps go
 * through click(), which asserts that a click listener took the tap and then calls app.idle().
 * JUnit 4 makes a new instance, and so a new RunningApp, for each test, and stop() runs after it.
 * vendorTokenOnServer deletes the token it checks, so each test uses it as its last check.
 */
package com.zenratec.fatzoo.ui.vendor

import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.hbb20.CountryCodePicker
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.ui.RunningApp
import com.zenratec.fatzoo.ui.global.dialogs.HouseAgentInfoDialog
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.splashtutorial.SplashTutorialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The landlord's jobs from a new install: vendor login with the property's credentials, the
 * vendor notification opt-in, vendor home with the property, its statistics and its agent, and
 * logout, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class VendorJobsTest {

    private val app = RunningApp().apply {
        // A device has an Android id, which the vendor's push token is registered under.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a2b3c4d5e6f")
    }

    @After
    fun stop() = app.stop()

    private fun <T : View> view(id: Int): T = app.screen().requireView().findViewById(id)

    private fun click(id: Int) {
        assertTrue(view<View>(id).performClick())
        app.idle()
    }

    /** From pre-authorization: landlord login, typed as the property's vendor does. */
    private fun vendorLogIn(password: String) {
        // The landlord button is tapped only from pre-authorization; the second vendorLogIn in the
        // error test expects the form to be still shown, so it skips the tap.
        if (app.screen().javaClass.simpleName == "PreAuthorizationFragment") click(R.id.btn_land_lord_login)
        view<CountryCodePicker>(R.id.countryCodePicker).setCountryForNameCode("AU")
        view<EditText>(R.id.et_phone).setText("400000301")
        view<EditText>(R.id.et_name).setText("Grace Vendor")
        view<EditText>(R.id.et_property_id).setText("FZ-1004")
        view<EditText>(R.id.et_password).setText(password)
        click(R.id.btn_lets_go)
    }

    /** The text of the alert the screen shows, if any. */
    private fun alert(): String? = app.screen().childFragmentManager.findFragmentByTag("key alert dialog")?.requireArguments()
            ?.let { args -> args.keySet().joinToString { "$it=${args.get(it)}" } }

    private fun answerNotifications(allow: Boolean) {
        click(R.id.btn_allow_notification)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(if (allow) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE).performClick()
        app.idle()
    }

    /** Whether the server had the vendor token: deleting it succeeds only then. */
    private fun vendorTokenOnServer(token: String = app.prefs.fcmToken!!) = app.serverApi.deleteVendorFcmDevice(token).blockingGet() == null

    @Test
    fun aLandlordLogsInKeepsNotificationsAndSeesThePropertyItsStatisticsAndItsAgent() {
        app.start()
        vendorLogIn("vendor-pass-1")
        // alert() is the failure message, so a login error shows its own text instead of only a
        // wrong screen name.
        assertEquals(alert(), "NotificationVendorDialogFragment", app.screen().javaClass.simpleName)
        answerNotifications(allow = true)

        assertEquals("VendorHomeFragment", app.screen().javaClass.simpleName)
        // The part before the first comma is taken as the house id, so "12,40" and "12" both give
        // 12.
        val houseId = app.prefs.vendorHouseID!!.substringBefore(",").toInt()
        val house = app.serverApi.getHouseVendor(houseId).blockingGet()
        assertEquals(HouseInfo(house).frontAddress, view<TextView>(R.id.tv_address).text.toString())
        assertNotNull(view<ImageView>(R.id.iv_agent).drawable)
        click(R.id.tv_new_interests)
        val statistics = app.screen().childFragmentManager.fragments.single { it is HouseAgentInfoDialog }
        assertEquals((house.likeAmount ?: 0).toString(), statistics.requireView().findViewById<TextView>(R.id.tv_vendor_interested_count).text.toString())
        assertTrue(vendorTokenOnServer())
    }

    @Test
    fun wrongCredentialsShowTheErrorAndDecliningNotificationsRemovesTheVendorToken() {
        app.start()
        vendorLogIn("wrong-pass")
        assertTrue(alert(), alert()!!.contains("Unable to log in with provided credentials."))
        // A failed login leaves the stored vendor house id at "0", the same value that logout
        // leaves.
        assertEquals("0", app.prefs.vendorHouseID)

        vendorLogIn("vendor-pass-1")
        answerNotifications(allow = false)
        assertEquals("VendorHomeFragment", app.screen().javaClass.simpleName)
        assertFalse(vendorTokenOnServer())
    }

    @Test
    fun vendorLogoutRemovesTheTokenLeavesForTheSignInAndOpensTheTutorial() {
        app.start()
        vendorLogIn("vendor-pass-1")
        answerNotifications(allow = true)
        // Read before logout, so the final check does not depend on what the preferences hold
        // afterwards.
        val token = app.prefs.fcmToken!!
        click(R.id.btn_log_out)

        assertEquals("PreAuthorizationFragment", app.screen().javaClass.simpleName)
        assertEquals("0", app.prefs.vendorHouseID)
        // nextStartedActivity takes the intent off the shadow's queue of started activities.
        assertEquals(SplashTutorialActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component!!.className)
        assertFalse(vendorTokenOnServer(token))
    }
}
