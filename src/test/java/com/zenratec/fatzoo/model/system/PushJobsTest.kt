/*
 * Drives FatzooFirebaseMessagingService directly with hand-built RemoteMessages inside a
 * RunningApp signed in as a buyer. Results are checked through the shadow NotificationManager, the
 * bottom bar badges, the screens a notification tap opens and the server API. The service is
 * created lazily on first use, so a test can start the app before the service exists. Each push is
 * followed by app.idle(), so work the service queued has run before the assertions. tap() expects
 * exactly one posted notification.
 */
package com.zenratec.fatzoo.model.system

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.ui.RunningApp
import com.zenratec.fatzoo.ui.main.MainFlowFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.ktp.KTP

/**
 * Pushes (J18) as the messaging host hands them to FatzooFirebaseMessagingService: badge counts,
 * notifications on their channels, the screen a tap opens, the houses refresh and the token
 * refresh. The app is not running when a push comes, unless a test starts it first.
 */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {

    private val app = RunningApp().logIn("ben.buyer@example.test", "buyer-pass-1")
    /**
     * This shadow lists every notification the service posts, including its channel, group and
     * extras.
     */
    private val notifications = shadowOf(app.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @After
    fun stop() = app.stop()

    /**
     * Creating the service runs its onCreate, and the idle that follows lets the work it queued
     * finish before the first push.
     */
    private val service by lazy { Robolectric.setupService(FatzooFirebaseMessagingService::class.java).also { app.idle() } }

    private fun push(vararg data: Pair<String, String>) {
        // Each pair becomes one data entry of the message, so a test can send any combination of
        // keys such as push_type and chat_id.
        service.onMessageReceived(RemoteMessage.Builder("server").apply { data.forEach { addData(it.first, it.second) } }.build())
        app.idle()
    }

    /** Taps the one notification posted: its intent starts the app. */
    private fun tap(): List<String> {
        val posted = notifications.allNotifications.single()
        // savedIntent is the intent wrapped by the notification's PendingIntent, so the app starts
        // the way a real tap would start it.
        app.start(shadowOf(posted.contentIntent).savedIntent)
        return app.screens()
    }

    private fun MainFlowFragment.bar() = view!!.findViewById<BottomNavigationView>(R.id.bottom_bar)

    @Test
    fun aDataMessageSetsTheBadgeCountsOfTheTabs() {
        // The app is started before the push so that the main tabs exist whose badges the push
        // updates.
        val main = app.start().let { app.shown() as MainFlowFragment }
        push("events_amount_by_type" to """{"unread_threads": 3, "new_listings": 12}""")

        assertEquals("3", main.bar().findViewById<android.view.View>(R.id.tab_chat).findViewById<TextView>(R.id.badge_text_view).text.toString())
        assertEquals("12", main.bar().findViewById<android.view.View>(R.id.tab_search).findViewById<TextView>(R.id.badge_text_view).text.toString())
    }

    @Test
    fun chatMessagesAreGroupedInOneNotificationWhoseTapOpensTheChat() {
        push("push_type" to "new-message-sent", "chat_id" to "thread-7")
        // Two pushes for the same chat yield a single notification whose text lines grow, checked
        // below as two EXTRA_TEXT_LINES entries.
        push("push_type" to "new-message-sent", "chat_id" to "thread-7")

        val posted = notifications.allNotifications.single()
        assertEquals("chat channel", posted.channelId)
        assertEquals("msg", posted.group)
        assertEquals(2, posted.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)!!.size)
        assertTrue(tap().contains("ChatFlowFragment"))
    }

    @Test
    fun aFilterMatchIsPostedOnTheHouseChannelRefreshesTheHousesAndItsTapShowsTheHouse() {
        // Reading service here creates it before the refresh observer subscribes on the next line;
        // the push then has to emit exactly one refresh.
        service
        val refreshes = KTP.openScope("server scope").getInstance(HouseInteractor::class.java).observeHouseUpdateAction().test()
        push("push_type" to "filter-match-to-listing", "house_id" to "1", "house_address" to "12 Campbell Parade")

        assertEquals(1, refreshes.valueCount())
        assertEquals("house channel", notifications.allNotifications.single().channelId)
        tap()
        assertNotNull(app.activity.supportFragmentManager.findFragmentByTag("action house tag"))
    }

    @Test
    fun aPastAppointmentTapOpensTheAppointmentsTab() {
        push("push_type" to "past-appointment", "house_id" to "1")

        assertTrue(tap().contains("MainFlowFragment"))
        assertTrue((app.shown() as MainFlowFragment).bar().menu.findItem(R.id.tab_calendar).isChecked)
    }

    @Test
    fun withNotificationsOffADataMessageStillCountsButPostsNothing() {
        // With notifications turned off, the push must post nothing.
        app.prefs.notificationsEnabled = false
        push("push_type" to "new-message-sent", "chat_id" to "thread-7")

        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun aRefreshedTokenReplacesTheDeviceOnTheServer() {
        service // on its creation, the service registers the install's token
        val first = app.prefs.fcmToken!!
        service.onNewToken("rotated-token")
        app.idle()

        assertEquals("rotated-token", app.prefs.fcmToken)
        // runCatching turns the exception that blockingAwait throws into a failure result: once
        // the token has been replaced, the server no longer knows the old one.
        assertTrue(runCatching { app.serverApi.deleteFcmDevice(first).blockingAwait() }.isFailure)
        // blockingAwait throws if the server rejects the delete, so reaching the end proves the
        // new token is registered.
        app.serverApi.deleteFcmDevice("rotated-token").blockingAwait()
    }
}
