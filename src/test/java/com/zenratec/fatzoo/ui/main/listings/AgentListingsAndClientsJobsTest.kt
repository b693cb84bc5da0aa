/*
 * Covers an agent's listings and client screens under Robolectric. Each test logs in as the agent,
 * starts the app and clicks a label on the home to open a flow, and flowScreen then returns that
 * flow's single child screen. rows lays a RecyclerView out at phone size and collects the texts
 * its rows show through texts(). Because rows carry other texts as well, assertions match
 * addresses by prefix and names by their "Client" or "Buyer" ending.
 */
package com.zenratec.fatzoo.ui.main.listings

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.ui.RunningApp
import com.zenratec.fatzoo.ui.client_profile.ClientProfileFragment
import com.zenratec.fatzoo.ui.filter.filter.FilterFragment
import com.zenratec.fatzoo.ui.main.agent_home.AgentHomeFragment
import com.zenratec.fatzoo.ui.main.client.ClientFragment
import com.zenratec.fatzoo.ui.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J15 from the agent home: all her listings on the sell and rent tabs, and the clients tab with the
 * name search and a client's profile.
 */
@RunWith(RobolectricTestRunner::class)
class AgentListingsAndClientsJobsTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    /**
     * Logging in before start() opens the app on the agent's tabs; the cast fails if another tab
     * is shown.
     */
    private fun home(): AgentHomeFragment {
        app.logIn("olivia.hart@exampleagency.test", "agent-pass-1").start()
        return app.shownTab() as AgentHomeFragment
    }

    /** The flow opened over the tabs and its screen. */
    private fun flowScreen(): Fragment = app.shown()!!.childFragmentManager.fragments.single()


    /** The texts of a list's rows, laid out as on a phone's screen. */
    private fun RecyclerView.rows(): List<String> {
        // Exactly 1080 px wide and at most 4000 px tall, so rows that would fall below 4000 px are
        // never created.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return texts(this)
    }

    /**
     * Clicks, then lets the app idle so the click's effects are in place before the next step.
     */
    private fun View.click() {
        performClick()
        app.idle()
    }

    @Test
    fun theAgentSeesHerSalesAndTheAgencysRentals() {
        home().binding.tvViewAllMyListing.click()
        val all = flowScreen() as ALLMyListingsFragment
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which is the position
        // by default, so "f0" is the sales page and "f1" the rentals page.
        fun page(position: Int) = all.childFragmentManager.findFragmentByTag("f$position")!!.requireView()
                .findViewById<RecyclerView>(R.id.rv_listings).rows()

        val sales = page(0)
        // All three addresses must start some row; the row texts are the failure message.
        assertTrue(sales.toString(), listOf("12 Campbell Parade", "7 Arden Street", "14 Military Road").all { a -> sales.any { it.startsWith(a) } })
        // A house that must not appear among the sales.
        assertTrue(sales.toString(), sales.none { it.startsWith("45 Ocean Street") })

        // Ticks the all listings box before switching to the rentals tab, so the rentals come from
        // the whole agency.
        all.binding.cbAllListing.click()
        all.binding.tlListings.getTabAt(1)!!.select()
        app.idle()
        val rentals = page(1)
        assertTrue(rentals.toString(), listOf("3/21 King Street", "9 Oxford Street").all { a -> rentals.any { it.startsWith(a) } })
    }

    @Test
    fun theAgentFindsAClientByNameAndOpensHisProfile() {
        home().binding.tvDatabaseSearch.click()
        val clients = flowScreen() as ClientFragment
        assertTrue(clients.binding.rvClient.rows().containsAll(listOf("Ben Buyer", "Chris Client")))

        clients.binding.tvSearchByClient.click()
        // The lowercase query "chris" still has to find the client.
        clients.binding.editTextSearchClient.setText("chris")
        app.idle()
        // Only rows that end in a client's name are kept, so the search must leave exactly one
        // client.
        assertEquals(listOf("Chris Client"), clients.binding.rvClient.rows().filter { it.endsWith("Client") || it.endsWith("Buyer") })

        // After the search the first child of the list is that client's row.
        clients.binding.rvClient.getChildAt(0).click()
        val profile = flowScreen() as ClientProfileFragment
        assertEquals("Chris Client", profile.binding.tvName.text.toString())
        assertEquals("+61400000202", profile.binding.tvPhone.text.toString())
        // His one search, in Newtown.
        val filters = profile.binding.rvFilters.rows()
        // "Filter(1)" present and "Filter(2)" absent means the client has exactly one search.
        assertTrue(filters.toString(), "Filter(1)" in filters && "Filter(2)" !in filters && filters.any { "Newtown" in it })
    }

    @Test
    fun theClientFilterKeepsTheClientsWhoseSearchFitsARental() {
        home().binding.tvDatabaseSearch.click()
        val clients = flowScreen() as ClientFragment
        clients.binding.tvSearchByFilter.click()
        val filter = flowScreen() as FilterFragment
        // "Rent" on the buy / rent switch and the weekly rent of the property, then apply.
        filter.binding.srgFilter.findViewById<ViewGroup>(R.id.ll_button_container).getChildAt(1).click()
        filter.binding.fragmentFilterContent.etPriceSingle.setText("750")
        filter.binding.tvApply.click()

        // Applying the filter returns to the client screen, and the clients reference above still
        // points to it.
        assertTrue(flowScreen() is ClientFragment)
        val names = clients.binding.rvClient.rows().filter { it.endsWith("Client") || it.endsWith("Buyer") }
        assertEquals(listOf("Chris Client"), names)
    }
}
