/*
 * Drives an agent's home screen as a Moxy view: the presenter pushes state into it through the
 * AgentHomeView methods, and user input goes back to the presenter as plain calls. The screen
 * shows one latest-property card, user counters and a set of child dialogs, each kept in
 * childFragmentManager under its own tag. Each show method looks up its dialog by tag and then
 * either creates it or dismisses it. Each dialog listener callback forwards the user's choice back
 * to the presenter. The only state kept between calls is isShowPhotoUpload, which the photo-upload
 * alert sets and several dismiss callbacks pass back to the presenter. onViewCreated must run
 * before any presenter command that needs the parent link or the preferences.
 */
package com.zenratec.fatzoo.ui.main.agent_home

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentAgentHomeBinding
import com.zenratec.fatzoo.entity.Action
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.entity.UserInfo
import com.zenratec.fatzoo.extension.drawable
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getPriceText
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.main.agent_home.AgentHomePresenter
import com.zenratec.fatzoo.presentation.main.agent_home.AgentHomeView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.ActionPicker
import com.zenratec.fatzoo.ui.global.dialogs.AlertDialog
import com.zenratec.fatzoo.ui.global.dialogs.CallActionPicker
import com.zenratec.fatzoo.ui.global.dialogs.HouseAgentInfoDialog
import com.zenratec.fatzoo.ui.global.dialogs.InfoPopUpDialog
import com.zenratec.fatzoo.ui.global.dialogs.NotAccessDialog
import com.zenratec.fatzoo.ui.global.dialogs.PropertyNotUpdatedAlertDialog
import com.zenratec.fatzoo.ui.global.dialogs.YesNoDialog
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.entity.UIListingHouse
import com.zenratec.fatzoo.ui.global.entity.YesNoMode
import com.zenratec.fatzoo.ui.house.HouseDetailsFragment
import java.lang.ref.WeakReference
import moxy.ktx.moxyPresenter

/**
 * Implements every dialog listener so the child dialogs can call back into this fragment, which
 * relays each call to the presenter.
 */
class AgentHomeFragment : BaseFragment<FragmentAgentHomeBinding>(), AgentHomeView,
    HouseAgentInfoDialog.Listener, InfoPopUpDialog.Listener, ActionPicker.Listener,
    CallActionPicker.Listener, YesNoDialog.Listener, HouseDetailsFragment.Listener,
    NotAccessDialog.Listener, PropertyNotUpdatedAlertDialog.Listener, AlertDialog.Listener {
    /**
     * Each tag is the key used both to show a dialog and to find it later with findFragmentByTag.
     * The lookup only works if show and dismiss use the same constant.
     */
    companion object {
        private const val ACTION_PICKER_TAG = "action picker tag"
        private const val ALERT_DIALOG_TAG = "alert dialog tag"
        private const val HOUSE_AGENT_INFO_TAG = "house agent info"
        private const val ACTION_INFO_POPUP_PICKER_TAG = "action info popup picker tag"
        private const val YES_NO_DIALOG_TAG = "yes no dialog tag"
        private const val HOUSE_PICKER_TAG = "house picker tag"
        private const val ACTION_HOUSE_DESC = "action house tag"
        private const val ARG_HOUSE_ACTION = "arg house action"
        private const val ALERT_DIALOG_PROPERTY_TAG = "action picker property tag"
        private const val ALERT_DIALOG_AGENT_PHOTO_TAG = "alert dialog agent photo tag"
    }

    /**
     * Must be implemented by the parent fragment, because onViewCreated hard-casts parentFragment
     * to this type. Any other parent, or none, throws a ClassCastException at that point.
     */
    interface SelectProfileTab {
        fun selectProfileTab()
    }

    /**
     * Created through the moxyPresenter delegate, with the instance taken from the scope's
     * getInstance. All view commands below are issued by this presenter.
     */
    val presenter by moxyPresenter { scope.getInstance(AgentHomePresenter::class.java, null) }

    /**
     * Remembers the isShow value from the last showAlertAgentPhotoUpload call that passed the
     * added/state-saved check. It is handed back to the presenter when the OK, not-access cancel
     * or info-popup cancel callbacks fire.
     */
    private var isShowPhotoUpload = false
    var prefs: SharedPreferences? = null
    private var selectProfileTab: SelectProfileTab? = null

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAgentHomeBinding {
        return FragmentAgentHomeBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast runs on each view creation, so the parent link is refreshed whenever the view
        // is rebuilt.
        selectProfileTab = parentFragment as SelectProfileTab
        prefs = context?.getSharedPreferences("com.zenratec.fatzoo", Context.MODE_PRIVATE)
        // Writes firstrun=false every time the view is created, so the flag is cleared as soon as
        // this screen has been shown once.
        prefs?.edit()?.putBoolean("firstrun", false)?.apply()
        setClickListener()
        activity?.window?.statusBarColor = Color.WHITE
        // Pull-to-refresh goes through the same presenter.refreshData call that onResume uses.
        binding.srlListings.setOnRefreshListener {
            presenter.refreshData()
        }
    }

    private fun setClickListener() {
        binding.apply {
            // The integer tells the presenter which list to open: 1 here, 2 for new interests and
            // 0 for database search. Only the presenter gives these numbers meaning.
            tvViewAllMyListing.setOnClickListener { presenter.onViewAllListingClicked(1) }
            tvNewInterests.setOnClickListener {
                presenter.onViewAllListingClicked(
                    2
                )
            }
            tvDatabaseSearch.setOnClickListener { presenter.onViewAllListingClicked(0) }
            // true marks the full-listing info icon and false the amazing-listing one.
            // onMoreInfoClicked relies on the same convention.
            ivFullListing.setOnClickListener { presenter.onMinuteListingInfoClicked(true) }
            ivAmazingListingI.setOnClickListener { presenter.onMinuteListingInfoClicked(false) }
        }
    }

    private fun showProgress(isShow: Boolean) {
        binding.fullscreenProgressView.root.visible(isShow)
    }

    override fun onResume() {
        // Data is reloaded each time the fragment resumes, including the first time it appears, so
        // the card and counters stay current after returning from other screens.
        presenter.refreshData()
        super.onResume()
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun showPageProgress(isShow: Boolean) {
        showProgress(isShow)
    }

    /**
     * The fullscreen spinner and the swipe layout are shown in opposite states. The refresh
     * indicator is cleared in a posted action so the change applies after any pending layout.
     */
    override fun showEmptyProgress(isShow: Boolean) {
        with(binding) {
            fullscreenProgressView.root.visible(isShow)
            srlListings.visible(!isShow)
            postViewAction {
                srlListings.isRefreshing = false
            }
        }
    }

    /**
     * The empty view and the listing card are always toggled opposite each other, and any
     * pull-to-refresh spinner is stopped.
     */
    override fun showEmptyView(isShow: Boolean) {
        with(binding) {
            evListings.visible(isShow)
            itemList.root.visible(!isShow)
            srlListings.isRefreshing = false
        }
    }

    override fun showRefreshProgress(isShow: Boolean) {
        // Posted to the view instead of set directly, so a refresh started from the presenter
        // updates the indicator after the view is ready.
        postViewAction {
            binding.srlListings.isRefreshing = isShow
        }
    }

    override fun showInfoPopUpActionPicker(isShow: Boolean, title: String?, hide: Boolean?) {
        // The same guard is used by all dialog methods: nothing runs once the fragment is detached
        // or its state is saved, so no transaction is committed in those states.
        if (isAdded && !instanceStateSaved) {
            val pickerFragment =
                childFragmentManager.findFragmentByTag(ACTION_INFO_POPUP_PICKER_TAG)
            when {
                // Dismiss happens only when a dialog exists and isShow is false. Create happens
                // only when none exists and isShow is true. Any other combination does nothing,
                // which prevents duplicate dialogs.
                pickerFragment != null && !isShow -> {
                    (pickerFragment as InfoPopUpDialog).dismissAllowingStateLoss()
                    // Flushing pending transactions makes the add or removal take effect now, so a
                    // follow-up call's findFragmentByTag sees the current state.
                    childFragmentManager.executePendingTransactions()
                }
                pickerFragment == null && isShow -> {
                    // Both title and hide must be non-null, otherwise the show request is dropped
                    // silently.
                    title?.let {
                        hide?.let {
                            InfoPopUpDialog.newInstance(title, hide)
                                .show(childFragmentManager, ACTION_INFO_POPUP_PICKER_TAG)
                            childFragmentManager.executePendingTransactions()
                        }
                    }
                }
            }
        }
    }

    override fun setUserInfo(userInfo: UserInfo?) {
        // A null userInfo leaves the labels and click handlers as they were.
        userInfo?.apply {
            binding.apply {
                // A null dayLikesAmount is formatted as 0.
                tvNewInterests.text = String.format(
                    tvNewInterests.context.getString(R.string.label_new_interests),
                    dayLikesAmount ?: 0
                )
                tvMinuteListing.setOnClickListener {
                    // A null permission flag counts as not allowed. The second argument is false
                    // for a minute listing and true for an amazing one.
                    presenter.onMinuteListingClicked(userInfo.isMinuteListAllowed ?: false, false)
                }
                tvAmazingListing.setOnClickListener {
                    presenter.onMinuteListingClicked(
                        userInfo.isAmazingPropertyAllowed ?: false,
                        true
                    )
                }
            }
        }
    }

    override fun showMinuteListing(isShow: Boolean, isAmazing: Boolean?) {
        if (isAdded && !instanceStateSaved) {
            val alertDialogFragment = childFragmentManager.findFragmentByTag(ALERT_DIALOG_TAG)
            when {
                // The dialog is created only when isAmazing is known, and isAmazing is passed to
                // NotAccessDialog.newInstance.
                alertDialogFragment == null && isShow && isAmazing != null -> {
                    NotAccessDialog.newInstance(isAmazing).show(childFragmentManager, ALERT_DIALOG_TAG)
                }
                alertDialogFragment != null && !isShow -> {
                    (alertDialogFragment as NotAccessDialog).dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun showActionPicker(isShow: Boolean, house_id: Int?, actions: List<Action>?) {
        if (isAdded && !instanceStateSaved) {
            val pickerFragment =
                childFragmentManager.findFragmentByTag(ACTION_PICKER_TAG)
            when {
                pickerFragment != null && !isShow -> {
                    (pickerFragment as ActionPicker).dismissAllowingStateLoss()
                    childFragmentManager.executePendingTransactions()
                }
                // The picker is shown only with both a house id and an action list. It reports
                // back through onActionPicked or onActionCancelled.
                pickerFragment == null && isShow -> {
                    house_id?.let {
                        actions?.let {
                            ActionPicker.newInstance(house_id, actions)
                                .show(childFragmentManager, ACTION_PICKER_TAG)
                            childFragmentManager.executePendingTransactions()
                        }
                    }
                }
            }
        }
    }

    override fun showHouseDescriptionDialog(
        isShow: Boolean,
        house_id: Int?,
        mode: HouseMode?,
        houseInfo: HouseInfo?
    ) {
        if (isAdded && !instanceStateSaved) {
            val houseFragment = childFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC)
            when {
                houseFragment != null && !isShow -> {
                    (houseFragment as HouseDetailsFragment).dismissAllowingStateLoss()
                    childFragmentManager.executePendingTransactions()
                }
                // All three of id, mode and houseInfo must be non-null, otherwise nothing is
                // shown.
                houseFragment == null && isShow -> {
                    house_id?.let {
                        mode?.let {
                            houseInfo?.let {
                                HouseDetailsFragment.newInstance(
                                    house_id,
                                    mode,
                                    houseInfo
                                ).show(childFragmentManager, ACTION_HOUSE_DESC)
                                childFragmentManager.executePendingTransactions()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Binds the single latest-property card. A null house still shows the card, with empty address
     * and counters, no price and the placeholder image.
     */
    override fun showLatestProperty(house: House?, isShowMore: Boolean) {
        val houseInfo = house?.let { HouseInfo(it) }
        binding.itemList.apply {
            // The Glide listener holds the progress bar only through this weak reference, so a
            // finished load does not keep a destroyed view alive.
            val pbWeakRef = WeakReference<View>(pbItemListings)
            root.visible(true)
            tvExtra.visible(true)
            // This accent background is a default; the when below always replaces it.
            tvExtra.background = tvExtra
                .context
                .getTintDrawable(
                    R.drawable.bg_rectangle_solid_corners_18,
                    color = tvExtra.context.getColorAccent()
                )
            // A null dayLikeAmount counts as 0. For example, 3 gives the interest color and 0 or
            // null gives the accent, and the two branches together cover every value.
            when {
                (house?.dayLikeAmount ?: 0) > 0 -> {
                    tvExtra.background = tvExtra
                        .context
                        .getTintDrawable(
                            R.drawable.bg_rectangle_solid_corners_18,
                            color = tvExtra.context.getColor(R.color.interestBgColor)
                        )
                }
                (house?.dayLikeAmount ?: 0) <= 0 -> {
                    tvExtra.background = tvExtra
                        .context
                        .getTintDrawable(
                            R.drawable.bg_rectangle_solid_corners_18,
                            color = tvExtra.context.getColorAccent()
                        )
                }
            }
            tvExtra.setOnClickListener {
                // A null house sends a null id. The presenter responds through showHouseAgentInfo.
                presenter.onHouseAgentInfoClicked(house?.id)
            }
            fabMore.visible(isShowMore)
            fabMore.setOnClickListener {
                // The id falls back to 0 when house is null. The two listing flags are passed as
                // they are, possibly null.
                presenter.onMoreClicked(
                    house?.id ?: 0,
                    house?.isMinuteList,
                    house?.isAmazingProperty
                )
            }
            tvAddress.text = houseInfo?.frontAddress
            tvBath.text = tvBath.context.getString(
                R.string.search_item_bathroom, house?.bathsCount?.toString().orEmpty()
            )
            tvBed.text = tvBed.context.getString(
                R.string.search_item_bed, house?.bedRoomsCount?.toString().orEmpty()
            )
            tvPrice.apply {
                background = context
                    .getTintDrawable(
                        R.drawable.bg_rectangle_solid_corners_18,
                        color = context.getColorAccent()
                    )
                // Example: showPrice false or null with a non-blank priceView displays priceView
                // as is. If showPrice is true, or priceView is blank, the text comes from
                // getPriceText. That needs a non-null authority; without one the price text
                // becomes null.
                text = if (house?.showPrice != true && !house?.priceView.isNullOrBlank()) {
                    house?.priceView
                } else house?.let {
                    val agent = house.authority ?: return@let null
                    context.getPriceText(house.action, agent, house.price, house.auctionDate, true)
                }
            }
            // With a main photo, Glide loads its thumbnail URL center-cropped. Without one, the
            // run block below applies.
            house?.mainPhoto?.let {
                ivItemListings.run {
                    Glide.with(context)
                        .load(house.mainPhoto?.thumbnailUrl)
                        .thumbnail(null)
                        .apply(
                            RequestOptions().apply { centerCrop() }
                        )
                        .listener(object : RequestListener<Drawable> {
                            // Returning false in both callbacks lets Glide still handle the result
                            // itself. The listener's only job is to hide the spinner on success or
                            // failure.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                pbWeakRef.get()?.visible(false)
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                pbWeakRef.get()?.visible(false)
                                return false
                            }
                        })
                        .into(this)
                }
                ivEmpty.visible(false)
            } ?: run {
                ivItemListings.setImageDrawable(ivItemListings.context.drawable(R.color.silver))
                ivEmpty.visible(true)
            }
            ivAgent.loadRoundedImage(house?.user?.photo?.thumbnailUrl)
            tvListingType.run {
                // If both flags are true the amazing label wins, because its branch is tested
                // first. If neither is true the label is cleared.
                when {
                    house?.isAmazingProperty == true -> {
                        text = context.getString(R.string.label_amazing_list)
                        setTextColor(context.getColor(R.color.listingTypeColor))
                    }
                    house?.isMinuteList == true -> {
                        text = context.getString(R.string.label_prelistt)
                        setTextColor(context.getColor(R.color.colorPrelist))
                    }
                    else -> text = ""
                }
            }
            root.setOnClickListener {
                house?.let {
                    presenter.onHouseClicked(UIListingHouse(it, "123"))
                }
            }
        }
    }

    override fun showYesNoDialog(isShow: Boolean, isFail: Boolean?, mode: YesNoMode, data: Bundle?) {
        if (isAdded && !instanceStateSaved) {
            val yesNoFragment = childFragmentManager.findFragmentByTag(YES_NO_DIALOG_TAG)
            when {
                // isFail and data are both required to build the dialog. The chosen mode comes
                // back unchanged in onYesClicked or onNoClicked.
                yesNoFragment == null && isShow && isFail != null && data != null -> {
                    YesNoDialog.newInstance(mode, isFail, data)
                        .show(childFragmentManager, YES_NO_DIALOG_TAG)
                }
                yesNoFragment != null && !isShow -> {
                    (yesNoFragment as YesNoDialog).dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun showHouseAgentInfo(isShow: Boolean, house_id: Int?) {
        if (isAdded && !instanceStateSaved) {
            val pickerFragment =
                childFragmentManager.findFragmentByTag(HOUSE_AGENT_INFO_TAG)
            when {
                // HouseAgentInfoDialog reports its buttons through the onHouseAgentInfo*
                // callbacks, each with an id and an amount.
                pickerFragment == null && isShow && house_id != null -> {
                    HouseAgentInfoDialog.newInstance(house_id)
                        .show(childFragmentManager, HOUSE_AGENT_INFO_TAG)
                    childFragmentManager.executePendingTransactions()
                }
                pickerFragment != null && !isShow -> {
                    (pickerFragment as HouseAgentInfoDialog).dismissAllowingStateLoss()
                    childFragmentManager.executePendingTransactions()
                }
            }
        }
    }

    override fun showPropertyNotUpdatedDialog(isShow: Boolean, house_id: Int?) {
        if (isAdded && !instanceStateSaved) {
            val propertyPickerFragment =
                childFragmentManager.findFragmentByTag(ALERT_DIALOG_PROPERTY_TAG)
            when {
                // The dialog gets only the house id. It returns the reason in
                // onPropertyNotUpdatedOkClicked.
                propertyPickerFragment == null && isShow && house_id != null -> {
                    PropertyNotUpdatedAlertDialog.newInstance(house_id)
                        .show(childFragmentManager, ALERT_DIALOG_PROPERTY_TAG)
                }
                propertyPickerFragment != null && !isShow -> {
                    (propertyPickerFragment as PropertyNotUpdatedAlertDialog).dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun showAlertAgentPhotoUpload(isShow: Boolean, title: String?, message: String?, buttonTxt: String?) {
        if (isAdded && !instanceStateSaved) {
            // Stored before the lookup, so it follows the latest request even when no dialog is
            // created or dismissed.
            isShowPhotoUpload = isShow
            val alertDialogFragment = childFragmentManager.findFragmentByTag(ALERT_DIALOG_AGENT_PHOTO_TAG)
            when {
                // All three strings must be non-null for the alert to appear. Its OK button
                // arrives in onOkClicked.
                alertDialogFragment == null && isShow && title != null && message != null && buttonTxt != null ->
                    AlertDialog.newInstance(
                        title, message, buttonTxt
                    ).show(childFragmentManager, ALERT_DIALOG_AGENT_PHOTO_TAG)
                alertDialogFragment != null && !isShow ->
                    (alertDialogFragment as AlertDialog).dismissAllowingStateLoss()
            }
        }
    }

    override fun startProfileScreen() {
        // Switches tabs through the parent link set in onViewCreated.
        selectProfileTab?.selectProfileTab()
    }

    override fun showFullScreenProgress(isShow: Boolean) {
        showFullScreenProgressDialog(isShow)
    }

// Dialog callbacks --------------------------------------------
    override fun onMoreInfoClicked(isMinuteListing: Boolean) {
        // The dialog reports isMinuteListing, and the presenter receives the inverse. Per the
        // info-icon convention above, a minute listing maps to false.
        presenter.onMinuteListingInfoClicked(isMinuteListing.not())
        // Closes the not-access dialog through the same path as its cancel button, passing the
        // photo-upload flag along.
        onCancelNotAccessClicked()
    }

    override fun onActionPicked(
        house_id: Int,
        action: Action
    ) {
        presenter.onActionPicked(house_id, action)
    }

    override fun onActionCancelled() {
        presenter.onActionCancelled()
    }

    override fun onOkClicked() {
        // The photo-upload flag is passed here. onCancelClicked below calls the presenter without
        // it.
        presenter.cancelAlertDialog(isShowPhotoUpload)
    }

    override fun onCancelClicked() {
        presenter.cancelAlertDialog()
    }

    override fun onCancelNotAccessClicked() {
        presenter.cancelNotAccessDialog(isShowPhotoUpload)
    }

    override fun onRequestAccessClicked(isMinuteListing: Boolean) {
        // The not-access dialog is closed before the access request is made.
        onCancelNotAccessClicked()
        presenter.onRequestAccessClicked(isMinuteListing)
    }

    override fun onHouseAgentInfoLikes(id: Int, amount: Int) {
        presenter.onHouseAgentInfoLikesClicked(id, amount)
    }

    override fun onHouseAgentInfoMessages(id: Int, amount: Int) {
        presenter.onHouseAgentInfoMessagesClicked(id, amount)
    }

    override fun onHouseAgentInfoDislikes(id: Int, amount: Int) {
        presenter.onHouseAgentInfoDislikesClicked(id, amount)
    }

    override fun onHouseAgentInfoAppointments(id: Int, amount: Int) {
        presenter.onHouseAgentInfoAppointmentsClicked(id, amount)
    }

    override fun onHouseAgentInfNotifications(id: Int, amount: Int) {
        presenter.onHouseAgentInfNotificationsClickedClicked(id, amount)
    }

    override fun onHouseAgentInfoCancel() {
        presenter.onHouseAgentInfoCancelClicked()
    }

    override fun onNoClicked(mode: YesNoMode) {
        presenter.onNoClicked(mode)
    }

    override fun onYesClicked(mode: YesNoMode, data: Bundle) {
        presenter.onYesClicked(mode, data)
    }

    override fun onCancel() {
        presenter.onHistoryHouseCancelled()
    }

    override fun onInfoPopUpActionPicked(mIsHidePopups: Boolean) {
        // The alert is closed before the demonstration starts. The demonstration receives the
        // dialog's hide-popups choice.
        presenter.cancelAlertDialog()
        presenter.onViewDemonstrationClicked(mIsHidePopups)
    }

    override fun onInfoPopUpActionCancelled() {
        // Cancelling the info popup passes the photo-upload flag, unlike onInfoPopUpActionPicked.
        presenter.cancelAlertDialog(isShowPhotoUpload)
    }

    /**
     * The body is empty, so only the Action overload forwards a pick to the presenter.
     */
    override fun onActionPicked(house_id: Int, action: String) {
    }

    override fun onPropertyNotUpdatedOkClicked(reason: String, house_id: Int) {
        // The dialog is dismissed first. Then the reason text and house id are sent through
        // sendPropertyNotUpdatedMail.
        presenter.onCancelPropertyNotUpdatedDialog()
        presenter.sendPropertyNotUpdatedMail(reason, house_id)
    }

    override fun onPropertyNotUpdatedCancelClicked() {
        // Cancelling only closes the dialog. No mail is sent.
        presenter.onCancelPropertyNotUpdatedDialog()
    }
}
