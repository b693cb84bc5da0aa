/*
 * Exercises a logged-in buyer's liked tab under Robolectric. Each test seeds interests or
 * appointments through serverApi, then likedTab starts the app and selects the tab on the bottom
 * bar. page moves the ViewPager2 to a mode's page and returns the LikedFragment for that mode, and
 * count and row read its list. Checks compare list sizes on screen and the interests stored on the
 * server.
 */
package com.zenratec.fatzoo.ui.main.liked

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.InterestLevel
import com.zenratec.fatzoo.entity.ScheduleDate
import com.zenratec.fatzoo.entity.api.ApiAppointment
import com.zenratec.fatzoo.ui.RunningApp
import com.zenratec.fatzoo.ui.global.dialogs.ActionPicker
import com.zenratec.fatzoo.ui.house.HouseDetailsFragment
import com.zenratec.fatzoo.ui.main.MainFlowFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The liked tab of a logged-in buyer, from the start against the backend stand-in: its liked, not
 * liked and scheduled pages, a change of mind, and a house that opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryJobsTest {

    private val app = RunningApp()

    @After
    fun stop() = app.stop()

    /**
     * Expects a login beforehand; setting selectedItemId switches the tab the same way a tap on
     * the bar would.
     */
    private fun likedTab(): MainFlowFragment {
        app.start()
        val main = app.shown() as MainFlowFragment
        main.view!!.findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.tab_liked
        app.idle()
        return main
    }

    /**
     * mode.ordinal is used as the page index, so the pager's pages must follow InterestLevel's
     * declaration order. single() throws unless exactly one LikedFragment has that mode.
     */
    private fun MainFlowFragment.page(mode: InterestLevel): LikedFragment {
        val container = childFragmentManager.fragments.filterIsInstance<LikedContainerFragment>().single()
        container.view!!.findViewById<ViewPager2>(R.id.vp_liked).currentItem = mode.ordinal
        app.idle()
        return container.childFragmentManager.fragments.filterIsInstance<LikedFragment>().single { it.mode == mode }
    }

    private fun LikedFragment.count() = binding.rvLiked.adapter!!.itemCount

    /**
     * Unspecified measure specs followed by a 1000 by 3000 layout create view holders for the
     * visible rows; !! fails when the position was not laid out.
     */
    private fun LikedFragment.row(position: Int): View = binding.rvLiked.run {
        measure(0, 0)
        layout(0, 0, 1000, 3000)
        // The next frame lays the list out again at the size its screen gives it.
        findViewHolderForAdapterPosition(position)!!.itemView.also { requestLayout() }
    }

    /**
     * Stores an interest with no comment and null as the last argument, blocking until the server
     * confirms it.
     */
    private fun like(houseId: Int, level: InterestLevel) = app.serverApi.createInterest(houseId, null, level, null).blockingAwait()

    @Test
    fun aChangeOfMindMovesAHouseFromLikedToNotLiked() {
        app.logIn("ben.buyer@example.test", "buyer-pass-1")
        // Two likes and one dislike give the liked page two rows and the not liked page one.
        like(1, InterestLevel.LIKE)
        like(2, InterestLevel.LIKE)
        like(3, InterestLevel.DISLIKE)
        val main = likedTab()
        val liked = main.page(InterestLevel.LIKE)
        assertEquals(2, liked.count())
        assertEquals(1, main.page(InterestLevel.DISLIKE).count())

        // The newest first: house 2. Its menu offers "not interested".
        main.page(InterestLevel.LIKE).row(0).findViewById<View>(R.id.iv_item_house_more).performClick()
        app.idle()
        val picker = liked.childFragmentManager.fragments.filterIsInstance<ActionPicker>().single()
        // The picker's list is laid out so that its first action has a view holder to click.
        val actions = picker.view!!.findViewById<RecyclerView>(R.id.rv_action_picker).apply { measure(0, 0); layout(0, 0, 1000, 1000) }
        actions.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idle()

        // Only one interest, a DISLIKE, remains for house 2, so the change of mind replaced the
        // like rather than adding a second interest.
        val mine = app.serverApi.getInterests(null, 2, app.prefs.user!!.id, null).blockingGet().data
        assertEquals(listOf(InterestLevel.DISLIKE), mine.map { it.interestLevel })
        // The counts move from 2 and 1 to 1 and 2.
        assertEquals(1, main.page(InterestLevel.LIKE).count())
        assertEquals(2, main.page(InterestLevel.DISLIKE).count())
    }

    @Test
    fun theScheduledPageListsABookedAuctionWhoseHouseOpensItsDetails() {
        app.logIn("ben.buyer@example.test", "buyer-pass-1")
        val auction = app.serverApi.getHouse(2).blockingGet().auctionDate!!
        // The booking uses the house's auction date as both start and end; !! above requires house
        // 2 to have an auction date.
        app.serverApi.createAuctionAppointment(ApiAppointment(ScheduleDate(auction, auction), null, 2)).blockingGet()
        val scheduled = likedTab().page(InterestLevel.SCHEDULED)
        assertEquals(1, scheduled.count())

        scheduled.row(0).findViewById<View>(R.id.iv_house).performClick()
        app.idle()

        val details = scheduled.childFragmentManager.fragments.filterIsInstance<HouseDetailsFragment>().single()
        // The opened details belong to house 2, the booked one.
        assertEquals("7 Arden Street", details.binding.tvAddress.text.toString())
    }
}
