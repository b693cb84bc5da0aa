/*
 * Shows a read-only preview of a listing being built in the wizard, with every value pushed in by
 * the Moxy presenter through the view interface. updateData fills the screen from a ListingWizard:
 * the first image goes into the main image view through Glide, and the rest go to the recycler
 * adapter. It also sets labels, price and room counts, which depend on whether the property is
 * amazing and whether the action is buy or rent. The back, Previous and Save buttons report to the
 * presenter. showHouseDetailFragment opens or closes a details dialog, which it finds by a fixed
 * tag in the child fragment manager.
 */
package com.zenratec.fatzoo.ui.minute_list

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentPreviewMinuteListingBinding
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.extension.addSystemBottomPadding
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.extension.buyFormatter
import com.zenratec.fatzoo.extension.dipI
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getRippleDrawable
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.rentFormatter
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard
import com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewPresenter
import com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.CallActionPicker
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.entity.ImageInfo
import com.zenratec.fatzoo.ui.global.entity.ListingMode
import com.zenratec.fatzoo.ui.house.HouseDetailsFragment
import com.zenratec.fatzoo.ui.minute_list.adapter.MinuteListPropertyImagesAdapter

import moxy.ktx.moxyPresenter

class MinuteListingPreviewFragment : BaseFragment<FragmentPreviewMinuteListingBinding>(), MinuteListingPreviewView, HouseDetailsFragment.Listener, CallActionPicker.Listener {

	companion object {
		/**
		 * Tag for the details dialog in childFragmentManager, letting showHouseDetailFragment find
		 * an existing dialog instead of adding a second one.
		 */
		private const val ACTION_HOUSE_DESC = "action house tag"
	}

	/**
	 * The presenter is taken from the fragment's scope through Moxy's delegate rather than
	 * constructed here.
	 */
	private val presenter: MinuteListingPreviewPresenter by moxyPresenter { scope.getInstance(MinuteListingPreviewPresenter::class.java, null) }

	/**
	 * One adapter lives as long as the fragment and is reattached to the recycler on every
	 * updateData call.
	 */
	private val adapter = MinuteListPropertyImagesAdapter()

	/**
	 * Read these only while the view exists, because the first read goes through view!! and throws
	 * if there is none. After that the value stays cached.
	 */
	private val iconSize by lazy { view!!.context.dipI(16f) }
	private val iconHeight by lazy { view!!.context.dipI(12f) }
	private val iconWidth by lazy { view!!.context.dipI(6f) }

	override fun setAllListingDataWasProvided(isActiveButton: Boolean) {
		binding
	}

	override fun updateData(listingWizard: ListingWizard) {
		setUpRecyclerView(listingWizard.imageInfo)

		binding.ivImageMain.apply {
			// Loads the first image into the main view, while setUpRecyclerView above gives the
			// rest to the list.
			Glide.with(context)
				.load(listingWizard.imageInfo?.images?.firstOrNull().toString())
				.thumbnail(null as RequestBuilder<Drawable>?)
				.apply(RequestOptions())
				.listener(object : RequestListener<Drawable> {
					// Returning false lets Glide go on with its default handling of the failure,
					// or with putting the drawable into the target.
					override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
						return false
					}

					override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
						return false
					}
				})
				.into(binding.ivImageMain)
		}

		// An amazing property for sale gets the market-estimate label, a Send button and the
		// amazing match text. Every other case shows the For Sale or For Rent tag with the normal
		// match text.
		if (listingWizard.propertyInfo?.isAmazingProperty == true) {
			if (HouseAction.BUY == listingWizard.houseAction) {
				binding.tvProperty.visible(false)
				binding.tvPriceT.text = getString(R.string.label_market_estimate)
				binding.btnSave.text = getString(R.string.send)
				// "..." fills the count slot until the presenter calls filterCount.
				binding.tvFilterMatchingCount.text = String.format(getString(R.string.label_description_listing_matches_amazing), "...")
				binding.tvFilterMatchingCountEnd.visible(true)
			} else {
				binding.tvProperty.text = if (HouseAction.BUY == listingWizard.houseAction) "For Sale" else "For Rent"
				binding.tvFilterMatchingCount.text = String.format(getString(R.string.label_description_listing_matches), "...")
				binding.tvFilterMatchingCountEnd.visible(false)
			}
			// Both amazing cases share the amazing label, with its icon drawn at the start side.
			binding.tvLabelPrelist.text = getString(R.string.label_amazing_property_)
			binding.tvLabelPrelist.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_amazing_property), null, null, null)
		} else {
			binding.tvProperty.text = if (HouseAction.BUY == listingWizard.houseAction) "For Sale" else "For Rent"
			binding.tvFilterMatchingCount.text = String.format(getString(R.string.label_description_listing_matches), "...")
			binding.tvFilterMatchingCountEnd.visible(false)
		}

		binding.apply {
			tvSuburbName.text = listingWizard.addressInfo?.address
			tvSuburbName.isSelected = true
			// The formatted price shows only when isShowText is exactly false. If propertyInfo is
			// null, null == false is false, so showText is used and the text becomes null.
			tvPrice.text = if (listingWizard.propertyInfo?.isShowText == false) {
				if (HouseAction.BUY == listingWizard.houseAction) {
					buyFormatter.format(listingWizard.propertyInfo?.price)
				} else {
					rentFormatter.format(listingWizard.propertyInfo?.price)
				}
			} else {
				listingWizard.propertyInfo?.showText
			}
			tvPropertyType.text = listingWizard.propertyInfo?.houseType
			// A count of 5 shows as "5+", 3 shows as "3", and a null count shows as an empty
			// string. The next two lines follow the same rule.
			tvBedroomCount.text = if (listingWizard.propertyInfo?.bedroomsCount == 5) "5+" else listingWizard.propertyInfo?.bedroomsCount?.toString().orEmpty()
			tvBathroomCount.text = if (listingWizard.propertyInfo?.bathsCount == 5) "5+" else listingWizard.propertyInfo?.bathsCount?.toString().orEmpty()
			tvCarParkCount.text = if (listingWizard.propertyInfo?.carparksCount == 5) "5+" else listingWizard.propertyInfo?.carparksCount?.toString().orEmpty()
		}
	}

	private fun setUpRecyclerView(info: ImageInfo?) {
		binding.rvImages.adapter = adapter

		// The first image is shown as the main image, the list gets the rest
		val paths = info?.images?.map { it.toString() }?.filterIndexed { index, _ -> index != 0 }

		// Null info or null images leaves the adapter's earlier items in place. With 3 images the
		// adapter gets the 2nd and 3rd, and with 1 image it gets an empty list.
		paths?.let { adapter.setItems(it) }
	}

	override fun filterCount(count: String) {
		// Replaces the whole text, including the "..." message set in updateData.
		binding.tvFilterMatchingCount.text = count
	}

	override fun onCancel() {
		// The dialog's cancel goes to the presenter, which decides whether to hide it; it is not
		// dismissed here.
		presenter.hideHousingDetails()
	}

	override fun initializeBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): FragmentPreviewMinuteListingBinding {
		return FragmentPreviewMinuteListingBinding.inflate(layoutInflater, viewGroup, false)
	}

	override fun onActionCancelled() {

	}

	override fun onActionPicked(position: Int, action: String) {

	}

	override fun onApplyWindowInsets(view: View) {
		super.onApplyWindowInsets(view)

		// Top inset padding goes on the content container and bottom inset padding on the bottom
		// bar, so that neither sits under the system bars.
		binding.llPreviewMinuteList.addSystemTopPadding()
		binding.flBottomBar.addSystemBottomPadding()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.ivBack.apply {
			setImageDrawable(context.getTintDrawable(R.drawable.ic_back_arrow, R.color.accentColor))
			// The arrow and the Previous button below both end in presenter.onBackClicked through
			// onBackClicked.
			setOnClickListener { onBackClicked() }
		}
		binding.btnPrevious.apply {
			setOnClickListener { onBackClicked() }
		}
		binding.btnSave.run {
			// Gives the Save button a ripple over a rounded rectangle tinted with the accent
			// color.
			val activeBackground = context.getRippleDrawable(content = context.getTintDrawable(R.drawable.bg_rectangle_solid_corners_20, color = view.context.getColorAccent()))
			background = activeBackground
			setOnClickListener { presenter.onSaveClicked() }
		}
	}

	override fun onBackClicked() {
		presenter.onBackClicked()
	}

	override fun setInitData(listingMode: ListingMode) {

	}

	override fun setCurrentAction(houseAction: HouseAction) {

	}

	override fun setListingState(showGlobe: Boolean, showWarning: Boolean, showMessage: Boolean, showListing: Boolean, showActionButtons: Boolean) {
		binding
	}

	override fun removeRentButton() {

	}

	override fun showFullScreenProgress(show: Boolean) {
		showFullScreenProgressDialog(show)
	}

	override fun showHouseDetailFragment(isShow: Boolean, houseId: Int?, houseDetailMode: HouseMode?, houseAddress: HouseInfo?) {
		// Fragment transactions are skipped when the fragment is detached or its state is already
		// saved. Committing after state save throws.
		if (!isAdded || instanceStateSaved) return

		// There are three cases. An open dialog with isShow false is dismissed. No dialog, isShow
		// true and all three arguments non-null creates a new one. Anything else returns without
		// change.
		var houseDetailsFragment = childFragmentManager.findFragmentByTag(ACTION_HOUSE_DESC) as HouseDetailsFragment?
		if (houseDetailsFragment != null && !isShow) {
			houseDetailsFragment.dismissAllowingStateLoss()
		} else {
			if (houseDetailsFragment != null || !isShow || houseId == null || houseDetailMode == null || houseAddress == null) return

			houseDetailsFragment = HouseDetailsFragment.newInstance(houseId, houseDetailMode, houseAddress)
			houseDetailsFragment.show(childFragmentManager, ACTION_HOUSE_DESC)
		}

		// Runs the show or dismiss at once, so that the next findFragmentByTag already sees the
		// result. Without it, two quick show calls could both find nothing and add two dialogs.
		childFragmentManager.executePendingTransactions()
	}
}
