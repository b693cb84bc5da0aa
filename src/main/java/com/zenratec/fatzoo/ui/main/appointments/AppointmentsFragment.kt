/*
 * Shows a paged, pull-to-refresh list of appointments for one AppointmentState, which is passed as
 * an argument and bound into the presenter's scope. The presenter drives the screen through the
 * view methods: it creates the list adapter, toggles the empty, page and full-screen progress
 * states, and asks for house-details and yes/no dialogs. Row actions and dialog answers go back to
 * the presenter, while call-action picker results go to the open house-details sheet. Dialogs are
 * found by fragment tag, so a repeated show or hide request changes nothing.
 */
package com.zenratec.fatzoo.ui.main.appointments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.databinding.FragmentAppointmentsBinding
import com.zenratec.fatzoo.entity.Appointment
import com.zenratec.fatzoo.entity.AppointmentState
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.main.appointments.AppointmentsPresenter
import com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.CallActionPicker
import com.zenratec.fatzoo.ui.global.dialogs.YesNoDialog
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.entity.YesNoMode
import com.zenratec.fatzoo.ui.global.list.AppointmentProposalsAdapter
import com.zenratec.fatzoo.ui.house.HouseDetailsFragment
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class AppointmentsFragment : BaseFragment<FragmentAppointmentsBinding>(), AppointmentsView,
    YesNoDialog.Listener, CallActionPicker.Listener, HouseDetailsFragment.Listener {

    companion object {
        private const val ARG_APPOINTMENT_STATE = "arg appointment state"
        private const val KEY_YES_NO_DIALOG = "yes no dialog"
        private const val ACTION_HOUSE_DESC = "action house tag"
        private const val HOUSE_PICKER_TAG = "house picker tag"

        fun newInstance(state: AppointmentState) = AppointmentsFragment().apply {
            arguments = Bundle().apply { putInt(ARG_APPOINTMENT_STATE, state.ordinal) }
        }
    }

    // Makes the fragment's appointment state injectable into the presenter scope
    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(module {
            // state is read from the arguments here, so the arguments must be in place before the
            // scope is built, as newInstance ensures.
            bind(AppointmentState::class).toInstance(state)
        })
    }

    private val presenter by moxyPresenter { scope.getInstance(AppointmentsPresenter::class.java, null) }

    private var adapter: AppointmentProposalsAdapter? = null
    private var houseDetailBottomSheet: HouseDetailsFragment? = null

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAppointmentsBinding.inflate(inflater, container, false)

    /**
     * The enum is stored by ordinal, so newInstance(X) reads back X as long as the enum order
     * stays the same; with no arguments it falls back to the constant at ordinal 0.
     */
    internal val state get() = AppointmentState.values()[arguments?.getInt(ARG_APPOINTMENT_STATE) ?: 0]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.srlUpcomingAppointments.setOnRefreshListener {
            presenter.refreshData()
        }
    }

    /**
     * Called by the presenter rather than in onViewCreated, with isPushOpen passed straight to the
     * adapter; the five lambdas send cancel, user, house, chat and next-page requests back to the
     * presenter.
     */
    override fun initListAdapter(isPushOpen: Boolean) {
        adapter = AppointmentProposalsAdapter(state, isPushOpen,
            { presenter.onCancelClicked(it) },
            { presenter.onUserClicked(it) },
            { presenter.onHouseClicked(it) },
            { presenter.onChatClicked(it) },
            { presenter.loadNewPage() },
        )
        with(binding.rvUpcomingAppointments) {
            setHasFixedSize(true)
            // The qualified name is needed because inside this with block a bare adapter means the
            // RecyclerView's own property.
            adapter = this@AppointmentsFragment.adapter
        }
    }

    override fun onDestroyView() {
        // Clears the RecyclerView's reference so the destroyed view is released; the adapter field
        // itself is kept.
        binding.rvUpcomingAppointments.adapter = null
        super.onDestroyView()
    }

    override fun showHouseDescriptionDialog(
        isShow: Boolean,
        houseId: Int?,
        houseMode: HouseMode?,
        houseInfo: HouseInfo?
    ) {
        // Fragment transactions are skipped once the fragment is detached or its state is saved,
        // so a request that arrives then is dropped.
        if (!isAdded || instanceStateSaved) return
        val existingFragment = childFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC)

        // Only two of the four cases act: an open sheet with isShow false is dismissed, and no
        // sheet with isShow true opens one. Showing an open sheet or hiding a missing one returns
        // early.
        if (existingFragment != null && !isShow) {
            (existingFragment as HouseDetailsFragment).dismissAllowingStateLoss()
        } else if (existingFragment == null && isShow) {
            if (houseId == null || houseMode == null || houseInfo == null)
                return

            houseDetailBottomSheet = HouseDetailsFragment.newInstance(houseId, houseMode, houseInfo)
            houseDetailBottomSheet?.show(childFragmentManager, ACTION_HOUSE_DESC)
        } else {
            return
        }

        // show() only schedules its transaction, so running it now lets the next findFragmentByTag
        // see the sheet; without this, two quick show calls would both find nothing and add two
        // sheets.
        childFragmentManager.executePendingTransactions()
    }

    override fun onCancel() {
        presenter.onHistoryHouseCancelled()
    }

    override fun onYesClicked(mode: YesNoMode, args: Bundle) {
        presenter.onYesClicked(mode, args)
    }

    override fun onNoClicked(mode: YesNoMode) {
        presenter.onNoClicked(mode)
    }

    /**
     * Picker results go to the details sheet shown here; if none is shown, they are dropped.
     */
    override fun onActionCancelled() {
        (childFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC) as? HouseDetailsFragment)?.onActionCancelled()
    }

    override fun onActionPicked(id: Int, data: String) {
        (childFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC) as? HouseDetailsFragment)?.onActionPicked(id, data)
    }

    override fun showYesNoDialog(
        isShow: Boolean,
        decorateAsWarning: Boolean?,
        mode: YesNoMode?,
        args: Bundle?
    ) {
        if (isAdded && !instanceStateSaved) {
            val existingFragment =
                childFragmentManager.findFragmentByTag(KEY_YES_NO_DIALOG)

            // Same tag-based toggle as showHouseDescriptionDialog: only a missing dialog with
            // isShow true or an open one with isShow false leads to a transaction, and a show
            // request lacking any argument is ignored.
            if (existingFragment == null && isShow) {
                if (decorateAsWarning == null || mode == null || args == null)
                    return
                YesNoDialog.newInstance(mode, decorateAsWarning, args)
                    .show(childFragmentManager, KEY_YES_NO_DIALOG)
            } else if (existingFragment != null && !isShow) {
                (existingFragment as YesNoDialog).dismissAllowingStateLoss()
            } else {
                return
            }

            childFragmentManager.executePendingTransactions()
        }
    }

    override fun showFullScreenProgress(isShow: Boolean) {
        showFullScreenProgressDialog(isShow)
    }

    override fun showEmptyProgress(isShow: Boolean) {
        // The full-screen progress overlay and the list container are shown inversely, and the
        // pull-to-refresh spinner is stopped through postViewAction rather than directly.
        with(binding) {
            fullscreenProgressView.root.visible(isShow)
            srlUpcomingAppointments.visible(!isShow)
            postViewAction {
                srlUpcomingAppointments.isRefreshing = false
            }
        }
    }

    override fun showRefreshProgress(isShow: Boolean) {
        postViewAction {
            binding.srlUpcomingAppointments.isRefreshing = isShow
        }
    }

    override fun showPageProgress(isShow: Boolean) {
        adapter?.showProgress(isShow)
    }

    override fun showEmptyView(isShow: Boolean) {
        binding.evUpcomingAppointments.showEmptyAppointments(isShow)
    }

    override fun showData(isShow: Boolean, data: List<Appointment>) {
        binding.rvUpcomingAppointments.visible(isShow)
        // Data is handed to the adapter even while the list is hidden, so it is already in place
        // when the list is shown again.
        adapter?.setData(data)
    }
}
