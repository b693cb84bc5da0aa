/*
 * Robolectric tests of AppActivity started from a Branch link intent, and of its update check when
 * it resumes. Two shadows take the place of the network libraries. BranchSession records the
 * callback the app passes to its session builder and makes init and reInit do nothing.
 * UpdateManagers makes the factory return one shared FakeAppUpdateManager. Each test starts the
 * app through RunningApp, calls the recorded callback with link data where needed, idles the
 * looper, and checks the screens shown and the prefs. The shadows keep static state, which the
 * @After method clears.
 */
package com.zenratec.fatzoo.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.ui.new_password.NewPasswordFlowFragment
import com.zenratec.fatzoo.ui.new_password.new_password.NewPasswordFragment
import io.branch.referral.Branch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * A "set-new-pass" link that AppActivity is started with (J17), and the in-app update check of
 * AppActivity.onResume. Branch's server can't be had: Branch's session hands the app's callback
 * the link's data as that server would. Play's update service can't be had either: the factory
 * gives Play Core's own fake update manager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeepLinkAndUpdateTest.BranchSession::class, DeepLinkAndUpdateTest.UpdateManagers::class],
        instrumentedPackages = ["io.branch.referral", "com.google.android.play.core.appupdate"])
/**
 * instrumentedPackages is needed because Robolectric only applies shadows to classes outside
 * Android when their packages are listed.
 */
class DeepLinkAndUpdateTest {

    private val app = RunningApp()

    @After
    fun stop() {
        app.stop()
        // The companion fields outlive the test instance, so without this reset the next test
        // would see this test's callback or update state.
        BranchSession.callback = null
        UpdateManagers.fake = null
    }

    @Implements(Branch.InitSessionBuilder::class)
    class BranchSession {
        /**
         * The real builder, returned so that the app's builder chain continues.
         */
        @RealObject
        lateinit var builder: Branch.InitSessionBuilder

        @Implementation
        fun withCallback(listener: Branch.BranchReferralInitListener): Branch.InitSessionBuilder = builder.also { callback = listener }

        /**
         * Nothing starts a session, so link data arrives only when a test invokes the recorded
         * callback.
         */
        @Implementation
        fun init() = Unit

        @Implementation
        fun reInit() = Unit

        companion object {
            var callback: Branch.BranchReferralInitListener? = null
        }
    }

    @Implements(AppUpdateManagerFactory::class)
    class UpdateManagers {
        companion object {
            var fake: FakeAppUpdateManager? = null

            /**
             * The factory's create is static, so the shadow method must be static too. It reuses
             * fake, so a manager set up before start is the one the app gets.
             */
            @JvmStatic
            @Implementation
            fun create(context: Context): AppUpdateManager = fake ?: FakeAppUpdateManager(context).also { fake = it }
        }
    }

    @Test
    fun theSetNewPassLinkOpensTheNewPasswordScreenForItsPhoneAndTheNewPasswordLogsIn() {
        app.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://" + app.context.getString(R.string.branch_main_link) + "/p4ss")))
        // The callback is set when AppActivity builds its Branch session during start. The null
        // second argument means no error.
        BranchSession.callback!!.onInitFinished(JSONObject("""{"+clicked_branch_link": true, "nav_to": "set-new-pass", "phone": "61400000202"}"""), null)
        app.idle()

        // single() also checks that the flow holds exactly one child screen.
        val screen = app.shown()!!.childFragmentManager.fragments.single() as NewPasswordFragment
        screen.binding.etNewPassword.setText("client-pass-1")
        screen.binding.btnNewPassword.performClick()
        app.idle()

        assertTrue(app.prefs.isLoggedIn)
        assertEquals("Chris Client", app.prefs.user!!.fullName)
        // A buyer's main flow opens with the in-app tutorial.
        assertTrue(app.screens().toString(), app.screens().contains("InsideTutorialFragment"))
    }

    @Test
    fun theSameLinkAgainOpensNoSecondScreenAndALinkForAnotherPhoneReplacesIt() {
        app.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://" + app.context.getString(R.string.branch_main_link) + "/p4ss")))
        // The same phone twice, then a different one.
        listOf("61400000202", "61400000202", "61400000201").forEach { phone ->
            BranchSession.callback!!.onInitFinished(JSONObject("""{"nav_to": "set-new-pass", "phone": "$phone"}"""), null)
            app.idle()
        }

        // A single back-stack entry shows that the repeated links pushed no extra screens.
        assertEquals(1, app.activity.supportFragmentManager.backStackEntryCount)
        // The flow holds the link's phone with a plus prefix, so "61400000201" becomes
        // "+61400000201".
        assertEquals("+61400000201", (app.shown() as NewPasswordFlowFragment).getFlowInfo())
    }

    @Test
    fun aLoggedInUserStaysWhereHeIsWhenTheLinkComes() {
        // logIn returns the RunningApp, so start can be chained. This link uses the alternate
        // host.
        app.logIn("ben.buyer@example.test", "buyer-pass-1").start(Intent(Intent.ACTION_VIEW, Uri.parse("https://" + app.context.getString(R.string.branch_alt_link) + "/p4ss")))
        BranchSession.callback!!.onInitFinished(JSONObject("""{"nav_to": "set-new-pass", "phone": "61400000201"}"""), null)
        app.idle()

        assertFalse(app.screens().contains("NewPasswordFragment"))
    }

    @Test
    fun anAvailableUpdateStartsTheImmediateFlowOnResume() {
        // Creating the manager before start lets the test mark an update as available on the same
        // instance the app receives.
        UpdateManagers.create(app.context)
        UpdateManagers.fake!!.setUpdateAvailable(105)
        app.start()

        assertTrue(UpdateManagers.fake!!.isImmediateFlowVisible)
    }
}
