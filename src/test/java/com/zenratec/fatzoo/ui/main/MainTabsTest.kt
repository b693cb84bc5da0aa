package com.zenratec.fatzoo.ui.main

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yuyakaido.android.cardstackview.CardStackView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.InterestLevel
import com.zenratec.fatzoo.entity.ScheduleDate
import com.zenratec.fatzoo.entity.api.ApiAppointment
import com.zenratec.fatzoo.ui.RunningApp
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.main.agent_home.AgentHomeFragment
import com.zenratec.fatzoo.ui.main.liked.LikedContainerFragment
import com.zenratec.fatzoo.ui.main.search.SearchFragment
import com.zenratec.fatzoo.ui.main.settings.SettingsFragment
import com.zenratec.fatzoo.ui.profile_edit.AgentProfileEditFlowFragment
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main tabs after a cold start of a logged-in user, through the real App and AppActivity
 * against the backend stand-in: a buyer swipes the houses of the applied filter, an agent gets
 * the agent menu, the tabs carry the server's event counts, and back from a flow opened over the
 * tabs leaves that flow at once.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    private val app = RunningApp()
    private val prefs = app.prefs
    private val serverApi = app.serverApi

    @After
    fun stop() = app.stop()

    private fun idle() = app.idle()

    private fun mainAfterLogin(login: String, password: String): MainFlowFragment {
        app.logIn(login, password).start()
        return app.shown() as MainFlowFragment
    }

    private fun MainFlowFragment.shownTab() = childFragmentManager.fragments.single { it.id == R.id.main_screen_container && !it.isHidden }

    private val MainFlowFragment.bottomBar get() = view!!.findViewById<BottomNavigationView>(R.id.bottom_bar)

    /** The count on a tab's badge, or null without one. */
    private fun MainFlowFragment.badge(tab: Int) =
        bottomBar.findViewById<View>(tab).findViewById<TextView>(R.id.badge_text_view)?.text?.toString()

    @Test
    fun aBuyersTabsShowTheNewListingsCountAndKeepTheirScreensWhenSwitched() {
        val main = mainAfterLogin("ben.buyer@example.test", "buyer-pass-1")
        // Both seeded houses that meet Ben's filter are new to him; no chat is unread.
        assertEquals("2", main.badge(R.id.tab_search))
        assertNull(main.badge(R.id.tab_chat))
        val search = main.shownTab() as SearchFragment

        main.bottomBar.selectedItemId = R.id.tab_liked
        idle()
        assertTrue(main.shownTab() is LikedContainerFragment)
        assertTrue(search.isHidden)

        main.bottomBar.selectedItemId = R.id.tab_search
        idle()
        assertSame(search, main.shownTab())
    }

    @Test
    fun aBuyerLikesTheTopHouseOfTheSearchBySwipingItRight() {
        val main = mainAfterLogin("ben.buyer@example.test", "buyer-pass-1")
        val search = main.shownTab() as SearchFragment
        val houses = search.adapter.getItems()
        assertTrue("no houses in the stack", houses.isNotEmpty())
        val top = houses[0]
        // The details under the stack are those of the top card's house.
        assertEquals(HouseInfo(top).fullSecondAddress, search.binding.tvHouseAddress.text.toString())

        search.view!!.findViewById<CardStackView>(R.id.csv_search).swipe()
        idle()

        val liked = serverApi.getInterests(null, top.id, prefs.user!!.id, null).blockingGet().data
        assertEquals(listOf(InterestLevel.LIKE), liked.map { it.interestLevel })
        assertEquals(1, search.manager.topPosition)
        // The swiped house is no longer new.
        assertEquals("1", main.badge(R.id.tab_search))
    }

    @Test
    fun anAgentGetsTheAgentHomeWithItsUnreadChatCountReachesSettingsAndComesBackFromTheProfileEditorInOneStep() {
        // A buyer asks for a viewing of one of Olivia's houses, which opens an unread chat for her.
        app.logIn("ben.buyer@example.test", "buyer-pass-1")
        val viewing = DateTime.now(DateTimeZone.forID("Australia/Sydney")).plusWeeks(1)
                .withDayOfWeek(DateTimeConstants.TUESDAY).withTime(10, 0, 0, 0)
        serverApi.createAppointmentProposal(ApiAppointment(ScheduleDate(viewing, viewing.plusMinutes(30)), houseId = 1)).blockingGet()
        val main = mainAfterLogin("olivia.hart@exampleagency.test", "agent-pass-1")
        assertEquals("1", main.badge(R.id.tab_chat))
        assertTrue(main.shownTab() is AgentHomeFragment)
        val menu = main.bottomBar.menu
        assertEquals(main.getString(R.string.settings_my_filters), menu.findItem(R.id.tab_liked).title.toString())

        (main.shownTab() as AgentHomeFragment).startProfileScreen()
        idle()

        assertTrue(main.shownTab() is SettingsFragment)
        assertTrue(menu.findItem(R.id.tab_more).isChecked)

        // The profile editor opens over the tabs, and one back from it returns to them.
        (main.shownTab() as SettingsFragment).binding.cvProfile.performClick()
        idle()
        val activity = main.requireActivity()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is AgentProfileEditFlowFragment)
        activity.onBackPressed()
        idle()
        assertSame(main, activity.supportFragmentManager.findFragmentById(R.id.container))
        assertTrue(main.shownTab() is SettingsFragment)
    }
}
