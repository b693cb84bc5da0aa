/*
 * Shows either a list of houses or a list of appointments, chosen by an InterestLevel that
 * newInstance stores as an enum ordinal in the arguments. The mode is bound into the Toothpick
 * scope, and the Moxy presenter is taken from that scope. The presenter then drives the screen
 * through LikedView calls for progress, empty states, list data and three dialogs. Each dialog is
 * a child fragment found again by its tag. Results from the dialogs and the list adapters go back
 * to the presenter, except string actions, which go only to the open house-details sheet.
 */
package com.zenratec.fatzoo.ui.main.liked

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenratec.fatzoo.databinding.FragmentLikedBinding
import com.zenratec.fatzoo.entity.Action
import com.zenratec.fatzoo.entity.Appointment
import com.zenratec.fatzoo.entity.AppointmentState
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.InterestLevel
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.main.liked.liked.LikedPresenter
import com.zenratec.fatzoo.presentation.main.liked.liked.LikedView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.ActionPicker
import com.zenratec.fatzoo.ui.global.dialogs.AlertDialog
import com.zenratec.fatzoo.ui.global.dialogs.CallActionPicker
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.list.AppointmentProposalsAdapter
import com.zenratec.fatzoo.ui.global.list.HistoryHouseAdapter
import com.zenratec.fatzoo.ui.house.HouseDetailsFragment
import java.util.Objects
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class LikedFragment :
    BaseFragment<FragmentLikedBinding>(),
    LikedView,
    ActionPicker.Listener,
    HouseDetailsFragment.Listener,
    CallActionPicker.Listener,
    AlertDialog.Listener {

    companion object {

        /**
         * Tags are looked up before a dialog is shown, so while a dialog with a tag is attached,
         * no second dialog with that tag is added.
         */
        private const val ARG_MODE = "arg mode"
        private const val ACTION_PICKER_TAG = "action picker tag"
        private const val ACTION_HOUSE_DESC = "action house tag"
        private const val KEY_ALERT_AMAZING_PROPERTY = "key amazing property"

        /**
         * Only the ordinal is stored, and mode reads it back as an index into enumValues, so the
         * stored value depends on the declaration order of InterestLevel.
         */
        fun newInstance(mode: InterestLevel): LikedFragment {

            return LikedFragment().apply {

                arguments = Bundle().apply {
                    putInt(ARG_MODE, mode.ordinal)
                }
            }
        }
    }

    /**
     * The instance comes from the scope, which already has the current mode installed by
     * scopeModuleInstaller, so LikedPresenter can receive that mode.
     */
    val presenter by moxyPresenter {
        scope.getInstance(LikedPresenter::class.java, null)
    }

    /**
     * Stays null until initList runs, so calls made earlier through the safe-call operator do
     * nothing.
     */
    private var appointmentAdapter: AppointmentProposalsAdapter? = null
    private var houseDetailBottomSheet: HouseDetailsFragment? = null

    // Binds the fragment's current mode into its scope.
    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(
            module {
                // This reads mode, so the arguments must already be set, as newInstance does, when
                // the scope is built.
                bind<InterestLevel>().toInstance(mode)
            }
        )
    }

    val mode: InterestLevel
        get() {
            val modes = enumValues<InterestLevel>()
            // Throws a NullPointerException with this message if the fragment was created without
            // arguments.
            val args = Objects.requireNonNull(arguments, "Arguments must be not null!")
            // If the key is missing, getInt returns 0, which selects the first InterestLevel
            // constant.
            return modes[args!!.getInt(ARG_MODE)]
        }

    /**
     * Created lazily once, so it outlives each view. The four lambdas, in order, load the next
     * page, handle an item click, handle a user click, and handle the more action.
     */
    private val houseAdapter: HistoryHouseAdapter by lazy {
        HistoryHouseAdapter(
            {
                presenter.loadNewPage()
            },
            {
                presenter.onHistoryHouseClicked(it)
            },
            {
                // A house flagged as amazing with a BUY action opens the alert instead of the
                // normal user handler. A null flag counts as not amazing.
                if (it.isAmazingProperty == true && it.action == HouseAction.BUY) {
                    presenter.showAmazeProperty()
                } else {
                    presenter.onUserClickListener(it)
                }
            },
            {
                presenter.onMoreClicked(it)
            }
        )
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLikedBinding {

        return FragmentLikedBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onDestroyView() {
        // Because houseAdapter outlives the view, clearing the adapter here detaches the destroyed
        // RecyclerView from it.
        binding.rvLiked.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun showEmptyProgress(show: Boolean) {

        // The full-screen progress and the swipe layout are shown as opposites. Any
        // pull-to-refresh spinner is stopped once the posted action runs.
        with(binding) {
            fullscreenProgressView.root.visible(show)
            srlLiked.visible(!show)

            postViewAction {
                srlLiked.isRefreshing = false
            }
        }
    }

    override fun showPageProgress(show: Boolean) {

        // Progress goes to whichever adapter initList attached for this mode.
        if (mode == InterestLevel.SCHEDULED) {
            appointmentAdapter?.showProgress(show)
        } else {
            houseAdapter.showProgress(show)
        }
    }

    override fun showRefreshProgress(show: Boolean) {
        postViewAction {
            binding.srlLiked.isRefreshing = show
        }
    }

    override fun showEmptyView(show: Boolean, mode: InterestLevel) {
        // The parameter shadows the mode property. The empty view chosen follows the mode passed
        // in, not the fragment's own mode.
        when (mode) {
            InterestLevel.DISLIKE -> binding.evLiked.showEmptyDisliked(show)
            InterestLevel.LIKE -> binding.evLiked.showEmptyLiked(show)
            InterestLevel.SCHEDULED -> binding.evLiked.showEmptyAppointments(show)
        }
    }

    override fun initList(isEditable: Boolean) {

        // A new appointment adapter is built on every call, in UPCOMING state, even when the list
        // will show houses.
        appointmentAdapter = AppointmentProposalsAdapter(
            AppointmentState.UPCOMING,
            isEditable,
            {
                presenter.onCancelClicked(it)
            },
            {
                presenter.onUserClicked(it)
            },
            {
                presenter.onHouseClicked(it)
            },
            {
                presenter.onChatClicked(it)
            },
            {
                presenter.loadNewPage()
            }
        )

        with(binding) {
            rvLiked.setHasFixedSize(true)
            // Scheduled mode shows appointments, and every other mode shows houses.
            rvLiked.adapter = if (mode == InterestLevel.SCHEDULED) {
                appointmentAdapter
            } else {
                houseAdapter
            }
            srlLiked.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    presenter.refreshData()
                }
            })
        }
    }

    override fun AppointmentData(data: List<Appointment>) {

        // Before initList, the adapter is null and the data is dropped.
        appointmentAdapter?.setData(data)
    }

    override fun showData(show: Boolean, data: List<House>, scrollToTop: Boolean) {

        binding.rvLiked.visible(show)

        Log.d("TAG", "showData: $data")

        houseAdapter.setData(data)

        // The scroll is delayed so that it happens after the adapter has taken the new data.
        // Without scrollToTop, the current position is kept.
        postViewActionDelayed {
            if (scrollToTop) {
                binding.rvLiked.scrollToPosition(0)
            }
        }
    }

    override fun showActionPicker(show: Boolean, index: Int?, list: List<Action>?) {

        // FragmentManager throws if a dialog is shown after state is saved, so the call is skipped
        // while the fragment is detached or after onSaveInstanceState.
        if (isAdded && !instanceStateSaved) {

            val pickerFragment = childFragmentManager.findFragmentByTag(ACTION_PICKER_TAG)

            // An existing picker is dismissed on hide. A new one is shown only if none exists and
            // both index and list are given. Any other case returns without flushing transactions.
            when {
                pickerFragment != null && !show -> {
                    (pickerFragment as ActionPicker).dismissAllowingStateLoss()
                }
                pickerFragment == null && show && index != null && list != null -> {
                    ActionPicker.newInstance(index, list)
                        .show(childFragmentManager, ACTION_PICKER_TAG)
                }
                else -> return
            }

            // Flushing right away makes the added or removed picker visible to findFragmentByTag,
            // so a quick second call sees the current state.
            childFragmentManager.executePendingTransactions()
        }
    }

    override fun showHouseDescriptionDialog(
        show: Boolean,
        position: Int?,
        mode: HouseMode?,
        data: HouseInfo?
    ) {

        if (isAdded && !instanceStateSaved) {

            val bottomFragment = childFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC)

            when {
                bottomFragment != null && !show -> {
                    (bottomFragment as HouseDetailsFragment).dismissAllowingStateLoss()
                }
                bottomFragment == null && show && position != null && mode != null && data != null -> {
                    // The reference is kept in a field as well as under its tag.
                    houseDetailBottomSheet = HouseDetailsFragment.newInstance(position, mode, data)
                    houseDetailBottomSheet!!.show(childFragmentManager, ACTION_HOUSE_DESC)
                }
                else -> return
            }

            childFragmentManager.executePendingTransactions()
        }
    }

    override fun showAlertAmazeProperty(
        show: Boolean,
        title: String?,
        text: String?,
        button: String?
    ) {
        // The same guard as the action picker applies, but pending transactions are not flushed
        // here.
        if (isAdded && !instanceStateSaved) {

            val pickerFragment = childFragmentManager.findFragmentByTag(KEY_ALERT_AMAZING_PROPERTY)

            when {
                pickerFragment == null && show && title != null && text != null && button != null -> {
                    AlertDialog.newInstance(title, text, button)
                        .show(childFragmentManager, KEY_ALERT_AMAZING_PROPERTY)
                }
                pickerFragment != null && !show -> {
                    (pickerFragment as AlertDialog).dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * A cancel is forwarded first to the open details sheet, if any, and then to the presenter.
     */
    override fun onActionCancelled() {
        (childFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC) as? HouseDetailsFragment)?.onActionCancelled()
        presenter.onActionCancelled()
    }

    /**
     * The string-action overload goes only to the details sheet, and the presenter is not told.
     */
    override fun onActionPicked(position: Int, action: String) {
        (childFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC) as? HouseDetailsFragment)?.onActionPicked(position, action)
    }

    /**
     * The Action overload carries the picker result with its position to the presenter.
     */
    override fun onActionPicked(position: Int, action: Action) {

        presenter.onActionPicked(position, action)
    }

    /**
     * Reports to the presenter that the history-house interaction was cancelled.
     */
    override fun onCancel() {
        presenter.onHistoryHouseCancelled()
    }

    /**
     * The alert's buttons map one to one onto the presenter's alert handlers.
     */
    override fun onCancelClicked() {
        presenter.onCancelAlertDialog()
    }

    override fun onOkClicked() {
        presenter.onOkAlertDialog()
    }
}
