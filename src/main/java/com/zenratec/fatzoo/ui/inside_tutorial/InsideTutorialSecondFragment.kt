/*
 * Second tutorial screen, which previews the liked section. A three-page ViewPager2 is linked to a
 * tab layout through a TabLayoutMediator. A bottom bar is tinted by checked state but refuses
 * selection. Insets add bottom padding to the root and top padding to the inner layout, and the
 * inset callback returns only the horizontal insets. The "Let's go" and back actions go to the
 * same presenter type as the first tutorial screen, taken from the fragment's scope.
 */
package com.zenratec.fatzoo.ui.inside_tutorial

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.databinding.FragmentInsideTutorialSecondBinding
import com.zenratec.fatzoo.extension.color
import com.zenratec.fatzoo.extension.doOnApplyWindowInsets
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.updatePadding
import com.zenratec.fatzoo.presentation.inside_tutorial.InsideTutorialPresenter
import com.zenratec.fatzoo.presentation.inside_tutorial.InsideTutorialView
import com.zenratec.fatzoo.ui.global.BaseFragment

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentFactory

import moxy.ktx.moxyPresenter

class InsideTutorialSecondFragment : BaseFragment<FragmentInsideTutorialSecondBinding>(), InsideTutorialView {

    private val presenter by moxyPresenter { scope.getInstance(InsideTutorialPresenter::class.java) }

    /**
     * Set in onViewCreated after the binding exists, and null before that.
     */
    private var mediator: TabLayoutMediator? = null


    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInsideTutorialSecondBinding =
        FragmentInsideTutorialSecondBinding.inflate(inflater, container, false)

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)

        // Bottom padding is the initial padding plus the bottom inset, e.g. 16 + 48 = 64, rather
        // than the current padding plus the inset.
        view.doOnApplyWindowInsets { v, insets, initialPadding ->
          v.updatePadding(bottom = initialPadding.bottom + insets.systemWindowInsetBottom)

            with(binding.layout) {
               updatePadding(top = insets.systemWindowInsetTop)
            }

            // Keep only the horizontal system window insets for the children
            val builderCompat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                WindowInsetsCompat.Builder()
            } else {
                WindowInsetsCompat.Builder()
            }
            builderCompat.setSystemWindowInsets(
                    Insets.of(insets.systemWindowInsetLeft, 0, insets.systemWindowInsetRight, 0)
            )

            // These rebuilt insets are the callback's result, with the top and bottom inset values
            // zeroed.
            builderCompat.build()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnLetsGo.setOnClickListener { presenter.onLetsGoClicked() }

            vpLiked.adapter = LikedContainerPagesAdapter()

            // Labels each tab by position in the adapter's page order 0 to 2. Any other position
            // gets a null label.
            mediator = TabLayoutMediator(tlLiked, vpLiked) { tab, position ->
                tab.setText(
                        when (position) {
                            0 -> getString(R.string.liked_tab_liked)
                            1 -> getString(R.string.liked_tab_not_liked)
                            2 -> "Scheduled"
                            else -> null
                        }
                )

                // Tabs ignore taps and only mirror the page the pager is showing.
                tab.view.isClickable = false
            }

            // attach() fills the tabs from the adapter and keeps the selected tab and the current
            // page in sync. Without this call the tab layout stays empty.
            mediator?.attach()
        }

        initBottomMenu()
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    fun initBottomMenu(){
        with(binding.bottomBar){
            // ColorStateList matches states in order, so a checked item takes the accent color and
            // every other item takes light grey.
            val states = arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
            )
            val colors = intArrayOf(
                    context.getColorAccent(),
                    color(context, R.color.ColorGreyLight)
            )
            val colorStateList = ColorStateList(states, colors)
            itemTextColor = colorStateList
            itemIconTintList = colorStateList

            // Navigation is disabled on the tutorial screen
            setOnNavigationItemSelectedListener(
                    fun(_: MenuItem): Boolean {
                        // Returning false rejects the selection, so the liked item checked below
                        // stays the highlighted one.
                        return false
                    }
            )

            menu.findItem(R.id.tab_liked).isChecked = true
        }
    }

    fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each page fragment comes from the app's screen definitions through one shared
     * FragmentFactory. Passing this fragment ties the pages' lifecycle to it.
     */
    inner class LikedContainerPagesAdapter : FragmentStateAdapter(this) {

        private val fragmentFactory = FragmentFactory()

        override fun getItemCount(): Int {
            // Must match the positions handled in createFragment and the three tab labels.
            return 3
        }

        /**
         * One page per tab: liked, not liked and scheduled; any other position throws
         * IllegalArgumentException.
         */
        override fun createFragment(position: Int): Fragment {
            val screen = when (position) {
                0 -> Screens.Main.Liked.Liked
                1 -> Screens.Main.Liked.NotLiked
                2 -> Screens.Main.Liked.Scheduled
                else -> throw IllegalArgumentException("Provide correct position, current position is $position")
            }
            return screen.createFragment(fragmentFactory)
        }
    }
}
