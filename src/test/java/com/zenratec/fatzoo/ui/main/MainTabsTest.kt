package com.zenratec.fatzoo.ui.main

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yuyakaido.android.cardstackview.CardStackView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.InterestLevel
import com.zenratec.fatzoo.ui.RunningApp
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.main.agent_home.AgentHomeFragment
import com.zenratec.fatzoo.ui.main.search.SearchFragment
import com.zenratec.fatzoo.ui.main.settings.SettingsFragment
import com.zenratec.fatzoo.ui.profile_edit.AgentProfileEditFlowFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main tabs after a cold start of a logged-in user, through the real App and AppActivity
 * against the backend stand-in: a buyer swipes the houses of the applied filter, an agent gets
 * the agent menu, and back from a flow opened over the tabs leaves that flow at once.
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
    }

    @Test
    fun anAgentGetsTheAgentHomeReachesSettingsThroughItAndComesBackFromTheProfileEditorInOneStep() {
        val main = mainAfterLogin("olivia.hart@exampleagency.test", "agent-pass-1")
        assertTrue(main.shownTab() is AgentHomeFragment)
        val menu = main.view!!.findViewById<BottomNavigationView>(R.id.bottom_bar).menu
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
