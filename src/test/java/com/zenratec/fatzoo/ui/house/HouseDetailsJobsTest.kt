/*
 * Drives the house-details screens end to end under Robolectric. Each test logs a user in through
 * RunningApp and starts the activity, either from a new-listing push or from the search tab. It
 * then taps views on the fragment's binding and checks both the UI and what the server API returns
 * for that user. Calendar writes are read back from the shadow content resolver's recorded insert
 * statements, filtered by URI, so tests check event titles and reminder minutes. The
 * screen-opening helpers must run first, since they log in and start the activity that every click
 * helper acts on.
 */
package com.zenratec.fatzoo.ui.house

import android.Manifest
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.yuyakaido.android.cardstackview.CardStackView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.AppointmentType
import com.zenratec.fatzoo.entity.InterestLevel
import com.zenratec.fatzoo.ui.AppActivity
import com.zenratec.fatzoo.ui.RunningApp
import com.zenratec.fatzoo.ui.chat.ChatFlowFragment
import com.zenratec.fatzoo.ui.global.dialogs.ImageViewer
import com.zenratec.fatzoo.ui.global.entity.PushType
import com.zenratec.fatzoo.ui.main.MainFlowFragment
import com.zenratec.fatzoo.ui.main.search.SearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor

/**
 * The details of a house, from the start of a logged-in buyer against the backend stand-in: the
 * sheet that a new-listing push opens over the tabs, and the full-screen deck that a tap on the
 * search tab's top card opens. The device calendar is Robolectric's content resolver with one
 * calendar.
 */
@RunWith(RobolectricTestRunner::class)
class HouseDetailsJobsTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own RunningApp,
     * which stop() ends after the test.
     */
    private val app = RunningApp()
    /**
     * Registers a cursor for the calendars table before any test runs, so a calendar query gets
     * one row with id 3 named Phone; the shadow is kept so its insertStatements can be read back
     * later.
     */
    private val resolver = shadowOf(app.context.contentResolver).apply {
        setCursor(CalendarContract.Calendars.CONTENT_URI, RoboCursor().apply {
            setColumnNames(listOf("_id", "calendar_displayName"))
            setResults(arrayOf(arrayOf<Any>("3", "Phone")))
        })
    }

    @After
    fun stop() = app.stop()

    /** House 2 (7 Arden Street, Coogee: an auction and one inspection), opened by its push. */
    private fun sheetFromPush(): HouseDetailsFragment {
        // Login comes before start so the activity opens as the buyer; the start intent carries
        // the new-listing push type and house id 2.
        app.logIn("ben.buyer@example.test", "buyer-pass-1")
        app.start(AppActivity.getStartIntent(app.context, PushType.NEW_LISTING.value, houseId = "2"))
        // single() fails the test unless the push added exactly one details fragment to the
        // activity's manager.
        return app.activity.supportFragmentManager.fragments.filterIsInstance<HouseDetailsFragment>().single()
    }

    /**
     * Grants read and write together; the auction test calls this only after its first tap, so
     * that tap runs without calendar access.
     */
    private fun grantCalendar() = shadowOf(app.context).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    /**
     * Titles of the event rows inserted through the resolver, in insert order; reminder inserts
     * and other tables are left out, and an empty list means no event was written.
     */
    private fun calendarEvents() = resolver.insertStatements.filter { it.uri == CalendarContract.Events.CONTENT_URI }
            .map { it.contentValues.getAsString(CalendarContract.Events.TITLE) }

    /**
     * Blocks on the server for the logged-in user's auction and inspection appointments on one
     * house; the !! fails fast if prefs hold no user.
     */
    private fun myAppointments(houseId: Int) = app.serverApi.getAllAppointments(houseId, app.prefs.user!!.id, "auction,inspection").blockingGet()

    /**
     * Maps the user's interests on one house to their levels, so a check like listOf(LIKE) also
     * catches a duplicate like.
     */
    private fun myInterests(houseId: Int) = app.serverApi.getInterests(null, houseId, app.prefs.user!!.id, null).blockingGet().data.map { it.interestLevel }

    /**
     * A detached list is not laid out by itself, so this measures it with unspecified specs (0)
     * and lays it out at 1000 by 2000; only then are holders bound, and !! fails if the row was
     * not laid out.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(0, 0)
        layout(0, 0, 1000, 2000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Idling after each click runs the queued main-thread work and fragment transactions before
     * the next assertion looks at the UI.
     */
    private fun click(view: View) {
        view.performClick()
        app.idle()
    }

    @Test
    fun aNewListingPushShowsTheHouseAndAnInspectionGoesIntoThePhoneCalendar() {
        // The price shows the word Auction instead of a figure; the auction date is checked only
        // for its time of day, so the test does not depend on the day, and the text itself is the
        // failure message.
        val b = sheetFromPush().binding
        assertEquals("Auction", b.tvPrice.text.toString())
        assertEquals("4", b.tvBedCount.text.toString())
        assertEquals("2", b.tvBathRoomCount.text.toString())
        assertEquals("Olivia Hart", b.tvUserName.text.toString())
        assertTrue(b.tvAuctionDate.text.toString(), b.tvAuctionDate.text.endsWith("11:00 AM"))
        assertEquals(1, b.rvInspectionTimes.adapter!!.itemCount)

        // The calendar button of the only inspection row is tapped without granting calendar
        // permission in this test; one event and one reminder set 30 minutes ahead are expected.
        click(b.rvInspectionTimes.row(0).findViewById(R.id.btn_add_calendar1))

        assertEquals(listOf("Property Inspection"), calendarEvents())
        // single() also checks that exactly one reminder row was inserted.
        val reminder = resolver.insertStatements.single { it.uri == CalendarContract.Reminders.CONTENT_URI }.contentValues
        assertEquals(30, reminder.getAsInteger(CalendarContract.Reminders.MINUTES))
    }

    @Test
    fun theAuctionIsBookedLikedAndPutInTheCalendarOnlyWithTheCalendarPermission() {
        val b = sheetFromPush().binding
        // Without calendar permission the tap must book nothing on the server and write no event.
        click(b.tvAuctionAction)
        assertTrue(myAppointments(2).isEmpty())
        assertTrue(calendarEvents().isEmpty())

        grantCalendar()
        // The same tap after the grant books the auction, records a LIKE and writes one auction
        // event.
        click(b.tvAuctionAction)

        assertEquals(listOf(AppointmentType.AUCTION), myAppointments(2).map { it.type })
        assertEquals(listOf(InterestLevel.LIKE), myInterests(2))
        assertEquals(listOf("Property Auction"), calendarEvents())

        // A rotation shows the sheet again without putting the auction in the calendar twice.
        app.recreate()
        assertEquals(listOf("Property Auction"), calendarEvents())
    }

    @Test
    fun theSheetOpensPhotosFloorPlanTourAttachmentMailMapAndChatAndCallsTheAgent() {
        val sheet = sheetFromPush()
        val b = sheet.binding
        // ImageViewer is a child of the sheet; closing it by tapping its app bar frame and then
        // finding 0 viewers shows it was removed, since a hidden fragment would still be listed.
        fun viewer() = sheet.childFragmentManager.fragments.filterIsInstance<ImageViewer>()
        fun closeViewer() = click(viewer().single().view!!.findViewById(R.id.frame_appbar))
        click(b.imageMain)
        closeViewer()
        assertEquals(0, viewer().size)
        // closeViewer's single() also checks that the floor plan opened exactly one viewer.
        click(b.btnFloorPlan)
        closeViewer()

        // Takes the next started activity from the shadow and joins action and data URI into one
        // string; each call consumes one intent, so calls must match clicks one for one.
        fun opened() = shadowOf(app.activity).nextStartedActivity.let { it.action + " " + it.data }
        // A tour link without a scheme opens over http; the attachment as it is.
        click(b.btnExternalLinks)
        assertEquals("android.intent.action.VIEW http://tour.example.test/7-arden-street", opened())
        click(b.btnStatementInfo)
        assertEquals("android.intent.action.VIEW https://files.example.test/7-arden-street-contract.pdf", opened())
        // Mail goes out as ACTION_SENDTO with the agent's address in EXTRA_EMAIL.
        click(b.ivAgentMail)
        val mail = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(listOf("olivia.hart@exampleagency.test"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        click(b.fMap)
        // The failure message lists the screens shown, and back plus idle is run before the next
        // tap.
        assertTrue(app.screens().toString(), app.shown() is MapFlowFragment)
        app.activity.onBackPressed()
        app.idle()

        click(b.ivAgentChat)
        assertTrue(app.screens().toString(), app.shown() is ChatFlowFragment)
        app.activity.onBackPressed()
        app.idle()

        click(b.ivAgentCall)
        // The call button opens a picker fragment tagged picker tag in the activity's manager;
        // tapping its action row starts a VIEW intent with a tel URI.
        val picker = app.activity.supportFragmentManager.findFragmentByTag("picker tag")!!
        click(picker.view!!.findViewById(R.id.tv_action_picker))
        val call = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, call.action)
        assertEquals("tel", call.data!!.scheme)
        // The call leaves the sheet.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun anAgentsPushSheetShowsTheHouseWithoutTheBuyersActions() {
        // An agent opens the same push for house 2; the agent's name still shows, but all four
        // buyer actions must be GONE, not merely invisible.
        app.logIn("liam.chen@exampleagency.test", "agent-pass-2")
        app.start(AppActivity.getStartIntent(app.context, PushType.NEW_LISTING.value, houseId = "2"))
        val b = app.activity.supportFragmentManager.fragments.filterIsInstance<HouseDetailsFragment>().single().binding
        assertEquals("Olivia Hart", b.tvUserName.text.toString())
        for (action in listOf(b.btnRequestInspection, b.ivAgentCall, b.ivAgentMail, b.ivAgentChat)) {
            assertEquals(View.GONE, action.visibility)
        }
    }

    /** A tap on the photo of the search tab's top card (house 1, 12 Campbell Parade). */
    private fun deckFromSearch(): PushHouseDetailsFragment {
        // Starting without a push shows the main tabs, where the search fragment must be the only
        // SearchFragment child of the main flow.
        app.logIn("ben.buyer@example.test", "buyer-pass-1").start()
        val search = (app.shown() as MainFlowFragment).childFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        // The top card is child 0 of the card stack; ViewPager2's first child is its inner
        // RecyclerView, whose first child is the first photo, and tapping it opens the deck.
        val card = search.view!!.findViewById<CardStackView>(R.id.csv_search).getChildAt(0)
        click((card.findViewById<ViewPager2>(R.id.vp_images).getChildAt(0) as RecyclerView).getChildAt(0))
        // The deck is looked up among the children of whichever screen is shown after the tap.
        return (app.shown() as Fragment).childFragmentManager.fragments.filterIsInstance<PushHouseDetailsFragment>().single()
    }

    @Test
    fun theTopSearchCardOpensFullScreenWhereASwipeLikesItAndLeaves() {
        val deck = deckFromSearch()
        assertEquals("12 Campbell Parade, Bondi NSW", deck.binding.tvHouseAddress.text.toString())
        assertEquals("Olivia Hart", deck.binding.tvUserName.text.toString())

        // The swipe on the deck's card stack must record a LIKE on house 1 and leave the deck for
        // the main flow.
        deck.binding.csvSearch.swipe()
        app.idle()

        assertEquals(listOf(InterestLevel.LIKE), myInterests(1))
        assertTrue(app.screens().toString(), app.shown() is MainFlowFragment)
    }

    @Test
    fun theFullScreenHouseBooksAPickedInspection() {
        val deck = deckFromSearch()
        grantCalendar()
        // Access is granted before the request; the picker is found by its tag among the deck's
        // children, and its first row is booked.
        click(deck.binding.btnRequestInspection)
        val picker = deck.childFragmentManager.fragments.single { it.tag == "key inspection picker" }
        click(picker.view!!.findViewById<RecyclerView>(R.id.rv_select_inspection).row(0))

        // Picking an inspection both books it and marks the house as liked.
        assertEquals(listOf(AppointmentType.INSPECTION), myAppointments(1).map { it.type })
        assertEquals(listOf(InterestLevel.LIKE), myInterests(1))
    }
}
