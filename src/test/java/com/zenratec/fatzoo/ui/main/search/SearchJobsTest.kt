package com.zenratec.fatzoo.ui.main.search

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Listings
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.InterestLevel
import com.zenratec.fatzoo.ui.RunningApp
import com.zenratec.fatzoo.ui.filter.FilterPickerFlowFragment
import com.zenratec.fatzoo.ui.global.dialogs.ImageViewer
import com.zenratec.fatzoo.ui.house.MapFlowFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The buyer's search tab (J8) from a cold start against the backend stand-in: the houses of the
 * applied filter in the card stack, page by page, a left drag that passes over a house, the top
 * house's photos and map, and the zero state of a filter that nothing meets.
 */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    private fun buyersSearch(): SearchFragment {
        app.logIn("ben.buyer@example.test", "buyer-pass-1").start()
        return app.shownTab() as SearchFragment
    }

    /** A finger drag over the stack, from its middle by dx. */
    private fun View.drag(dx: Float) {
        val time = SystemClock.uptimeMillis()
        val x = width / 2f
        val y = height / 2f
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx / 2, MotionEvent.ACTION_MOVE to dx,
                MotionEvent.ACTION_UP to dx).forEach { (action, offset) ->
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x + offset, y, 0)
            dispatchTouchEvent(event)
            event.recycle()
        }
        app.idle()
    }

    @Test
    fun aLeftDragPassesOverTheTopHouseAndTheNextPageComesAsTheStackRunsDown() {
        // Ben's filter meets two seeded houses; ten more copies of one make two pages of ten.
        Listings.publishCopies(app.backend, 1, 10)
        val search = buyersSearch()
        val stack = search.binding.csvSearch
        assertEquals(10, search.adapter.getItems().size)
        val top = search.adapter.getItems()[0]
        // The top card shows its photo, address and price first, within the card.
        val card = search.manager.topView as ViewGroup
        for (id in listOf(R.id.vp_images, R.id.tv_address, R.id.tv_price)) {
            val view = card.findViewById<View>(id)
            val box = Rect(0, 0, view.width, view.height).also { card.offsetDescendantRectToMyCoords(view, it) }
            assertTrue(view.height > 0 && box.bottom <= card.height)
        }
        assertEquals(top.address, card.findViewById<TextView>(R.id.tv_address).text.toString())

        stack.drag(-stack.width.toFloat())

        val passed = app.serverApi.getInterests(null, top.id, app.prefs.user!!.id, null).blockingGet().data
        assertEquals(listOf(InterestLevel.DISLIKE), passed.map { it.interestLevel })
        assertEquals(1, search.manager.topPosition)
        // Five cards from the end of the page, the next page joins the stack.
        repeat(4) { stack.swipe(); app.idle() }
        app.idle()
        assertEquals(12, search.adapter.getItems().size)
        assertEquals(12, search.adapter.getItems().map { it.id }.distinct().size)
    }

    @Test
    fun theTopHousesPhotosAndMapOpen() {
        val search = buyersSearch()
        val photos = search.binding.vpHouse.getChildAt(0) as RecyclerView
        photos.getChildAt(0).performClick()
        app.idle()
        assertTrue(search.childFragmentManager.fragments.any { it is ImageViewer })

        search.binding.fMap.performClick()
        app.idle()
        assertTrue(app.shown() is MapFlowFragment)
    }

    @Test
    fun aFilterThatNothingMeetsShowsTheZeroStateWhichLeadsToTheFilters() {
        val filter = app.logIn("ben.buyer@example.test", "buyer-pass-1").serverApi
                .getAllFilters(app.prefs.user!!.id).blockingGet().single()
        app.serverApi.updateFilter(filter.copy(minPrice = 9_000_000, maxPrice = null), filter.id).blockingGet()
        val search = buyersSearch()

        assertEquals(0, search.adapter.getItems().size)
        assertTrue(search.binding.layoutZero.root.visibility == View.VISIBLE)
        assertFalse(search.binding.cvPropertyDetails.visibility == View.VISIBLE)

        search.binding.layoutZero.root.performClick()
        app.idle()
        assertTrue(app.shown() is FilterPickerFlowFragment)
    }
}
