package com.zenratec.fatzoo.ui.appointment

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.chatsdk.core.dao.Message
import co.chatsdk.firebase.FirebasePaths
import co.chatsdk.firebase.FirebaseReferenceManager
import com.yuyakaido.android.cardstackview.CardStackView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.Appointment
import com.zenratec.fatzoo.entity.AppointmentType
import com.zenratec.fatzoo.entity.ProposalState
import com.zenratec.fatzoo.entity.ScheduleDate
import com.zenratec.fatzoo.entity.api.ApiAppointment
import com.zenratec.fatzoo.entity.api.ApiListingHouse
import com.zenratec.fatzoo.entity.api.ApiProposalState
import com.zenratec.fatzoo.extension.ChatSdkKt
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor
import com.zenratec.fatzoo.ui.AppActivity
import com.zenratec.fatzoo.ui.RunningApp
import com.zenratec.fatzoo.ui.chat.UserChatFragment
import com.zenratec.fatzoo.ui.house.PushHouseDetailsFragment
import com.zenratec.fatzoo.ui.texts
import com.zenratec.fatzoo.ui.global.entity.PushType
import com.zenratec.fatzoo.ui.global.list.AppointmentProposalsAdapter
import com.zenratec.fatzoo.ui.main.appointments.AppointmentsContainerFragment
import com.zenratec.fatzoo.ui.main.appointments.AppointmentsFragment
import com.zenratec.fatzoo.ui.global.dialogs.TimePicker
import com.zenratec.fatzoo.ui.main.MainFlowFragment
import com.zenratec.fatzoo.ui.main.search.SearchFragment
import io.reactivex.Completable
import io.reactivex.Single
import java.time.Duration
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.ktp.KTP

/**
 * J12 from the program's start against the backend stand-in: a buyer books a time of the agent's
 * schedule with the chat's button, and the calendar tab, whose rows cancel appointments.
 */
@RunWith(RobolectricTestRunner::class)
class AppointmentJobsTest {

    private val app = RunningApp()
    private val sydney = DateTimeZone.forID("Australia/Sydney")

    @After
    fun stop() {
        DateTimeUtils.setCurrentMillisSystem()
        app.stop()
    }

    private val chat get() = KTP.openScope("server scope").getInstance(ChatInteractor::class.java)

    /** The result, once the main looper has delivered it (errors are rethrown). */
    private fun <T> Single<T>.await(): T {
        val observer = test()
        repeat(100) { if (observer.valueCount() == 0 && observer.errorCount() == 0) app.idle() }
        return observer.assertNoErrors().values().single()
    }

    /** Lets the animations and frames run that wait for the (paused) clock, such as a pager's scroll. */
    private fun frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.idle()
    }

    private fun Completable.await() = toSingleDefault(Unit).await()

    @Test
    fun aBuyerBooksTheFirstHalfHourAfterTheWorldTimeThatIsNotTakenAndTheAgentSeesTheProposalInTheChat() {
        // The world time (the stand-in's clock) is a Monday 12:10 in the house's zone, days after the device's today.
        var monday = DateTime.now(sydney).plusDays(2)
        while (monday.dayOfWeek != DateTimeConstants.MONDAY) monday = monday.plusDays(1)
        monday = monday.withTime(12, 10, 0, 0)
        DateTimeUtils.setCurrentMillisFixed(monday.millis)
        // The agent takes house 1's inspection times off the listing (its price text stays).
        app.logIn("olivia.hart@exampleagency.test", "agent-pass-1")
        app.serverApi.updateListingHouse(1, ApiListingHouse(null, null, null, null, null, null, null, null, null, null, emptyList(),
                null, null, app.serverApi.getHouse(1).blockingGet().priceView, null)).blockingGet()
        app.logIn("ben.buyer@example.test", "buyer-pass-1")
        // The half hour after it has been asked for already.
        val taken = app.serverApi.createAppointmentProposal(ApiAppointment(ScheduleDate(monday.withTime(12, 30, 0, 0),
                monday.withTime(13, 0, 0, 0)), null, 1)).blockingGet()
        // The database stand-in and the chat session outlive a test's App, as a new process's would
        // not: the chat starts from an empty database and signs in afresh, listening to its threads.
        FirebaseReferenceManager.shared().removeAllListeners()
        FirebasePaths.firebaseRef().setValue(null, null)
        app.start()
        chat.logout().await()
        chat.login().await()
        val house = app.serverApi.getHouse(1).blockingGet()

        // The buyer opens the search tab's top card, house 1, and asks for an inspection; the picker has
        // no times and offers "Book appointment", which opens the chat with its arrival dialog; OK closes it.
        val search = (app.shown() as MainFlowFragment).childFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        val card = search.view!!.findViewById<CardStackView>(R.id.csv_search).getChildAt(0)
        (card.findViewById<ViewPager2>(R.id.vp_images).getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        app.idle()
        val deck = (app.shown() as Fragment).childFragmentManager.fragments.filterIsInstance<PushHouseDetailsFragment>().single()
        deck.binding.btnRequestInspection.performClick()
        app.idle()
        val inspections = deck.childFragmentManager.findFragmentByTag("key inspection picker")!!.view!!
        assertEquals(app.context.getString(R.string.select_inspection_no_inspections), inspections.findViewById<TextView>(R.id.tv_title).text.toString())
        inspections.findViewById<View>(R.id.btn_book_appointment).performClick()
        app.idle()
        val thread = chat.createUserChat(house.id, house.user.id).await() // the thread that click made
        val chatScreen = app.screen() as UserChatFragment
        val arrival = chatScreen.childFragmentManager.findFragmentByTag("alert dialog tag")!!.view!!
        assertTrue(texts(arrival).contains(app.context.getString(R.string.user_chat_appointment_dialog_description)))
        arrival.findViewById<View>(R.id.btn_ok_action).performClick()
        app.idle()
        assertEquals(null, chatScreen.childFragmentManager.findFragmentByTag("alert dialog tag"))

        // The buyer books with the chat's button.
        shadowOf(app.context).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val button = chatScreen.binding.tvSendAction
        assertEquals(listOf(View.VISIBLE, app.context.getString(R.string.text_btn_book_appointment)), listOf(button.visibility, button.text.toString()))
        button.performClick()
        app.idle()
        val book = app.screen() as BookAppointmentFragment
        val month = book.binding.rvBookAppointment.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        // The first day open is the world time's Monday: the days before it are closed.
        val open = days(month).filter { it.hasOnClickListeners() }
        assertEquals(monday.dayOfMonth.toString(), (open.first().getChildAt(0) as CheckBox).text.toString())

        open.first().performClick()
        app.idle()
        book.binding.tvBook.performClick()
        app.idle()
        val picker = book.childFragmentManager.fragments.single() as TimePicker
        picker.view!!.findViewById<View>(R.id.tv_book).performClick()
        app.idle()

        val proposal = app.serverApi.getAllAppointmentProposals(house.id, null, null, null).blockingGet().single { it.id != taken.id }
        assertEquals(ProposalState.PENDING, proposal.state)
        assertEquals(monday.withTime(13, 0, 0, 0).millis, proposal.scheduleDate.lower.millis)
        // Back in the chat, which opens again.
        assertTrue(app.screens().toString(), app.screen() is UserChatFragment)

        // The agent signs in on this device and finds the proposal's message in the thread.
        app.logIn("olivia.hart@exampleagency.test", "agent-pass-1")
        chat.logout().await()
        chat.login().await()
        val messages: List<Message> = chat.loadMessages(chat.initChat(thread.entityID).await(), Date(0)).await()
        val message = messages.single { ChatSdkKt.isOtherAppointmentMessage(it) }
        assertEquals(proposal.id, message.integerForKey("appointment"))
    }

    @Test
    fun aPastAppointmentPushOpensThePassedTabAndTheUpcomingTabLoadsPageByPage() {
        // One appointment that took place (booked while the clock stood ten days back), eleven to come.
        val past = DateTime.now(sydney).minusDays(10).withTime(8, 0, 0, 0)
        DateTimeUtils.setCurrentMillisFixed(past.millis)
        val passed = acceptedProposals(listOf(weekdaysFrom(past, 1).single()))
        DateTimeUtils.setCurrentMillisSystem()
        val upcoming = acceptedProposals(weekdaysFrom(DateTime.now(sydney), 11))

        app.logIn("ben.buyer@example.test", "buyer-pass-1")
        // The intent that the notification of a "past-appointment" push carries.
        app.start(AppActivity.getStartIntent(app.context, PushType.PAST_APPOINTMENT.value, "12 Campbell Parade", null, "1", false))
        frames()
        val main = app.shown() as MainFlowFragment
        val calendar = main.childFragmentManager.fragments.single { it.id == R.id.main_screen_container && !it.isHidden } as AppointmentsContainerFragment
        assertEquals(1, calendar.binding.vpAppointments.currentItem)
        assertEquals(passed, shownAppointments(calendar, "f1").map { it.proposal })

        calendar.binding.tlAppointments.getTabAt(0)!!.select()
        frames()
        val list = calendar.childFragmentManager.findFragmentByTag("f0")!!.view!!.findViewById<RecyclerView>(R.id.rv_upcoming_appointments)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        frames()
        assertEquals(upcoming, shownAppointments(calendar, "f0").map { it.proposal })
    }

    @Test
    fun cancellingFromTheCalendarDeclinesAPersonalAppointmentInItsChatAndSetsAnInspectionInactive() {
        val proposal = acceptedProposals(weekdaysFrom(DateTime.now(sydney), 1)).single()
        val buyer = app.logIn("ben.buyer@example.test", "buyer-pass-1").prefs.user!!
        val house = app.serverApi.getHouse(1).blockingGet()
        house.inspections.first().let {
            app.serverApi.createInspectionAppointment(ApiAppointment(ScheduleDate(it.startDate, it.endDate), null, 1)).blockingGet()
        }
        app.start()
        val main = app.shown() as MainFlowFragment
        main.view!!.findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.tab_calendar
        app.idle()
        val calendar = main.childFragmentManager.fragments.single { it.id == R.id.main_screen_container && !it.isHidden } as AppointmentsContainerFragment
        val upcoming = calendar.childFragmentManager.findFragmentByTag("f0") as AppointmentsFragment

        // Each is cancelled from its row's cancel button, answered yes.
        val list = upcoming.view!!.findViewById<RecyclerView>(R.id.rv_upcoming_appointments)
        for (type in listOf(AppointmentType.PERSONAL, AppointmentType.INSPECTION)) {
            val position = (list.adapter as AppointmentProposalsAdapter).items.indexOfFirst { it is Appointment && it.type == type }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView.also { list.requestLayout() }
            if (type == AppointmentType.PERSONAL) assertTrue(row.findViewById<TextView>(R.id.tv_date).text.endsWith(", 10:00 AM to 10:30 AM"))
            val cancel = row.findViewById<View>(R.id.iv_item_house_more)
            assertEquals(View.VISIBLE, cancel.visibility)
            cancel.performClick()
            app.idle()
            val dialog = upcoming.childFragmentManager.findFragmentByTag("yes no dialog")!!.view!!
            assertTrue(dialog.findViewById<TextView>(R.id.tv_description).text.startsWith("Cancel this"))
            dialog.findViewById<View>(R.id.btn_yes_action).performClick()
            app.idle()
        }
        // Both rows are gone from the upcoming list.
        assertEquals(emptyList<Appointment>(), shownAppointments(calendar, "f0"))

        assertEquals(ProposalState.DECLINED, app.serverApi.getAllAppointmentProposals(1, null, null, null).blockingGet().single().state)
        assertEquals(listOf(false, false), app.serverApi.getAllAppointments(1, buyer.id, "personal,inspection").blockingGet().map { it.isActive })
        val thread = chat.createUserChat(house.id, house.user.id).await()
        val message = chat.loadMessages(thread, Date(0)).await().single { ChatSdkKt.isMyAcceptDeclineProposalMessage(it) }
        assertTrue(ChatSdkKt.isDeclineProposalMessage(message))
        assertEquals(proposal, message.integerForKey("proposalDeclined"))
    }

    /** The buyer asks the agent of house 1 for half an hour at 10:00 of each day, and the agent accepts. */
    private fun acceptedProposals(days: List<DateTime>): List<Int> {
        app.logIn("ben.buyer@example.test", "buyer-pass-1")
        val ids = days.map { day ->
            app.serverApi.createAppointmentProposal(ApiAppointment(ScheduleDate(day.withTime(10, 0, 0, 0), day.withTime(10, 30, 0, 0)),
                    null, 1)).blockingGet().id
        }
        app.logIn("olivia.hart@exampleagency.test", "agent-pass-1")
        ids.forEach { app.serverApi.updateAppointmentProposalState(it, ApiProposalState.ACCEPT).blockingAwait() }
        return ids
    }

    /** The next [count] days after [from] on which the agent works (not Sunday). */
    private fun weekdaysFrom(from: DateTime, count: Int) =
            generateSequence(from.plusDays(1)) { it.plusDays(1) }.filter { it.dayOfWeek != DateTimeConstants.SUNDAY }.take(count).toList()

    private fun shownAppointments(calendar: AppointmentsContainerFragment, page: String) =
            (calendar.childFragmentManager.findFragmentByTag(page)!!.view!!.findViewById<RecyclerView>(R.id.rv_upcoming_appointments)
                    .adapter as AppointmentProposalsAdapter).items.filterIsInstance<Appointment>()

    private fun days(month: ViewGroup): List<FrameLayout> = (1..6).flatMap { w ->
        (1..7).map { d -> month.findViewById<FrameLayout>(month.resources.getIdentifier("fl_week${w}_day$d", "id", month.context.packageName)) }
    }
}
