package com.zenratec.fatzoo.ui.filter

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.Filter
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.ui.RunningApp
import com.zenratec.fatzoo.ui.filter.filter.FilterFragment
import com.zenratec.fatzoo.ui.global.view.SlideRadioButton
import com.zenratec.fatzoo.ui.main.MainFlowFragment
import com.zenratec.fatzoo.ui.main.search.SearchFragment
import com.zenratec.fatzoo.ui.main.search_filter.SearchFilterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Search filters (J8, J9) from a cold start against the backend stand-in: a buyer creates one
 * through the filter screen and the place search, edits, applies and deletes one from the filter
 * picker, and an agent saves one from the saved-search tab; the server stores each and the search
 * shows the houses they meet.
 */
@RunWith(RobolectricTestRunner::class)
class FilterJobsTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    /** Clicks the view with this id on the screen or in a dialog over it. */
    private fun click(id: Int) {
        val fragments = app.activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments.flatMap { child -> listOf(child) + child.childFragmentManager.fragments } }
        (app.activity.findViewById<View>(id) ?: fragments.firstNotNullOf { it.view?.findViewById<View>(id) }).performClick()
        app.idle()
    }

    private fun search() = (app.shown() as MainFlowFragment).childFragmentManager.fragments
            .single { it is SearchFragment && !it.isHidden } as SearchFragment

    private fun savedFilters() = app.serverApi.getAllFilters(app.prefs.user!!.id).blockingGet()

    /** This view and the views under it, in drawing order. */
    private fun View.tree(): List<View> =
            listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).tree() } } ?: emptyList())

    private inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

    /** A list's row, scrolled to. */
    private fun RecyclerView.row(index: Int): View {
        scrollToPosition(index)
        app.idle()
        return findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun filterRow(index: Int) = app.activity.findViewById<RecyclerView>(R.id.rv_filter_picker).row(index)

    @Test
    fun aBuyerCreatesARentFilterForASuburbPickedByPlaceSearchAndTheSearchShowsItsHouses() {
        app.logIn("ben.buyer@example.test", "buyer-pass-1").start()
        search().binding.vFilter.performClick()
        app.idle()
        click(R.id.tv_add_new_item)
        val filter = (app.shown() as FilterFlowFragment).childFragmentManager.fragments.single() as FilterFragment

        // Rent, three bedrooms, houses only, $500 to $3,000 a week.
        filter.binding.srgFilter.all<SlideRadioButton>()[HouseAction.RENT.ordinal].performClick()
        filter.binding.fragmentFilterContent.rsbPriceRange.setValueInPercent(10 / 38f, 29 / 38f)
        click(R.id.cb_bed_three)
        val house = filter.binding.fragmentFilterContent.recyclerViewPropertyType.row(1).findViewById<TextView>(R.id.textViewTitle)
        assertEquals("House", house.text.toString())
        house.performClick()
        app.idle()

        // The suburb comes from the place search.
        click(R.id.tv_map)
        app.activity.findViewById<EditText>(R.id.et_place_auto_complete).setText("Paddin")
        app.idle()
        val results = app.activity.findViewById<RecyclerView>(R.id.rv_place_auto_complete)
        val paddington = results.getChildAt(0)
        assertEquals("Paddington", paddington.findViewById<TextView>(R.id.tv_title).text.toString())
        paddington.performClick()
        app.idle()
        click(R.id.tv_save)

        click(R.id.tv_apply)

        val saved = savedFilters().single { it.houseAction == HouseAction.RENT }
        assertEquals(listOf(500, 3000, 3), listOf(saved.minPrice, saved.maxPrice, saved.bedroom))
        assertEquals(listOf("House"), saved.houseTypes)
        assertEquals(listOf("Paddington"), saved.suburbs!!.map { it.suburbName })
        // The search now shows the houses of the saved filter: the one for rent in Paddington.
        assertEquals(setOf(5), search().adapter.getItems().map { it.id }.toSet())
        assertEquals("2", search().binding.tvFilterCount.text.toString())
    }

    @Test
    fun aBuyerEditsASavedFilterInThePickerWhichAppliesItThenDeletesIt() {
        app.logIn("ben.buyer@example.test", "buyer-pass-1").start()
        search().binding.vFilter.performClick()
        app.idle()
        filterRow(0).findViewById<View>(R.id.iv_edit).performClick()
        app.idle()
        click(R.id.cb_bed_three)
        click(R.id.tv_apply)

        val edited = savedFilters().single()
        assertEquals(3, edited.bedroom)
        // Applied, the edited filter leaves only the three-bedroom house of the two in Bondi.
        assertEquals(listOf(4), search().adapter.getItems().map { it.id })

        search().binding.vFilter.performClick()
        app.idle()
        filterRow(0).findViewById<View>(R.id.iv_remove).performClick()
        app.idle()
        click(R.id.btn_yes_action)
        assertEquals(emptyList<Filter>(), savedFilters())
        // With no filter left, the picker closes and the search shows houses again, with no criteria.
        assertTrue(app.shown() is MainFlowFragment)
        assertEquals((1..9).toSet(), search().adapter.getItems().map { it.id }.toSet())
    }

    @Test
    fun aBuyerAppliesOneOfTheSavedFiltersFromThePicker() {
        app.logIn("ben.buyer@example.test", "buyer-pass-1")
        val own = savedFilters().single()
        app.serverApi.createFilter(own.copy(id = 0, title = "Rent", houseAction = HouseAction.RENT, minPrice = 500, maxPrice = 3000,
                houseTypes = emptyList(), bedroom = 1, suburbs = null)).blockingGet()
        app.start()
        search().binding.vFilter.performClick()
        app.idle()
        filterRow(1).performClick()
        app.idle()
        // Only the rent filter is applied: the two houses for rent.
        assertEquals(setOf(3, 5), search().adapter.getItems().map { it.id }.toSet())
    }

    @Test
    fun anAgentSavesAFilterFromTheSavedSearchTabButNotWithALandSizeOverTheLimit() {
        app.logIn("olivia.hart@exampleagency.test", "agent-pass-1").start()
        val main = app.shown() as MainFlowFragment
        main.view!!.findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.tab_liked
        app.idle()
        assertTrue(main.childFragmentManager.fragments.any { it is SearchFilterFragment && !it.isHidden })

        // Without a saved filter, the tab's current-filter button opens a new one.
        click(R.id.tv_view_current_filter_listing)
        assertTrue(app.shown() is FilterFlowFragment)
        // A minimum land size over 50,000 is refused, and nothing is saved.
        app.activity.findViewById<EditText>(R.id.et_min_land_size).setText("60000")
        click(R.id.tv_apply)
        assertEquals(0, savedFilters().size)
        assertTrue(app.shown() is FilterFlowFragment)

        app.activity.findViewById<EditText>(R.id.et_min_land_size).setText("600")
        click(R.id.tv_apply)

        assertEquals(listOf(600), savedFilters().map { it.minLandSize })
        assertTrue(app.shown() is MainFlowFragment)
    }
}
