/*
 * Drives the agent home screen end to end under Robolectric: each test logs in through RunningApp,
 * sometimes shapes server data first through serverApi, then starts the app and casts the shown
 * tab to AgentHomeFragment. Interaction goes through the fragment's binding and through dialogs
 * found by tag among its child fragments. Rows of an action picker are clicked with the clickRow
 * and textView pair. Results are checked on screen and on the server side, through ownHouses and
 * the backend's outbox of sent mail, and the After hook stops the app after every test.
 */
package com.zenratec.fatzoo.ui.main.agent_home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.InterestLevel
import com.zenratec.fatzoo.entity.ScheduleDate
import com.zenratec.fatzoo.entity.api.ApiAppointment
import com.zenratec.fatzoo.entity.api.ApiListingHouse
import com.zenratec.fatzoo.ui.insight.insight.InsightFragment
import com.zenratec.fatzoo.ui.RunningApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J15 from the start, logged in as an agent: the agent home shows her latest house, closes it,
 * sends the "property not updated" and "pre-list access" requests, and opens the house statistics.
 */
@RunWith(RobolectricTestRunner::class)
class AgentHomeJobsTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own RunningApp,
     * which stop() ends afterwards.
     */
    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    /**
     * Logging in before start() makes the app open on the logged-in tabs; the cast throws if the
     * shown tab is not the agent home.
     */
    private fun home(login: String, password: String): AgentHomeFragment {
        app.logIn(login, password).start()
        return app.shownTab() as AgentHomeFragment
    }

    /**
     * The cast throws when no child fragment carries the tag, so a missing dialog fails the test
     * at this lookup.
     */
    private fun AgentHomeFragment.dialog(tag: String) = childFragmentManager.findFragmentByTag(tag) as DialogFragment

    /**
     * Page 1 of the houses whose owner filter is the logged-in user's id, with every other filter
     * null. prefs.user!! throws unless someone is logged in, and blockingGet waits for the
     * server's answer.
     */
    private fun ownHouses() = app.serverApi.getHouses(1, null, app.prefs.user!!.id, null, null, null, null).blockingGet().data

    /**
     * The rows of a RecyclerView exist only after a measure and layout pass, so the list is laid
     * out before the row with the given text is looked up and clicked.
     */
    private fun clickRow(dialog: DialogFragment, text: String) {
        val rv = dialog.requireView().findViewById<RecyclerView>(R.id.rv_action_picker)
        // A height spec of 0 is UNSPECIFIED, so the list measures itself tall enough for all of
        // its rows at a fixed width of 1000 px.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        rv.layout(0, 0, 1000, rv.measuredHeight)
        // Climbs from the matching TextView through its parents and stops at the view whose parent
        // is the list, the row itself, which is then clicked; !! fails the test when no row shows
        // the text.
        textView(rv, text)!!.let { generateSequence(it as View) { v -> v.parent as? View }.first { v -> v.parent === rv } }.performClick()
        app.idle()
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given one, or
     * null when none matches.
     */
    private fun textView(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textView(v.getChildAt(it), text) }
        else -> null
    }

    private fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        app.idle()
    }

    @Test
    fun theAgentSeesHerLatestHouseAndClosesItsMinuteListing() {
        app.logIn("olivia.hart@exampleagency.test", "agent-pass-1")
        // Destructuring takes the first two houses of the list and throws if there are fewer than
        // two.
        val (latest, next) = ownHouses()
        // Only a minute listing or an amazing property can be closed from the home.
        app.serverApi.updateListingHouse(latest.id, ApiListingHouse(null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, isMinuteList = true)).blockingGet()
        val home = home("olivia.hart@exampleagency.test", "agent-pass-1")
        // Only the part before the first comma is compared, e.g. "12 Campbell Parade, Bondi"
        // becomes "12 Campbell Parade", so the suburb part of the two strings may differ.
        assertEquals(latest.fullAddress!!.substringBefore(","), home.binding.itemList.tvAddress.text.toString().substringBefore(","))
        assertEquals(home.getString(R.string.label_prelistt), home.binding.itemList.tvListingType.text.toString())

        home.binding.itemList.fabMore.performClick()
        app.idle()
        clickRow(home.dialog("action picker tag"), "Remove")
        // The yes button of the confirmation removes the house.
        home.dialog("yes no dialog tag").requireView().click(R.id.btn_yes_action)

        // Once the latest house is gone, the second one heads the server's list and the home card
        // switches to it.
        assertEquals(next.id, ownHouses().first().id)
        assertEquals(next.fullAddress!!.substringBefore(","), home.binding.itemList.tvAddress.text.toString().substringBefore(","))
    }

    @Test
    fun theAgentReportsThatHerPropertyIsNotUpdated() {
        val home = home("olivia.hart@exampleagency.test", "agent-pass-1")
        home.binding.itemList.fabMore.performClick()
        app.idle()
        clickRow(home.dialog("action picker tag"), "Property not updated")
        val dialog = home.dialog("action picker property tag").requireView()
        // OK waits for a reason.
        assertFalse(dialog.findViewById<View>(R.id.btn_ok_action).isEnabled)
        // Typing a reason is what the OK button was waiting for.
        dialog.findViewById<TextView>(R.id.editTextReason).text = "The price went down"
        dialog.click(R.id.btn_ok_action)

        // single() also checks that exactly one mail was sent.
        val mail = app.backend.outbox().single()
        // The mail text is the failure message, so a failing run prints what was actually sent.
        assertTrue(mail, mail.contains(ownHouses().first().fullAddress!!) && mail.contains("The price went down"))
        // The server's answer is shown to the agent.
        val alert = home.dialog("alert dialog agent photo tag").requireView().findViewById<TextView>(R.id.tv_title)
        assertTrue(alert.text.isNotBlank())
    }

    @Test
    fun anAgentWithoutMinuteListingsRequestsPreListAccess() {
        // This agent has no minute listings, so tapping the minute listing label offers an access
        // request instead.
        val home = home("ava.patel@exampleagency.test", "agent-pass-3")
        home.binding.tvMinuteListing.performClick()
        app.idle()
        home.dialog("alert dialog tag").requireView().click(R.id.btn_request_access)

        val mail = app.backend.outbox().single()
        assertTrue(mail, mail.contains("Access request from Ava Patel") && mail.contains("is_minutelist=true"))
    }

    @Test
    fun theHouseStatisticsOpenTheFourListsOfTheHouse() {
        app.logIn("olivia.hart@exampleagency.test", "agent-pass-1")
        val house = ownHouses().first()
        // Ben's search matched the house when it was published; he likes it, asks about it and books an inspection.
        app.logIn("ben.buyer@example.test", "buyer-pass-1")
        // As the buyer, one interest, one chat and one inspection booking give the house exactly
        // one entry in each of three lists.
        app.serverApi.createInterest(house.id, "Lovely balcony", InterestLevel.LIKE, true).blockingAwait()
        // The chat id joins the buyer's user id and the house id with an underscore.
        app.serverApi.getChatInfo("${app.prefs.user!!.id}_${house.id}").blockingGet()
        // first() throws if the house has no inspection to book.
        val inspection = app.serverApi.getHouse(house.id).blockingGet().inspections.first()
        app.serverApi.createInspectionAppointment(ApiAppointment(ScheduleDate(inspection.startDate, inspection.endDate), houseId = house.id)).blockingGet()
        val home = home("olivia.hart@exampleagency.test", "agent-pass-1")

        // Pairs each row of the house info dialog with the title its insight screen must show.
        listOf(R.id.ll_likes to R.string.insight_likes_title, R.id.ll_messages to R.string.insight_messages_title,
                R.id.ll_appointments to R.string.insight_appointments_title, R.id.ll_notifications to R.string.insight_sent_to_title
        ).forEach { (row, title) ->
            home.binding.itemList.tvExtra.performClick()
            app.idle()
            home.dialog("house agent info").requireView().click(row)

            // The insight screen is the single child of the fragment in the activity's container.
            val insight = app.activity.supportFragmentManager.findFragmentById(R.id.container)!!
                    .childFragmentManager.fragments.single() as InsightFragment
            assertEquals(insight.getString(title), insight.binding.tvTitle.text.toString())
            // Each list holds exactly one entry, matching the data seeded above.
            assertEquals("1", insight.binding.tvCount.text.toString())
            // Going back returns to the home, so the next pass can reopen the info dialog.
            insight.binding.ivBack.performClick()
            app.idle()
        }
    }
}
