/*
 * Hosts the appointments screen as two swipeable pages, upcoming and passed, each with its own
 * tab. onViewCreated puts a two-page FragmentStateAdapter on the pager and links the tab row to it
 * through a TabLayoutMediator, and onDestroyView undoes both. The presenter comes from the
 * toothpick scope and is kept by Moxy. Back presses go to it, and it calls selectInitTab with a
 * push type string to choose which page opens first.
 */
package com.zenratec.fatzoo.ui.main.appointments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.databinding.FragmentAppointmentsContainerBinding
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.presentation.main.appointments.AppointmentsContainerPresenter
import com.zenratec.fatzoo.presentation.main.appointments.AppointmentsContainerView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.entity.PushType
import moxy.ktx.moxyPresenter

class AppointmentsContainerFragment : BaseFragment<FragmentAppointmentsContainerBinding>(), AppointmentsContainerView {
    
    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAppointmentsContainerBinding.inflate(inflater, container, false)
    
    private val presenter by moxyPresenter { scope.getInstance(AppointmentsContainerPresenter::class.java, null) }
    
    private var mediator: TabLayoutMediator? = null
    
    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.addSystemTopPadding()
    }
    
    override fun onBackClicked() {
        presenter.onBackClicked()
    }
    
    override fun onDestroyView() {
        // Detaching the adapter while the view still exists lets the pager release the
        // FragmentStateAdapter, which is tied to this fragment's lifecycle and its pages.
        binding.vpAppointments.adapter = null
        super.onDestroyView()
        // The mediator holds this view's tab layout and pager, so it is detached and dropped here,
        // and the next onViewCreated builds a new one.
        mediator?.detach()
        mediator = null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.keyboard(false)
    
        with(binding) {
            vpAppointments.adapter = AppointmentsContainerPagesAdapter()
        
            // attach() builds one tab per adapter item, so there are exactly two tabs, and the
            // branch for other positions is never reached with this adapter.
            mediator = TabLayoutMediator(tlAppointments, vpAppointments) { tab: TabLayout.Tab, position: Int ->
                tab.text = when (position) {
                    0 -> getString(R.string.appointments_container_upcoming)
                    1 -> getString(R.string.appointments_container_passed)
                    else -> null
                }
            }
            mediator?.attach()
        }
    }
    
    override fun selectInitTab(pushType: String) {
        // Without the smooth scroll, which a pager that is not laid out yet drops, leaving tab 0.
        binding.vpAppointments.setCurrentItem(
            if (pushType == PushType.PAST_APPOINTMENT.value)
                1 else 0, false
        )
    }
    
    inner class AppointmentsContainerPagesAdapter : FragmentStateAdapter(this@AppointmentsContainerFragment) {
        
        private val fragmentFactory = FragmentFactory()
        
        /**
         * Must match the positions handled in createFragment and in the tab titles; a third page
         * would make createFragment throw and would get a null tab title.
         */
        override fun getItemCount() = 2
        
        override fun createFragment(position: Int) =
            when (position) {
                0 -> Screens.Main.Appointments.Upcoming
                1 -> Screens.Main.Appointments.Passed
                else -> throw IllegalArgumentException("Provide correct position, current position is $position")
            }.createFragment(fragmentFactory)
            
    }
    
}
