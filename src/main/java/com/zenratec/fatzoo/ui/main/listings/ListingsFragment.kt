/*
 * Shows a paged list of houses in a RecyclerView with swipe-to-refresh, and forwards every list
 * and dialog event to a Moxy presenter resolved from a Toothpick scope. That scope gets the house
 * action and listing type bound from the fragment arguments, so the fragment must be built through
 * newInstance before the presenter is created. The presenter drives the screen back through the
 * ListingsView methods: it toggles the progress states, supplies data and the empty view, and
 * opens or closes child dialogs. Each dialog type is tracked by its own tag in
 * childFragmentManager, so at most one of each is shown at a time.
 */
package com.zenratec.fatzoo.ui.main.listings

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.databinding.FragmentListingsBinding
import com.zenratec.fatzoo.entity.Action
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.main.listings.ListingsPresenter
import com.zenratec.fatzoo.presentation.main.listings.ListingsView
import com.zenratec.fatzoo.toothpick.qualifier.ListingType
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.ActionPicker
import com.zenratec.fatzoo.ui.global.dialogs.AlertDialog
import com.zenratec.fatzoo.ui.global.dialogs.CallActionPicker
import com.zenratec.fatzoo.ui.global.dialogs.HouseAgentInfoDialog
import com.zenratec.fatzoo.ui.global.dialogs.PropertyNotUpdatedAlertDialog
import com.zenratec.fatzoo.ui.global.dialogs.YesNoDialog
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.entity.UIListingHouse
import com.zenratec.fatzoo.ui.global.entity.YesNoMode
import com.zenratec.fatzoo.ui.global.list.ListingsAdapter
import com.zenratec.fatzoo.ui.house.HouseDetailsFragment
import moxy.ktx.moxyPresenter
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

class ListingsFragment :
    BaseFragment<FragmentListingsBinding>(),
    ListingsView,
    HouseAgentInfoDialog.Listener,
    ActionPicker.Listener,
    CallActionPicker.Listener,
    PropertyNotUpdatedAlertDialog.Listener,
    YesNoDialog.Listener,
    HouseDetailsFragment.Listener,
    AlertDialog.Listener {

    companion object {
        /**
         * Argument keys for the bundle written in newInstance and read back by the getters at the
         * end of the class.
         */
        private const val ARG_HOUSE_ACTION = "arg house action"
        private const val SCREEN_TYPE_TAG = "screen type info"

        /**
         * Fragment tags that the show methods pass to findFragmentByTag to decide whether a dialog
         * of that kind is already attached.
         */
        private const val HOUSE_AGENT_INFO_TAG = "house agent info"
        private const val ACTION_PICKER_TAG = "action picker tag"
        private const val ALERT_DIALOG_PROPERTY_TAG = "action picker property tag"
        private const val ALERT_DIALOG = "action alert tag"
        private const val YES_NO_DIALOG_TAG = "yes no dialog tag"
        private const val ACTION_HOUSE_DESC = "action house tag"
        private const val HOUSE_PICKER_TAG = "house picker tag"

        /**
         * The action is stored as its ordinal, and the action getter restores it by indexing
         * HouseAction.values(). For example, ordinal 2 maps back to values()[2], so the two sides
         * rely on the same enum order.
         */
        fun newInstance(action: HouseAction, type: Int, listingType: String): ListingsFragment {
            val listingsFragment = ListingsFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_HOUSE_ACTION, action.ordinal)
            bundle.putInt(SCREEN_TYPE_TAG, type)
            bundle.putString(LISTING_TYPE_TAG, listingType)
            listingsFragment.arguments = bundle
            return listingsFragment
        }

        /**
         * Declared after newInstance, but as a compile-time constant it is already usable there.
         */
        private const val LISTING_TYPE_TAG = "listing type info"
    }

    /**
     * Stays null until onViewCreated runs, or if the fragment has no context at that point.
     */
    var prefs: SharedPreferences? = null

    /**
     * The presenter is created lazily by the Moxy delegate from the fragment's scope. It depends
     * on the HouseAction and ListingType bindings that scopeModuleInstaller installs.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(ListingsPresenter::class.java, null)
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentListingsBinding.inflate(inflater, container, false)

    /**
     * Both bound values come from the argument getters, so installing this module throws a
     * NullPointerException if the arguments are missing. The ListingType name keeps this String
     * binding apart from other String bindings.
     */
    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(module {
            bind(HouseAction::class).toInstance(action)
            bind(String::class).withName(ListingType::class).toInstance(listingType)
        })
    }

    /**
     * The adapter is created with the fragment instance, not the view. Its four callbacks map to
     * loading the next page, opening a house, opening agent info, and the more menu, which carries
     * the current like and dislike flags.
     */
    private val adapter = ListingsAdapter(
        { presenter.loadNewPage() },
        { presenter.onHouseClicked(it) },
        { presenter.onHouseAgentInfoClicked(it) },
        { houseId, isLiked, isDisliked ->
            presenter.onMoreClicked(houseId, isLiked, isDisliked)
        },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every time the view is created, the firstrun flag in this preferences file is written as
        // false.
        prefs = context?.getSharedPreferences("com.zenratec.fatzoo", Context.MODE_PRIVATE)
        prefs?.edit()?.putBoolean("firstrun", false)?.apply()

        activity?.window?.statusBarColor = Color.WHITE
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // so it can skip a full relayout on item updates.
        binding.rvListings.setHasFixedSize(true)
        binding.rvListings.adapter = adapter
        // A pull on the swipe layout asks the presenter to reload. The spinner is later cleared
        // through showRefreshProgress or showEmptyProgress.
        binding.srlListings.setOnRefreshListener { presenter.refreshData() }
    }

    override fun onDestroyView() {
        // The adapter outlives the view. Detaching it before the view is destroyed drops its link
        // to the old RecyclerView, and onViewCreated attaches it again.
        binding.rvListings.adapter = null
        super.onDestroyView()
    }

    override fun onActionPicked(houseId: Int, action: Action) {
        presenter.onActionPicked(houseId, action)
    }

    /**
     * OK on the alert dialog and onCancelClicked both go to cancelAlertDialog, so either button
     * closes it the same way.
     */
    override fun onOkClicked() {
        presenter.cancelAlertDialog()
    }

    override fun onCancel() {
        presenter.onHistoryHouseCancelled()
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun onActionCancelled() {
        presenter.onActionCancelled()
    }

    override fun onCancelClicked() {
        presenter.cancelAlertDialog()
    }

    // Listener functions
    override fun onPropertyNotUpdatedCancelClicked() {
        presenter.onCancelPropertyNotUpdatedDialog()
    }

    /**
     * The dialog state is cleared before the mail is sent, so the presenter closes the dialog
     * whatever the send does.
     */
    override fun onPropertyNotUpdatedOkClicked(message: String, houseId: Int) {
        presenter.onCancelPropertyNotUpdatedDialog()
        presenter.sendPropertyNotUpdatedMail(message, houseId)
    }

    override fun onHouseAgentInfoCancel() {
        presenter.onHouseAgentInfoCancelClicked()
    }

    override fun onHouseAgentInfoMessages(phoneNumber: Int, houseId: Int) {
        presenter.onHouseAgentInfoMessagesClicked(phoneNumber, houseId)
    }

    override fun onHouseAgentInfoAppointments(phoneNumber: Int, houseId: Int) {
        presenter.onHouseAgentInfoAppointmentsClicked(phoneNumber, houseId)
    }

    override fun onHouseAgentInfoDislikes(phoneNumber: Int, houseId: Int) {
        presenter.onHouseAgentInfoDislikesClicked(phoneNumber, houseId)
    }

    override fun onHouseAgentInfoLikes(phoneNumber: Int, houseId: Int) {
        presenter.onHouseAgentInfoLikesClicked(phoneNumber, houseId)
    }

    override fun onHouseAgentInfNotifications(phoneNumber: Int, houseId: Int) {
        presenter.onHouseAgentInfNotificationsClickedClicked(phoneNumber, houseId)
    }

    override fun onYesClicked(mode: YesNoMode, data: Bundle) {
        presenter.onYesClicked(mode, data)
    }

    /**
     * This String overload of the action callback has an empty body. Only the Action overload
     * reaches the presenter.
     */
    override fun onActionPicked(houseId: Int, action: String) {}

    override fun onNoClicked(mode: YesNoMode) {
        presenter.onNoClicked(mode)
    }

    override fun showPageProgress(show: Boolean) {
        adapter.showProgress(show)
    }

    override fun showData(isRefresh: Boolean, data: List<UIListingHouse>) {
        adapter.setData(data)
    }

    /**
     * The full-screen progress and the swipe layout are shown in opposite states. Any refresh
     * spinner is switched off through postViewAction.
     */
    override fun showEmptyProgress(show: Boolean) {
        with(binding) {
            fullscreenProgressView.root.visible(show)
            srlListings.visible(!show)
            postViewAction {
                srlListings.isRefreshing = false
            }
        }
    }

    /**
     * The change goes through postViewAction rather than setting isRefreshing directly.
     */
    override fun showRefreshProgress(show: Boolean) {
        postViewAction {
            binding.srlListings.isRefreshing = show
        }
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }

    override fun showEmptyView(show: Boolean) {
        binding.evListings.showEmptyListings(show)
    }

    /**
     * This early return is shared by every dialog method below. Once state is saved,
     * DialogFragment.show commits a transaction that would throw, so these calls are ignored
     * instead. A dialog is added only when none has this tag and every argument it needs is
     * non-null. It is dismissed only when one exists and show is false. Any other combination,
     * such as show true while a picker is already open, changes nothing.
     */
    override fun showActionPicker(show: Boolean, houseId: Int?, actions: List<Action>?) {
        if (!isAdded || instanceStateSaved) return
        val existingFragment = childFragmentManager.findFragmentByTag(ACTION_PICKER_TAG)
        if (existingFragment == null && show && houseId != null && actions != null) {
            ActionPicker.newInstance(houseId, actions).show(
                childFragmentManager,
                ACTION_PICKER_TAG,
            )
            // Running the pending transaction right away lets a call made just after this one find
            // the new picker by its tag.
            childFragmentManager.executePendingTransactions()
        } else if (existingFragment != null && !show) {
            (existingFragment as ActionPicker).dismissAllowingStateLoss()
            childFragmentManager.executePendingTransactions()
        }
    }

    override fun showPropertyNotUpdatedDialog(show: Boolean, houseId: Int?) {
        if (!isAdded || instanceStateSaved) return
        // Follows the same guard and show/dismiss rule as showActionPicker, but leaves the
        // transaction to run later.
        val existingFragment = childFragmentManager.findFragmentByTag(ALERT_DIALOG_PROPERTY_TAG)
        if (existingFragment == null && show && houseId != null) {
            PropertyNotUpdatedAlertDialog.newInstance(houseId).show(
                childFragmentManager,
                ALERT_DIALOG_PROPERTY_TAG,
            )
        } else if (existingFragment != null && !show) {
            (existingFragment as PropertyNotUpdatedAlertDialog).dismissAllowingStateLoss()
        }
    }

    /**
     * Requires only houseId to open. Close requests arrive with show false.
     */
    override fun showHouseAgentInfo(show: Boolean, houseId: Int?) {
        if (!isAdded || instanceStateSaved) return
        val existingFragment = childFragmentManager.findFragmentByTag(HOUSE_AGENT_INFO_TAG)
        if (existingFragment == null && show && houseId != null) {
            HouseAgentInfoDialog.newInstance(houseId).show(
                childFragmentManager,
                HOUSE_AGENT_INFO_TAG,
            )
            childFragmentManager.executePendingTransactions()
        } else if (existingFragment != null && !show) {
            (existingFragment as HouseAgentInfoDialog).dismissAllowingStateLoss()
            childFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Opens only when houseId, mode and info are all non-null. HouseDetailsFragment is shown as a
     * dialog under its own tag.
     */
    override fun showHouseDescriptionDialog(
        show: Boolean,
        houseId: Int?,
        mode: HouseMode?,
        info: HouseInfo?,
    ) {
        if (!isAdded || instanceStateSaved) return
        val existingFragment = childFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC)
        if (existingFragment == null && show && houseId != null && mode != null && info != null) {
            HouseDetailsFragment.newInstance(houseId, mode, info).show(
                childFragmentManager,
                ACTION_HOUSE_DESC,
            )
            childFragmentManager.executePendingTransactions()
        } else if (existingFragment != null && !show) {
            (existingFragment as HouseDetailsFragment).dismissAllowingStateLoss()
            childFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Opens only when title, message and button text are all present.
     */
    override fun showAlertDialog(show: Boolean, title: String?, message: String?, btnText: String?) {
        if (!isAdded || instanceStateSaved) return
        val existingFragment = childFragmentManager.findFragmentByTag(ALERT_DIALOG)
        if (existingFragment == null && show && title != null && message != null && btnText != null) {
            AlertDialog.newInstance(title, message, btnText).show(
                childFragmentManager,
                ALERT_DIALOG,
            )
        } else if (existingFragment != null && !show) {
            (existingFragment as AlertDialog).dismissAllowingStateLoss()
        }
    }

    /**
     * mode is always passed through, while flag and data must be non-null for the dialog to open.
     * The presenter gets the same data back in onYesClicked.
     */
    override fun showYesNoDialog(show: Boolean, flag: Boolean?, mode: YesNoMode, data: Bundle?) {
        if (!isAdded || instanceStateSaved) return
        val existingFragment = childFragmentManager.findFragmentByTag(YES_NO_DIALOG_TAG)
        if (existingFragment == null && show && flag != null && data != null) {
            YesNoDialog.newInstance(mode, flag, data).show(
                childFragmentManager,
                YES_NO_DIALOG_TAG,
            )
        } else if (existingFragment != null && !show) {
            (existingFragment as YesNoDialog).dismissAllowingStateLoss()
        }
    }

    /**
     * Throws if the arguments are absent. If the key is missing, getInt returns 0, which selects
     * the first HouseAction constant.
     */
    internal val action: HouseAction
        get() = HouseAction.values()[
            (arguments ?: throw NullPointerException("Arguments must be not null!")).getInt(ARG_HOUSE_ACTION)
        ]

    /**
     * Throws when either the arguments or the listing-type entry is missing, so a String is always
     * bound into the scope.
     */
    internal val listingType: String
        get() = arguments?.getString(LISTING_TYPE_TAG)
            ?: throw NullPointerException("Arguments must be not null!")

    /**
     * Falls back to 0 if the arguments lack this key. It throws only when the arguments are null.
     */
    private val screenType: Int
        get() = (arguments ?: throw NullPointerException("Arguments must be not null!")).getInt(SCREEN_TYPE_TAG)
}
