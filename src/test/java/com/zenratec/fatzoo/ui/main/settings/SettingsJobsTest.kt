/*
 * Tests the More tab under Robolectric for a logged-in buyer or agent. settings logs in, starts
 * the app and selects the tab_more tab. Tests drive the settings binding and editor screens, then
 * read the outcome from the server through getUser("me"), from prefs, from intents the activity
 * started through its Robolectric shadow, and from the names app.screens() lists. rowClicked
 * reaches the presenter by reflection, calling its getter and passing an Action to onActionClicked
 * directly.
 */
package com.zenratec.fatzoo.ui.main.settings

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.Action
import com.zenratec.fatzoo.model.repository.file.LocalFileRepository
import com.zenratec.fatzoo.model.system.FatzooFirebaseMessagingService
import com.zenratec.fatzoo.presentation.main.settings.SettingsPresenter
import com.zenratec.fatzoo.ui.RunningApp
import com.zenratec.fatzoo.ui.global.dialogs.ProfileEditImageDialog
import com.zenratec.fatzoo.ui.global.dialogs.YesNoAlertDialog
import com.zenratec.fatzoo.ui.main.MainFlowFragment
import com.zenratec.fatzoo.ui.profile_edit.AgentProfileEditFragment
import com.zenratec.fatzoo.ui.profile_edit.ProfileEditFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/**
 * The More tab (J19) from the start of a logged-in user, against the backend stand-in: the
 * profile editors, the notification switch and the rows that leave the app, calendar sync,
 * logout and deleting the account.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own RunningApp, which
     * stop() ends.
     */
    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    /**
     * The cast throws if the More tab does not show a SettingsFragment.
     */
    private fun settings(login: String, password: String): SettingsFragment {
        app.logIn(login, password).start()
        return app.shownTab(R.id.tab_more) as SettingsFragment
    }

    /** The presenter's actions that this version's settings layout has no row for (its ActionsAdapter is never shown). */
    private fun SettingsFragment.rowClicked(action: Action) {
        (javaClass.getDeclaredMethod("getPresenter").apply { isAccessible = true }.invoke(this) as SettingsPresenter)
            .onActionClicked(action)
        // Lets the app idle so whatever the action started is on screen before the test reads it.
        app.idle()
    }

    /**
     * Takes the next intent from the shadow's queue of started activities, so each call consumes
     * one; it throws when none was started.
     */
    private fun startedActivity(): Intent = shadowOf(app.activity).nextStartedActivity

    @Test
    fun aBuyerRenamesHimselfFromTheProfileCard() {
        val settings = settings("ben.buyer@example.test", "buyer-pass-1")
        assertEquals("Ben Buyer", settings.binding.tvName.text.toString())
        settings.binding.cvProfile.performClick()
        app.idle()
        val editor = app.shown()!!.childFragmentManager.fragments.single() as ProfileEditFragment
        // A name of only spaces leaves Confirm disabled.
        editor.binding.etFullName.setText("   ")
        assertFalse(editor.binding.tvConfirm.isEnabled)
        editor.binding.etFullName.setText("Benjamin Buyer")
        editor.binding.tvConfirm.performClick()
        app.idle()

        // The new name must reach the server, close the editor and refresh the profile card.
        assertEquals("Benjamin Buyer", app.serverApi.getUser("me").blockingGet().fullName)
        assertTrue(app.shown() is MainFlowFragment)
        assertEquals("Benjamin Buyer", settings.binding.tvName.text.toString())
    }

    @Test
    fun anAgentPicksAnAvatarFromTheGalleryTakesOneWithTheCameraAndWritesTheAbout() {
        // Granting camera and storage access up front keeps permission prompts out of the avatar
        // flow.
        shadowOf(app.context).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The device has a gallery (reached through the system's chooser) and a camera.
        listOf(Intent.ACTION_CHOOSER, MediaStore.ACTION_IMAGE_CAPTURE).forEach { action ->
            val handler = ComponentName("com.example.device", action)
            // Registers an exported activity with a DEFAULT-category filter for each action, so
            // both intents resolve to a handler on the device; the action string doubles as the
            // class name.
            shadowOf(app.context.packageManager).apply {
                addActivityIfNotPresent(handler).exported = true
                addIntentFilterForActivity(handler, IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT) })
            }
        }
        val settings = settings("olivia.hart@exampleagency.test", "agent-pass-1")
        settings.binding.cvProfile.performClick()
        app.idle()
        val editor = app.shown()!!.childFragmentManager.fragments.single() as AgentProfileEditFragment
        // Starts with the current photo id, which may be null, so each pick adds one id to
        // compare.
        val photos = mutableListOf(app.serverApi.getUser("me").blockingGet().photo?.id)

        // Opens the avatar dialog, taps the given source, answers the request it started with
        // RESULT_OK and the intent that answer builds from it, then records the user's photo id
        // from the server.
        fun pick(source: Int, answer: (Intent) -> Intent) {
            editor.binding.ivAvatar.performClick()
            app.idle()
            (editor.childFragmentManager.findFragmentByTag(AgentProfileEditFragment.KEY_EDIT_IMAGE_DIALOG) as ProfileEditImageDialog)
                .view!!.findViewById<android.view.View>(source).performClick()
            app.idle()
            val request = shadowOf(app.activity).nextStartedActivityForResult
            shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, answer(request.intent))
            app.idle()
            photos += app.serverApi.getUser("me").blockingGet().photo?.id
        }
        // The gallery answers with a picture that another app shares.
        pick(R.id.tv_gallery) {
            // The gallery request goes through a chooser that wraps an ACTION_PICK intent in
            // EXTRA_INTENT.
            assertEquals(Intent.ACTION_PICK, it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
            // Writes three bytes to a file in the app's external Pictures folder and answers with
            // its FileProvider uri under the app's authority.
            val file = File(app.context.getExternalFilesDir("Pictures"), "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            Intent().setData(FileProvider.getUriForFile(app.context, LocalFileRepository.FILE_PROVIDER_AUTHORITY, file))
        }
        // The camera writes its picture to the file the app hands it.
        pick(R.id.tv_camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, it.action)
            // The camera must be handed an output uri; the picture is written under that uri's
            // last path segment in the same Pictures folder.
            val output = it.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            File(app.context.getExternalFilesDir("Pictures"), output.lastPathSegment!!).writeBytes(byteArrayOf(4, 5, 6, 7))
            // An empty result, since the camera's picture is already in the output file.
            Intent()
        }
        // Three distinct ids, the starting one plus one after each pick, so both the gallery and
        // the camera changed the photo; the last one must not be null.
        assertEquals(3, photos.distinct().size)
        assertTrue(photos.last() != null)

        editor.binding.etBio.setText("Twenty years in Northhaven.")
        editor.binding.tvSave.performClick()
        app.idle()
        // Saving stores the about text on the server and returns to the main flow.
        assertEquals("Twenty years in Northhaven.", app.serverApi.getUser("me").blockingGet().about)
        assertTrue(app.shown() is MainFlowFragment)
    }

    @Test
    fun theSwitchTurnsNotificationsOffAndTheOtherRowsOpenFiltersPolicyMailAndAgencyInfo() {
        val settings = settings("ben.buyer@example.test", "buyer-pass-1")
        // Notifications start on, and one tap turns off both the saved preference and the switch.
        assertTrue(settings.binding.scNotification.isChecked)
        settings.binding.scNotification.performClick()
        app.idle()
        assertFalse(app.prefs.notificationsEnabled)
        assertFalse(settings.binding.scNotification.isChecked)

        settings.binding.llPolicy.performClick()
        // The policy row opens the page whose address is in a string resource.
        assertEquals(Uri.parse(app.context.getString(R.string.agency_terms_and_privacy_page)), startedActivity().data)
        settings.binding.llContactUs.performClick()
        // Contact us starts a SENDTO intent with a mailto uri.
        startedActivity().let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("mailto", it.data!!.scheme) }

        settings.binding.tvMore.performClick()
        app.idle()
        // The two newest screens are the agency flow and its info screen; back closes them before
        // the filters action is tried.
        assertEquals(listOf("AgencyFlowFragment", "AgencyInfoFragment"), app.screens().takeLast(2))
        app.activity.onBackPressed()
        app.idle()
        settings.rowClicked(Action.FILTERS)
        assertEquals(listOf("FiltersFlowFragment", "FiltersFragment"), app.screens().takeLast(2))
    }

    @Test
    fun anAgentConnectsTheGoogleCalendarThroughTheBrowser() {
        val settings = settings("olivia.hart@exampleagency.test", "agent-pass-1")
        settings.rowClicked(Action.GOOGLE_CALENDAR_SYNC)
        val page = startedActivity()
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The sync page must sit under /calendar/google/auth/.
        assertTrue(page.data!!.path!!.startsWith("/calendar/google/auth/"))

        // The browser opens the page, which connects the calendar.
        URL(app.backend.baseUrl() + page.data!!.path).readText()
        // Reading the page from the backend's base url is what connects the calendar, and the sync
        // status then reports it.
        assertTrue(app.serverApi.getCalendarSyncStatus().blockingGet().googleConnected)
    }

    @Test
    fun logoutRemovesTheTokensLogsTheChatOutAndReturnsToPreAuthorization() {
        val settings = settings("ben.buyer@example.test", "buyer-pass-1")
        // Creating the messaging service fills prefs.fcmToken once the app idles; !! below fails
        // if it stays null.
        Robolectric.setupService(FatzooFirebaseMessagingService::class.java)
        app.idle()
        val device = app.prefs.fcmToken!!

        settings.binding.llLogout.performClick()
        app.idle()

        // Logout clears both tokens, marks the chat as logged out and returns to
        // pre-authorization.
        assertNull(app.prefs.token)
        assertNull(app.prefs.fcmToken)
        assertTrue(app.prefs.chatLogout)
        assertTrue(app.screens().containsAll(listOf("AuthFlowFragment", "PreAuthorizationFragment")))
        // Logging back in makes the API callable, and deleting the old device then fails because
        // logout already removed it.
        app.logIn("ben.buyer@example.test", "buyer-pass-1")
        assertTrue(runCatching { app.serverApi.deleteFcmDevice(device).blockingAwait() }.isFailure)
    }

    @Test
    fun deletingTheAccountAfterTheQuestionLogsOutAndTheLoginIsGone() {
        val settings = settings("ben.buyer@example.test", "buyer-pass-1")
        // The account is only deleted after the yes button of the question dialog.
        settings.binding.llDeleteAccount.performClick()
        app.idle()
        (settings.childFragmentManager.findFragmentByTag(SettingsFragment.KEY_ALERT_YES_NO) as YesNoAlertDialog)
            .binding.btnYesAction.performClick()
        app.idle()

        assertTrue(app.screens().contains("PreAuthorizationFragment"))
        assertNull(app.prefs.token)
        // The old credentials no longer log in, so the account is gone on the server.
        assertTrue(runCatching { app.serverApi.login("ben.buyer@example.test", "buyer-pass-1").blockingGet() }.isFailure)
    }
}
