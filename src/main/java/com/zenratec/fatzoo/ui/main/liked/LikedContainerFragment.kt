/*
 * Shows a pager with three tabs. The fragment pads its view for the system top inset, then on view
 * creation installs a FragmentStateAdapter that maps positions 0 to 2 to the Liked, NotLiked and
 * Scheduled screens, and a TabLayoutMediator that labels the tabs for the same positions. Back
 * presses go to a Moxy presenter taken from `scope`. On teardown the adapter is cleared and the
 * mediator detached.
 */
package com.zenratec.fatzoo.ui.main.liked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.databinding.FragmentLikedContainerBinding
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.presentation.main.liked.LikedContainerPresenter
import com.zenratec.fatzoo.presentation.main.liked.LikedContainerView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import moxy.ktx.moxyPresenter

class LikedContainerFragment : BaseFragment<FragmentLikedContainerBinding>(), LikedContainerView {

    private val presenter by moxyPresenter {
        scope.getInstance(LikedContainerPresenter::class.java, null)
    }

    private var mediator: TabLayoutMediator? = null

    override fun initializeBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentLikedContainerBinding {
        return FragmentLikedContainerBinding.inflate(
            inflater,
            parent,
            false
        )
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.addSystemTopPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            vpLiked.apply {
                adapter = LikedContainerPagesAdapter()
            }
            // Tab labels follow the same position order as createFragment; the else branch gives
            // null text, but with three items it is never reached.
            mediator = TabLayoutMediator(tlLiked, vpLiked) { tab, position ->
                tab.text = when (position) {
                    0 -> getString(R.string.liked_tab_liked)
                    1 -> getString(R.string.liked_tab_not_liked)
                    2 -> "Scheduled"
                    else -> null
                }
            }
            // Attaching needs the adapter set just above, since TabLayoutMediator.attach throws if
            // the ViewPager2 has no adapter yet.
            mediator?.attach()
        }
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun onDestroyView() {
        // The adapter is cleared while the binding is still in use, before super.onDestroyView;
        // the mediator is then nulled so a recreated view builds a new one.
        binding.vpLiked.adapter = null
        super.onDestroyView()
        mediator?.detach()
        mediator = null
    }

    inner class LikedContainerPagesAdapter : FragmentStateAdapter(this@LikedContainerFragment) {

        private val fragmentFactory = FragmentFactory()

        /**
         * Must match the three branches in createFragment; a larger count would reach its throw.
         */
        override fun getItemCount(): Int = 3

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
