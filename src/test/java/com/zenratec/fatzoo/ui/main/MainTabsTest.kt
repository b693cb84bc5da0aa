package com.zenratec.fatzoo.ui.main

import android.os.Looper
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.yuyakaido.android.cardstackview.CardStackView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.InterestLevel
import com.zenratec.fatzoo.model.data.cache.AgencyCache
import com.zenratec.fatzoo.model.data.cache.ApiHouseOptionsCache
import com.zenratec.fatzoo.model.data.cache.UserCache
import com.zenratec.fatzoo.model.data.server.ServerApi
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.provider.MoshiProvider
import com.zenratec.fatzoo.toothpick.provider.OkHttpClientProvider
import com.zenratec.fatzoo.toothpick.provider.ServerApiProvider
import com.zenratec.fatzoo.ui.AppActivity
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.main.agent_home.AgentHomeFragment
import com.zenratec.fatzoo.ui.main.search.SearchFragment
import com.zenratec.fatzoo.ui.main.settings.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main tabs after a cold start of a logged-in user, through the real App and AppActivity
 * against the backend stand-in: a buyer swipes the houses of the applied filter, an agent gets
 * the agent menu.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    private val backend = BackendServer().start(BackendServer.DEFAULT_PORT)
    private val prefs = Prefs(RuntimeEnvironment.getApplication(), MoshiProvider().get())
    private val serverApi: ServerApi = MoshiProvider().get().let { moshi ->
        val context = RuntimeEnvironment.getApplication()
        ServerApiProvider(OkHttpClientProvider(prefs, context.getString(R.string.agency_server_production_host)).get(),
                moshi, backend.baseUrl() + "/exampleagency/api/", AgencyCache(prefs, moshi),
                UserCache(PrimitiveWrapper(0L)), ApiHouseOptionsCache()).get()
    }

    @After
    fun stop() {
        backend.stop()
        toothpick.Toothpick.reset()
    }

    private fun idle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    private fun mainAfterLogin(login: String, password: String): MainFlowFragment {
        prefs.user = serverApi.login(login, password).blockingGet()
        prefs.isLoggedIn = true
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.container) as MainFlowFragment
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
    fun anAgentGetsTheAgentHomeAndReachesSettingsThroughIt() {
        val main = mainAfterLogin("olivia.hart@exampleagency.test", "agent-pass-1")
        assertTrue(main.shownTab() is AgentHomeFragment)
        val menu = main.view!!.findViewById<BottomNavigationView>(R.id.bottom_bar).menu
        assertEquals(main.getString(R.string.settings_my_filters), menu.findItem(R.id.tab_liked).title.toString())

        (main.shownTab() as AgentHomeFragment).startProfileScreen()
        idle()

        assertTrue(main.shownTab() is SettingsFragment)
        assertTrue(menu.findItem(R.id.tab_more).isChecked)
    }
}
