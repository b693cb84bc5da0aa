/*
 * Shows the screen for creating or updating a listing. It passes every click and radio selection
 * to ListingPresenter and draws the state the presenter sends back: the title for the mode,
 * whether save and preview are enabled, a check or arrow icon for each section, and the house
 * details dialog. That dialog is a child fragment found again by its tag. The lazy icons and sizes
 * read the fragment's view, so they must first be used after the view exists.
 */
package com.zenratec.fatzoo.ui.listing.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentListingBinding
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.extension.addSystemBottomPadding
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.extension.dipI
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.presentation.listing.listing.ListingPresenter
import com.zenratec.fatzoo.presentation.listing.listing.ListingView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.CallActionPicker
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.entity.ListingMode
import com.zenratec.fatzoo.ui.house.HouseDetailsFragment

import moxy.ktx.moxyPresenter

class ListingFragment : BaseFragment<FragmentListingBinding>(),
    ListingView,
    HouseDetailsFragment.Listener,
    CallActionPicker.Listener {

    companion object {

        private const val ACTION_HOUSE_DESC = "action house tag"
    }

    /**
     * The presenter comes from the scope through Moxy's delegate, so its lifetime follows Moxy
     * rather than this fragment's view.
     */
    private val presenter by moxyPresenter { scope.getInstance(ListingPresenter::class.java) }

    /**
     * Each lazy value reads view!! once and is then cached for the fragment instance, so the first
     * access must come after onCreateView.
     */
    private val iconSize by lazy { view!!.context.dipI(16f) }
    private val iconHeight by lazy { view!!.context.dipI(12f) }
    private val iconWidth by lazy { view!!.context.dipI(6f) }

    /**
     * The arrow is bounded to 6 by 12 dp and the check to 16 by 16 dp.
     * setCompoundDrawablesRelative uses the drawables' existing bounds, so without setBounds they
     * would not appear.
     */
    private val uncheckedIcon by lazy {
        view!!.context.getTintDrawable(R.drawable.ic_forward_arrow, R.color.ColorGreyLight).apply {
            setBounds(0, 0, iconWidth, iconHeight)
        }
    }
    private val checkedIcon by lazy {
        view!!.context.getTintDrawable(R.drawable.ic_check, R.color.accentColor).apply {
            setBounds(0, 0, iconSize, iconSize)
        }
    }

    override fun initializeBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        FragmentListingBinding.inflate(inflater, viewGroup, false)

    /**
     * The top system inset pads the app bar and the bottom inset pads the bottom bar.
     */
    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        with(binding) {
            ablListing.addSystemTopPadding()
            flBottomBar.addSystemBottomPadding()
        }
    }

    override fun onBackClicked() = presenter.onBackClicked()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ivBack.setOnClickListener { onBackClicked() }
            // The selected radio index is turned into a HouseAction by ordinal, so index 1 becomes
            // the second enum constant. The button order must match the enum's declaration order,
            // and setCurrentAction relies on the same mapping.
            srgListing.setOnRadioButtonSelectListener { presenter.onActionChanged(HouseAction.values()[it]) }
            btnPreview.setOnClickListener { presenter.onPreviewClicked() }
            btnSave.setOnClickListener { presenter.onSaveClicked() }
            tvAddress.setOnClickListener { presenter.onAddressClicked() }
            tvProperty.setOnClickListener { presenter.onPropertyClicked() }
            tvDescription.setOnClickListener { presenter.onDescriptionClicked() }
            tvTime.setOnClickListener { presenter.onTimeClicked() }
            tvImage.setOnClickListener { presenter.onImageClicked() }
        }
    }

    override fun removeRentButton() = binding.srgListing.removeRentButtonFromFilter()

    override fun setCurrentAction(action: HouseAction) = binding.srgListing.setButtonSelected(action.ordinal)

    override fun setInitData(listingMode: ListingMode) {
        binding.tvTitle.setText(
            when (listingMode) {
                ListingMode.CREATE -> R.string.listing_title_create
                // MINUTE_LIST uses the update title.
                ListingMode.UPDATE, ListingMode.MINUTE_LIST -> R.string.listing_title_update
            }
        )
    }

    /**
     * Save and preview are enabled or disabled together, as the presenter reports.
     */
    override fun setAllListingDataWasProvided(wasProvided: Boolean) {
        with(binding) {
            btnSave.isEnabled = wasProvided
            btnPreview.isEnabled = wasProvided
        }
    }

    /**
     * Each flag chooses between the same two drawable instances and puts the chosen one at the end
     * side of its row. All five rows share those instances.
     */
    override fun setListingState(address: Boolean, property: Boolean, description: Boolean, time: Boolean, image: Boolean) {
        with(binding) {
            when (address) {
                true -> checkedIcon
                false -> uncheckedIcon
            }.let { tvAddress.setCompoundDrawablesRelative(null, null, it, null) }

            when (property) {
                true -> checkedIcon
                false -> uncheckedIcon
            }.let { tvProperty.setCompoundDrawablesRelative(null, null, it, null) }

            when (description) {
                true -> checkedIcon
                false -> uncheckedIcon
            }.let { tvDescription.setCompoundDrawablesRelative(null, null, it, null) }

            when (time) {
                true -> checkedIcon
                false -> uncheckedIcon
            }.let { tvTime.setCompoundDrawablesRelative(null, null, it, null) }

            when (image) {
                true -> checkedIcon
                false -> uncheckedIcon
            }.let { tvImage.setCompoundDrawablesRelative(null, null, it, null) }
        }
    }

    override fun showFullScreenProgress(isVisible: Boolean) = showFullScreenProgressDialog(isVisible)

    override fun showHouseDetailFragment(isNeedToShow: Boolean, houseId: Int?, houseMode: HouseMode?, houseInfo: HouseInfo?) {
        // A DialogFragment shown after onSaveInstanceState throws IllegalStateException, so
        // nothing happens when the fragment is detached or its state is saved.
        if (!isAdded || instanceStateSaved) return

        // Looking the dialog up by tag keeps a second copy from being shown.
        val fragment = childFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC)
        // An existing dialog is dismissed when it is no longer needed. A new one is created only
        // when none exists, it is needed, and the id, mode and info are all non-null. Every other
        // case returns without flushing transactions.
        when {
            fragment != null && !isNeedToShow -> (fragment as HouseDetailsFragment).dismissAllowingStateLoss()
            fragment == null && isNeedToShow && houseId != null && houseMode != null && houseInfo != null -> {
                HouseDetailsFragment.newInstance(houseId, houseMode, houseInfo)
                    .show(childFragmentManager, ACTION_HOUSE_DESC)
            }
            else -> return
        }

        // Running the pending transaction now makes a later lookup by tag see the show or dismiss.
        // Otherwise two quick calls could each find no fragment and show two dialogs.
        childFragmentManager.executePendingTransactions()
    }

    /**
     * Cancelling the details dialog tells the presenter to hide the details, so its state matches
     * what is on screen.
     */
    override fun onCancel() = presenter.hideHousingDetails()

    override fun onActionCancelled() = Unit

    override fun onActionPicked(requestCode: Int, action: String) = Unit
}
