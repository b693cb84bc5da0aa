/*
 * Shows a two-page tutorial in a ViewPager. onCreate builds the page data from string resources.
 * PagesAdapter inflates each page directly into the pager. Each page's next arrow calls back into
 * the activity, which either advances the pager or finishes on the last page.
 */
package com.zenratec.fatzoo.ui.splashtutorial

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.ActivitySplashTutorialBinding
import com.zenratec.fatzoo.databinding.ItemSplashTutorialBinding
import com.zenratec.fatzoo.entity.SplashTutorial
import com.zenratec.fatzoo.extension.visible

/**
 * The swipe tutorial shown over the app after a logout: one page a gesture (right keeps a house,
 * left passes it). The arrow of a page goes to the next one; the last one's closes the tutorial
 * and leaves the user on the screen the logout opened.
 */
class SplashTutorialActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that the views inflated afterwards are themed with it.
        setTheme(R.style.Fatzoo_Main)
        super.onCreate(savedInstanceState)
        binding = ActivitySplashTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The first page fills only the right-hand title and the second page only the left-hand
        // one; the other side keeps whatever SplashTutorial defaults to.
        val pages = listOf(
            SplashTutorial(
                tutorialTitle = getString(R.string.text_tv_tutorial),
                tutorialDescription = getString(R.string.liked_interest_zero_description),
                tutorialTitleRight = getString(R.string.liked_tab_liked),
                swipeIcon = R.drawable.ic_forward_arrow
            ),
            SplashTutorial(
                tutorialTitle = getString(R.string.text_tv_tutorial),
                tutorialDescription = getString(R.string.liked_not_interest_zero_description),
                tutorialTitleLeft = getString(R.string.liked_tab_not_liked),
                swipeIcon = R.drawable.ic_back_arrow
            )
        )
        binding.viewPagerSplashTutorial.adapter = PagesAdapter(pages)
    }

    private fun onPageArrowClicked(position: Int, count: Int) {
        // With two pages, the arrow on page 0 gives 1 < 2 and moves to page 1; on page 1, 2 < 2
        // fails and the activity finishes.
        if (position + 1 < count) {
            binding.viewPagerSplashTutorial.currentItem = position + 1
        } else {
            finish()
        }
    }

    private inner class PagesAdapter(private val pages: List<SplashTutorial>) : PagerAdapter() {

        override fun getCount() = pages.size

        /**
         * instantiateItem returns the page's root view as its key, so an identity check is enough
         * to match a view to its key.
         */
        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = pages[position]
            // Passing true attaches the page to the pager here, which PagerAdapter requires of
            // instantiateItem; destroyItem detaches it again.
            val item = ItemSplashTutorialBinding.inflate(layoutInflater, container, true)
            with(item) {
                // Only the first page greets the user.
                textViewWelcome.visible(position == 0)
                textViewWelcome.setText(R.string.auth_welcome)
                textViewTitle.text = page.tutorialTitle
                textViewDescription.text = page.tutorialDescription
                textViewTitleLeft.text = page.tutorialTitleLeft
                textViewTitleRight.text = page.tutorialTitleRight
                // A page without an icon keeps whatever the layout shows.
                page.swipeIcon?.let { imageViewTutorial.setImageResource(it) }
                imageViewSwipeToContinue.setImageResource(R.drawable.ic_next)
                // The position is captured for each page, so every arrow knows which page it sits
                // on.
                imageViewSwipeToContinue.setOnClickListener { onPageArrowClicked(position, pages.size) }
            }
            return item.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
