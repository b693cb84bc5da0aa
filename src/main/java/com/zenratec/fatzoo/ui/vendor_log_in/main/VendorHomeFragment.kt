/*
 * Shows a vendor's home screen: one card for the latest property (interest count, price, photo,
 * room counts, listing type), with pull-to-refresh and logout. A Moxy presenter drives it: the
 * fragment sends refresh, logout, back and card clicks to the presenter. The presenter calls the
 * view methods back to switch progress indicators and the empty state, fill the card, and open or
 * close two child dialogs. Each dialog is looked up by a companion tag, so a repeated show or
 * dismiss request does nothing. Of the dialog listener callbacks, only the cancel ones reach the
 * presenter.
 */
package com.zenratec.fatzoo.ui.vendor_log_in.main

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentVendorHomeBinding
import com.zenratec.fatzoo.entity.Action
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.extension.doOnApplyWindowInsets
import com.zenratec.fatzoo.extension.drawable
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getPriceText
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.loadRoundedImage
import com.zenratec.fatzoo.extension.updatePadding
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.vendor_log_in.VendorHomePresenter
import com.zenratec.fatzoo.presentation.vendor_log_in.VendorHomeView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.ActionPicker
import com.zenratec.fatzoo.ui.global.dialogs.CallActionPicker
import com.zenratec.fatzoo.ui.global.dialogs.HouseAgentInfoDialog
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.house.HouseDetailsFragment
import com.zenratec.fatzoo.ui.splashtutorial.SplashTutorialActivity
import moxy.ktx.moxyPresenter
import java.lang.ref.WeakReference

class VendorHomeFragment :
    BaseFragment<FragmentVendorHomeBinding>(), VendorHomeView, HouseAgentInfoDialog.Listener,
    ActionPicker.Listener, CallActionPicker.Listener, HouseDetailsFragment.Listener {

    /**
     * The presenter is obtained from the scope through Moxy's delegate rather than constructed
     * here.
     */
    private val presenter by moxyPresenter { scope.getInstance(VendorHomePresenter::class.java, null) }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentVendorHomeBinding.inflate(inflater, container, false)

    override fun onResume() {
        // Reloading on every resume refreshes the card whenever the fragment returns to the
        // foreground, not only on first display.
        presenter.refreshData()

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status bar colour is changed on the host activity's window and is not restored by
        // this fragment.
        activity?.window?.statusBarColor = Color.WHITE
        binding.apply {

            // A swipe triggers the same reload as onResume; showRefreshProgress and the other
            // progress methods stop the spinner afterwards.
            srlListings.setOnRefreshListener { presenter.refreshData() }

            btnLogOut.setOnClickListener { presenter.onLogoutClicked() }
        }
    }

    /**
     * The notification, message, action, appointment, like and dislike callbacks are deliberately
     * empty, so those picks are ignored.
     */
    override fun onHouseAgentInfNotifications(houseId: Int, count: Int) {

    }

    override fun onHouseAgentInfoMessages(houseId: Int, count: Int) {

    }

    override fun onActionPicked(id: Int, action: Action) {

    }

    override fun onActionPicked(id: Int, action: String) {
    }

    override fun onHouseAgentInfoAppointments(houseId: Int, count: Int) {

    }

    override fun onActionCancelled() {
    }

    override fun onHouseAgentInfoLikes(houseId: Int, count: Int) {
    }

    override fun onHouseAgentInfoDislikes(houseId: Int, count: Int) {
    }

    override fun onHouseAgentInfoCancel() {
        presenter.onHouseAgentInfoCancelClicked()
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        // The bottom inset is added to the view's own initial padding, e.g. 16 px initial plus a
        // 48 px navigation bar gives 64 px. The top inset goes to llMain instead, so the root is
        // not padded at the top.
        view.doOnApplyWindowInsets { vw, insets, padding ->
            vw.updatePadding(bottom = padding.bottom + insets.systemWindowInsetBottom)
            binding.llMain.updatePadding(top = insets.systemWindowInsetTop)
            // Only the horizontal system insets are passed on to the children
            WindowInsetsCompat.Builder()
                .setSystemWindowInsets(
                    Insets.of(insets.systemWindowInsetLeft, 0, insets.systemWindowInsetRight, 0)
                )
                .build()
        }
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun showPageProgress(show: Boolean) {
        showProgress(show)
    }

    /**
     * Full-screen progress and the list are shown mutually exclusively; the swipe spinner is
     * always cleared, whatever the value of show.
     */
    override fun showEmptyProgress(show: Boolean) {
        binding.apply {
            fullscreenProgressView.root.visible(show)

            srlListings.visible(!show)

            postViewAction {
                srlListings.isRefreshing = false
            }
        }
    }

    private fun showProgress(show: Boolean) {
        binding.fullscreenProgressView.root.visible(show)
    }

    /**
     * Only the splash activity is started; this activity is not finished and no intent flags clear
     * the back stack here.
     */
    override fun logout() {
        startActivity(Intent(context, SplashTutorialActivity::class.java))
    }

    override fun showRefreshProgress(show: Boolean) {
        // Posted like the other spinner updates, so it runs through postViewAction instead of
        // touching the view immediately.
        postViewAction { binding.srlListings.isRefreshing = show }
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }

    override fun showEmptyView(show: Boolean) {
        binding.apply {
            evListings.visible(show)
            itemList.root.visible(!show)
            // Unlike showRefreshProgress, this clears the spinner directly without postViewAction.
            srlListings.isRefreshing = false
        }
    }

    /**
     * A null property still shows the card with fallbacks: 0 new interests, empty bath and bed
     * counts, no address and the silver placeholder image.
     */
    override fun showLatestProperty(property: House?) {
        val houseInfo = property?.let { HouseInfo(it) }

        binding.apply {

            // The like count fills the format argument, e.g. dayLikeAmount 3 is inserted as 3, and
            // null becomes 0.
            tvNewInterests.text =
                String.format(
                    tvNewInterests.context.getString(R.string.label_new_interests_vendor),
                    property?.dayLikeAmount ?: 0
                )

            tvNewInterests.setOnClickListener {
                // The id may be null; the presenter receives it as is.
                presenter.onHouseAgentInfoClicked(property?.id)
            }

            itemList.apply {
                // A weak reference lets the Glide listener hide the bar without keeping the view
                // alive after the card is destroyed.
                val pb = WeakReference(pbItemListings)
                root.visible(true)

                tvExtra.apply {

                    text = getString(R.string.listings_listing_feedback)
                    visible(true)
                    background =
                        context.getTintDrawable(
                            R.drawable.bg_rectangle_solid_corners_18,
                            color = context.getColorAccent()
                        )
                    // The tint depends on the day's likes: for example 2 likes gives
                    // interestBgColor, while 0 or null likes gives the accent colour.
                    background = context.getTintDrawable(
                        R.drawable.bg_rectangle_solid_corners_18,
                        color = if ((property?.dayLikeAmount ?: 0) > 0) context.getColor(R.color.interestBgColor) else context.getColorAccent()
                    )
                    setOnClickListener {
                        presenter.onHouseAgentInfoClicked(property?.id)
                    }
                }

                fabMore.visible(false)
                tvAddress.text = houseInfo?.frontAddress
                tvBath.text = tvBath.context.getString(
                    R.string.search_item_bathroom,
                    property?.bathsCount?.toString().orEmpty()
                )
                tvBed.text = tvBed.context.getString(
                    R.string.search_item_bed,
                    property?.bedRoomsCount?.toString().orEmpty()
                )
                tvPrice.apply {
                    background =
                        context.getTintDrawable(
                            R.drawable.bg_rectangle_solid_corners_18,
                            color = context.getColorAccent()
                        )
                    // The stored priceView text is used only when showPrice is not true and
                    // priceView is non-blank. Otherwise the text is built from action, authority,
                    // price and auction date. If the property or its authority is null, the price
                    // text becomes null.
                    text = if (property?.showPrice == true || property?.priceView == null || property?.priceView.isNullOrBlank()) {
                        property?.let { property ->
                            property.authority?.let { authority ->
                                context.getPriceText(
                                    property.action,
                                    authority,
                                    property.price,
                                    property.auctionDate,
                                )
                            }
                        }
                    } else {
                        property?.priceView
                    }
                }

                // With a main photo, the thumbnail loads centre-cropped and the listener hides the
                // progress bar. Without one, a silver drawable and the empty icon are shown and
                // the progress bar is left as it was.
                property?.mainPhoto?.let {
                    Glide.with(ivItemListings.context)
                        .load(it.thumbnailUrl)
                        .listener(null)
                        .apply(RequestOptions().centerCrop())
                        .addListener(VendorHomeImageLoadListener(pb, pb))
                        .into(ivItemListings)

                    ivEmpty.visible(false)
                } ?: run {
                    ivItemListings.setImageDrawable(
                        ivItemListings.context.drawable(R.color.silver)
                    )
                    ivEmpty.visible(true)
                }

                ivAgent.loadRoundedImage(property?.user?.photo?.thumbnailUrl)

                tvListingType.apply {
                    // The amazing flag wins when both flags are true; with neither, the label is
                    // blanked so a reused view shows no stale type.
                    when {
                        property?.isAmazingProperty == true -> {
                            text = context.getString(R.string.label_amazing_list)
                            setTextColor(context.getColor(R.color.listingTypeColor))
                        }
                        property?.isMinuteList == true -> {
                            text = context.getString(R.string.label_prelistt)
                            setTextColor(context.getColor(R.color.colorPrelist))
                        }
                        else -> {
                            text = ""
                        }
                    }
                }

            }
        }
    }

    /**
     * Transactions are skipped once state is saved or the fragment is detached, because committing
     * then would throw.
     */
    override fun showHouseAgentInfo(show: Boolean, id: Int?) {
        if (isAdded && !instanceStateSaved) {
            val fragment = childFragmentManager.findFragmentByTag(HOUSE_AGENT_INFO_TAG)

            // Only one dialog can exist: it is shown only when none is found by tag and an id is
            // given, and dismissed only when one exists. Every other combination returns without
            // executing transactions.
            if (fragment == null && show && id != null) {
                HouseAgentInfoDialog
                    .newInstance(id, true)
                    .show(childFragmentManager, HOUSE_AGENT_INFO_TAG)
            } else if (fragment != null && !show) {
                (fragment as HouseAgentInfoDialog).dismissAllowingStateLoss()
            } else return

            // Executing immediately makes the new or removed dialog visible to the next
            // findFragmentByTag, so two quick show calls cannot add two dialogs.
            childFragmentManager.executePendingTransactions()
        }
    }

    override fun onCancel() {
        presenter.onHistoryHouseCancelled()
    }

    override fun showHouseDescriptionDialog(
        show: Boolean,
        id: Int?,
        mode: HouseMode?,
        info: HouseInfo?
    ) {
        // Same guard and single-instance rule as showHouseAgentInfo, but showing also needs a
        // non-null mode and info.
        if (isAdded && !instanceStateSaved) {
            val fragment = childFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC)

            if (fragment != null && !show) {
                (fragment as HouseDetailsFragment).dismissAllowingStateLoss()
            } else if (fragment == null && show && id != null && mode != null && info != null) {
                HouseDetailsFragment
                    .newInstance(id, mode, info)
                    .show(childFragmentManager, ACTION_HOUSE_DESC)
            } else return

            childFragmentManager.executePendingTransactions()
        }
    }

    companion object {
        /**
         * These tags are the only way both dialog methods find an existing dialog, so each must
         * stay unique within childFragmentManager.
         */
        private const val HOUSE_AGENT_INFO_TAG = "house agent info"
        private const val ACTION_HOUSE_DESC = "action house tag"
    }
}
