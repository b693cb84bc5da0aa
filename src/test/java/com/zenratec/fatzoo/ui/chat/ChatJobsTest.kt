/*
 * Drives the chat screens with RunningApp on top of the chat SDK's Firebase database.
 * buyerOpensChats empties the database and the SDK's listeners, signs the buyer in, creates one
 * chat per house through its own ChatRepository and signs that repository out; buyerWrites and
 * buyerProposes then add messages and proposals as the buyer. Each test then logs one user in,
 * starts the app, opens the chat tab and works through the chat list, an opened chat and its info,
 * profile and search screens. rows() lays a RecyclerView out at a fixed size so that its rows
 * exist to be read, and await() pumps the main looper until an Rx call finishes.
 */
package com.zenratec.fatzoo.ui.chat

import android.Manifest
import android.content.Intent
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.CalendarContract
import org.robolectric.Robolectric
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenratec.fatzoo.ui.search_chat.search_chat.SearchChatFragment
import com.zenratec.fatzoo.ui.global.FlowFragment
import com.zenratec.fatzoo.ui.global.dialogs.OtherProfileHousePicker
import com.zenratec.fatzoo.ui.other.OtherProfileFragment
import com.zenratec.fatzoo.entity.ProposalState
import org.junit.Assert.assertFalse
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.chatsdk.firebase.FirebasePaths
import co.chatsdk.firebase.FirebaseReferenceManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.database.ServerValue
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.model.repository.chat.ChatRepository
import com.zenratec.fatzoo.model.system.AppSchedulers
import com.zenratec.fatzoo.ui.RunningApp
import com.zenratec.fatzoo.ui.main.MainFlowFragment
import com.zenratec.fatzoo.ui.main.chat.ChatFragment
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.TestObserver
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import co.chatsdk.core.interfaces.ThreadType
import co.chatsdk.core.session.ChatSDK
import com.zenratec.fatzoo.entity.ScheduleDate
import com.zenratec.fatzoo.entity.api.ApiAppointment
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The chat jobs from the start, on the chat SDK and Firebase stand-ins: the buyer opens chats
 * about the agent's houses on the buyer's own device (a ChatRepository of its own, then its chat
 * sign-out); then the agent, or the buyer, starts the app and works through the chat tab.
 */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    private val app = RunningApp()
    /**
     * Logged in through the API when the instance is built, before any test body runs, only so
     * that its id is known.
     */
    private val agent: UserInfo = app.serverApi.login(AGENT, AGENT_PASSWORD).blockingGet()
    private lateinit var buyer: UserInfo

    @After
    fun stop() = app.stop()

    /** The buyer's device: signs in to the chat, opens a chat about each house, and signs out. */
    private fun buyerOpensChats(vararg houses: Int): List<String> {
        // The database stand-in and the SDK's listener registry outlive a test's App, as a new
        // process would not: each test starts from an empty database with no listeners.
        FirebaseReferenceManager.shared().removeAllListeners()
        // The listeners are removed first, so none of them reacts to this wipe of the root; null
        // clears the whole database.
        FirebasePaths.firebaseRef().setValue(null, null)
        buyer = app.logIn(BUYER, BUYER_PASSWORD).prefs.user!!
        // A repository of its own on the app's prefs and serverApi, now holding the buyer's
        // session, plays the buyer's device.
        val chat = ChatRepository(AppSchedulers(), app.prefs, app.serverApi)
        // Each Single is awaited in turn, so the ids come back in the order of the houses given.
        val ids = houses.map { chat.createUserChat(it, agent.id, null).await().entityId }
        // The chat is signed out again, so the buyer's chat session doesn't carry over into the
        // app the test starts next.
        chat.logout().await()
        return ids
    }

    /** A message as the buyer's device writes it to the thread in the Realtime Database. */
    private fun buyerWrites(chatId: String, type: Int, meta: Map<String, Any>) {
        // push() gives each message a new child key; the date is the server-side timestamp, and
        // with a null completion listener the write isn't awaited.
        FirebasePaths.threadMessagesRef(chatId).push().setValue(mapOf<String, Any>("json_v2" to meta, "type" to type,
                "date" to ServerValue.TIMESTAMP, "user-firebase-id" to buyer.id), null)
    }

    /** Starts the app of the user and opens the chat tab. */
    private fun chatTab(login: String = AGENT, password: String = AGENT_PASSWORD): ChatFragment {
        // Logging in before start() makes the app open on the main screen instead of sign-in.
        app.logIn(login, password).start()
        val main = app.shown() as MainFlowFragment
        bottomBar().selectedItemId = R.id.tab_chat
        app.idle()
        // The chat tab is a child of the main flow; single() fails if there is none or more than
        // one.
        return main.childFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
    }

    private fun bottomBar() = app.activity.findViewById<BottomNavigationView>(R.id.bottom_bar)

    private fun RecyclerView.rows(): List<View> {
        // Measured and laid out at exactly 1080 by 4000 pixels, the list creates rows only for
        // what fits in that height, so longer lists are cut short.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        // The next frame lays the list out again at the size its screen gives it.
        return (0 until childCount).map { getChildAt(it) }.also { requestLayout() }
    }

    /**
     * Null when the row has no such view, so a missing view compares as null instead of throwing.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /**
     * The badge text on the chat tab's item, or null when it has no badge view.
     */
    private fun chatTabBadge() = bottomBar().findViewById<View>(R.id.tab_chat).findViewById<TextView>(R.id.badge_text_view)?.text?.toString()

    /** The buyer asks the agent for an inspection next Monday at 10 am, house time (the booking screen's request). */
    private fun buyerProposes(house: Int): Int {
        val schedule = app.serverApi.getHouse(house).blockingGet().user.scheduleId
        // Monday of the following week at 10:00 in that zone: a Wednesday gives the Monday five
        // days later, a Sunday gives the next day.
        val monday = DateTime.now(DateTimeZone.forID("Australia/Sydney")).plusWeeks(1).withDayOfWeek(1).withTime(10, 0, 0, 0)
        // A 30-minute slot on the owner's schedule; returns the new proposal's id.
        return app.serverApi.createAppointmentProposal(ApiAppointment(ScheduleDate(monday, monday.plusMinutes(30)), schedule, house))
                .blockingGet().id
    }

    /**
     * app.shown() must be the chat flow, otherwise the cast fails, and exactly one chat must be
     * open in it.
     */
    private fun openedChat(): UserChatFragment =
            (app.shown() as ChatFlowFragment).childFragmentManager.fragments.filterIsInstance<UserChatFragment>().single()

    private fun UserChatFragment.rows() = binding.rvUserChat.rows()

    /**
     * A proposal card waits for the chat's info. The stand-ins answer at once, so the info can land
     * while the list is still loading, and the card then keeps loading until the user pulls the
     * list to refresh (the swipe layout's listener).
     */
    private fun UserChatFragment.pullToRefresh() {
        // Calls the presenter's refresh directly, as the swipe listener does, then idles so the
        // reload lands.
        presenter.refreshData()
        app.idle()
    }

    @Test
    fun theAgentSeesTheChatsWithHouseAndLastMessageAndUnreadCountRemovesOneAndOpensTheOther() {
        // Only the id of the first house's chat is kept.
        val (first) = buyerOpensChats(1, 2)
        // Only the first chat gets a message, so the second row's last message is empty.
        buyerWrites(first, 0, mapOf("text" to "Is it still for sale?"))
        buyerProposes(1)

        val chats = chatTab()
        val rows = chats.binding.rvChatList.rows()
        assertEquals(listOf(listOf("Ben Buyer", "12 Campbell Parade", "Is it still for sale?"), listOf("Ben Buyer", "7 Arden Street", "")),
                rows.map { listOf(it.text(R.id.tv_name), it.text(R.id.tv_home), it.text(R.id.tv_last_message)) })
        // Only one chat has an unread message, so the badge reads 1.
        assertEquals("1", chatTabBadge())

        // rows[1] is the chat without messages; removing it must drop it both from the list and
        // from the SDK's private threads.
        rows[1].findViewById<View>(R.id.iv_remove).performClick()
        app.idle()
        assertEquals(listOf("12 Campbell Parade"), chats.binding.rvChatList.rows().map { it.text(R.id.tv_home) })
        assertEquals(listOf(first), ChatSDK.thread().getThreads(ThreadType.Private, false).map { it.entityId })

        // Opening the remaining chat marks it read, so the server's unread thread count falls to
        // 0.
        chats.binding.rvChatList.rows()[0].findViewById<View>(R.id.fl_content).performClick()
        app.idle()
        assertEquals("Ben Buyer", openedChat().binding.tvUserName.text.toString())
        assertEquals(0, app.serverApi.getEventsCount().blockingGet().eventCounter.unreadThreadsCount)
    }

    /** Every text shown in the views under this one. */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Exactly one row must show this text; single() throws otherwise.
     */
    private fun UserChatFragment.row(text: String) = rows().single { text in it.texts() }

    private fun openChat(chatId: String, login: String = AGENT, password: String = AGENT_PASSWORD): UserChatFragment {
        val chats = chatTab(login, password)
        // The row is chosen by its house text, so single() fails unless exactly one chat shows it.
        chats.binding.rvChatList.rows().single { it.text(R.id.tv_home) == "12 Campbell Parade" }.findViewById<View>(R.id.fl_content).performClick()
        app.idle()
        // The SDK must hold exactly one private thread, and it must be the given chat.
        return openedChat().also { assertEquals(chatId, ChatSDK.thread().getThreads(ThreadType.Private, false).single().entityId) }
    }

    @Test
    fun theAgentReadsTheBuyersMessagesLiveSendsALinkThatOpensDeletesItAndOpensTheClientsProfile() {
        val (chatId) = buyerOpensChats(1)
        buyerWrites(chatId, 0, mapOf("text" to "Hello"))
        val chat = openChat(chatId)
        // The message written before opening is part of the first load.
        assertTrue(chat.rows().flatMap { it.texts() }.contains("Hello"))

        buyerWrites(chatId, 0, mapOf("text" to "Are you there?"))
        app.idle()
        // A message written while the chat is open shows after only an idle, with no refresh.
        assertTrue(chat.rows().flatMap { it.texts() }.contains("Are you there?"))

        chat.binding.etMessage.setText("https://example.test/houses/1")
        chat.binding.ivSendMessage.performClick()
        app.idle()
        // Sending empties the field, and an empty field can't be sent.
        assertFalse(chat.binding.ivSendMessage.isEnabled)
        // The link's text must be Spanned with exactly one ClickableSpan, whose click starts an
        // ACTION_VIEW intent for the URL that Robolectric records as the next started activity.
        val link = chat.row("https://example.test/houses/1").findViewById<TextView>(R.id.tv_content)
        (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        val opened = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.test/houses/1", opened.data.toString())

        // Removing the sent link deletes it from the list and from the SDK thread, whose messages
        // keep the two buyer texts in their order.
        chat.row("https://example.test/houses/1").findViewById<View>(R.id.iv_remove).performClick()
        app.idle()
        assertFalse(chat.rows().flatMap { it.texts() }.contains("https://example.test/houses/1"))
        assertEquals(listOf("Hello", "Are you there?"), ChatSDK.thread().getThreads(ThreadType.Private, false).single()
                .messages.map { it.stringForMetaKey("text") })

        // The header opens the client's profile flow for the agent; the failure message lists the
        // screens.
        chat.binding.llUserChat.performClick()
        app.idle()
        assertTrue(app.screens().toString(), app.screens().contains("ClientProfileFlowFragment"))
    }

    /** The device's calendar app: one visible primary calendar; it keeps the events and reminders inserted. */
    class DeviceCalendar : ContentProvider() {
        /**
         * Each insert is kept as the URI's last path segment and its values, in insert order.
         */
        val inserted = mutableListOf<Pair<String, ContentValues>>()
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
                MatrixCursor(projection ?: arrayOf(CalendarContract.Calendars._ID)).apply {
                    // Any query, whatever its selection, returns one row: the _ID column gets 3
                    // and every other requested column the text Personal; with no projection the
                    // row holds only the id.
                    addRow((projection ?: arrayOf(CalendarContract.Calendars._ID)).map { if (it == CalendarContract.Calendars._ID) 3L else "Personal" })
                }
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            inserted += uri.lastPathSegment!! to values!!
            // The new row's id is the insert's 1-based position, so the first insert, the event,
            // gets id 1, which the reminder's EVENT_ID is then expected to match.
            return ContentUris.withAppendedId(uri, inserted.size.toLong())
        }
        override fun getType(uri: Uri): String? = null
        /**
         * Delete and update change nothing and report zero rows.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun theAgentAcceptsTheBuyersAppointmentProposalInTheChatAndAddsItToTheCalendar() {
        val (chatId) = buyerOpensChats(1)
        val proposal = buyerProposes(1)
        // Type 100 carries the proposal id under appointment, the message the proposal card shows.
        buyerWrites(chatId, 100, mapOf("appointment" to proposal))
        // Calendar permissions are granted up front, so adding to the calendar needs no prompt.
        shadowOf(app.context).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // Registers DeviceCalendar under the calendar authority, so the app's calendar queries and
        // inserts reach it.
        val calendar = Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        // Refreshed right after opening, so the proposal card stops loading.
        val chat = openChat(chatId).also { it.pullToRefresh() }

        chat.row("12 Campbell Parade").findViewById<View>(R.id.tv_agree).performClick()
        app.idle()

        val accepted = app.serverApi.getAllAppointmentProposals(1, buyer.id, null, null).blockingGet().single()
        // The buyer's single proposal for house 1 on the server must be the one made, now
        // ACCEPTED.
        assertEquals(proposal to ProposalState.ACCEPTED, accepted.id to accepted.state)
        // Another refresh reloads the chat so the accepted notice and the card's new state appear.
        chat.pullToRefresh()
        assertTrue(chat.rows().flatMap { it.texts() }.contains(app.context.getString(R.string.user_chat_proposal_message_accepted)))
        val card = chat.row("12 Campbell Parade").findViewById<TextView>(R.id.tv_state)
        assertEquals(app.context.getString(R.string.user_chat_add_to_calendar), card.text.toString())

        card.performClick()
        app.idle()
        // Destructuring takes the first two inserts in order: the event, then the reminder.
        val (event, reminder) = calendar.inserted
        assertEquals("events", event.first)
        // The event goes to calendar 3, the id the provider's query returned, with the house as
        // location and the slot's lower bound as start in millis.
        assertEquals(listOf(3L, "12 Campbell Parade", accepted.scheduleDate.lower.millis), listOf(event.second.getAsLong(CalendarContract.Events.CALENDAR_ID),
                event.second.getAsString(CalendarContract.Events.EVENT_LOCATION), event.second.getAsLong(CalendarContract.Events.DTSTART)))
        // The reminder refers to event id 1, the event's insert position, and fires 30 minutes
        // before.
        assertEquals(listOf("reminders", 1L, 30), listOf(reminder.first, reminder.second.getAsLong(CalendarContract.Reminders.EVENT_ID),
                reminder.second.getAsInteger(CalendarContract.Reminders.MINUTES)))
    }

    /**
     * The screen in the current flow's container; !! fails when the container is empty.
     */
    private fun flowScreen(): Fragment = (app.shown() as FlowFragment<*>).childFragmentManager.findFragmentById(R.id.container)!!

    @Test
    fun theBuyerGoesFromTheChatInfoToTheAgentsProfileCallsMailsRequestsAnAppraisalAndStartsAChatAboutAnotherHouse() {
        val (chatId) = buyerOpensChats(1)
        // This time the buyer opens the chat, and the header leads to the chat info screen rather
        // than the client profile.
        openChat(chatId, BUYER, BUYER_PASSWORD).binding.llUserChat.performClick()
        app.idle()
        val info = flowScreen() as UserChatInfoFragment
        assertEquals(listOf("Olivia Hart", "12 Campbell Parade"), listOf(info.binding.tvUserName.text.toString(), info.binding.tvAddress.text.toString()))
        assertTrue(info.binding.rvActions.rows().flatMap { it.texts() }.containsAll(listOf("Notifications", "Block", "Remove chat")))

        info.binding.vUser.performClick()
        app.idle()
        val profile = flowScreen() as OtherProfileFragment
        assertEquals("Olivia Hart", profile.binding.tvName.text.toString())
        assertTrue(profile.binding.rvOtherProfile.rows().flatMap { it.texts() }.containsAll(listOf("12 Campbell Parade", "7 Arden Street")))

        profile.binding.ivAgentCall.performClick()
        // The call button starts a tel intent at once, without an idle.
        assertEquals("tel", shadowOf(app.activity).nextStartedActivity.data.scheme)
        profile.binding.btnRequestAppraisal.performClick()
        app.idle()
        val mail = shadowOf(app.activity).nextStartedActivity
        assertEquals(listOf(AGENT), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // Exactly one backend event must be recorded, the appraisal click with the buyer's id.
        assertEquals(listOf("request-an-appraisal-click-event" to buyer.id), app.backend.recorded().map { it["event"] to it["user"] })

        profile.binding.fabChat.performClick()
        app.idle()
        val picker = profile.childFragmentManager.fragments.filterIsInstance<OtherProfileHousePicker>().single()
        picker.binding.rvHousePicker.rows().single { "7 Arden Street" in it.texts() }.performClick()
        app.idle()
        // Picking the second house opens a chat whose flow info joins the buyer's id and the house
        // id with an underscore.
        assertEquals("${buyer.id}_2", (app.shown() as ChatFlowFragment).getFlowInfo())
        assertEquals("Olivia Hart", openedChat().binding.tvUserName.text.toString())
    }

    @Test
    fun theAgentSearchesTheChatsByHouseAndByParticipantAndOpensAFoundOne() {
        val (first) = buyerOpensChats(1, 2)
        chatTab().binding.tvMap.performClick()
        app.idle()
        val search = flowScreen() as SearchChatFragment
        // Gives an empty list whenever the results list is hidden, so an empty result and a hidden
        // list look the same.
        fun found() = search.binding.rvSearchChat.takeIf { it.visibility == View.VISIBLE }?.rows().orEmpty().map { it.text(R.id.tv_home) }
        assertEquals(setOf("12 Campbell Parade", "7 Arden Street"), found().toSet())

        search.binding.etSearchChat.setText("arden")
        app.idle()
        // Matching ignores case: a lower-case part of a street name finds its house.
        assertEquals(listOf("7 Arden Street"), found())
        search.binding.etSearchChat.setText("ben buyer")
        app.idle()
        // A lower-case participant name finds both chats, since both share that participant.
        assertEquals(2, found().size)
        search.binding.etSearchChat.setText("nobody")
        app.idle()
        assertEquals(emptyList<String>(), found())

        search.binding.etSearchChat.setText("campbell")
        app.idle()
        search.binding.rvSearchChat.rows().single().performClick()
        app.idle()
        // Opening the only match shows the chat flow with the first chat's id as its flow info.
        assertEquals(first, (app.shown() as ChatFlowFragment).getFlowInfo())
        assertEquals("Ben Buyer", openedChat().binding.tvUserName.text.toString())
    }

    /**
     * test() subscribes at once, and single() requires exactly one emitted value.
     */
    private fun <T> Single<T>.await(): T = test().also { it.awaitOnMain() }.values().single()

    private fun Completable.await() = test().awaitOnMain()

    private fun TestObserver<*>.awaitOnMain() {
        // Capped at five seconds: each pass waits 10 ms for the observer, then runs the tasks
        // queued on the main looper, so work posted to the main thread runs while the test thread
        // waits.
        val deadline = System.currentTimeMillis() + 5000
        while (!await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Errors are checked first; if the deadline passed without completion, assertComplete
        // fails instead of the loop hanging.
        assertNoErrors()
        assertComplete()
    }

    companion object {
        /**
         * The agent's login also serves as the address checked in the appraisal mail intent.
         */
        const val AGENT = "olivia.hart@exampleagency.test"
        const val AGENT_PASSWORD = "agent-pass-1"
        const val BUYER = "ben.buyer@example.test"
        const val BUYER_PASSWORD = "buyer-pass-1"
    }
}
