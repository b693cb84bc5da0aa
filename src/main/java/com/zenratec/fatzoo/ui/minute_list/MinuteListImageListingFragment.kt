/*
 * A Moxy-driven screen that lists images in a RecyclerView and passes user actions (item tap,
 * remove, add, back, save, permission buttons, photo picker choices) to its presenter, which
 * updates the screen through the view methods below. The adapter lives as long as the fragment and
 * is attached in onViewCreated and detached in onDestroyView. showPermissionScreen switches
 * between the camera-permission layout and the image list. The photo picker is a child fragment
 * looked up by tag, so repeated show requests do not stack dialogs.
 */
package com.zenratec.fatzoo.ui.minute_list

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentMinuteListImageListingBinding
import com.zenratec.fatzoo.extension.addSystemBottomPadding
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getRippleDrawable
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.minutelist.MinuteListImageListingPresenter
import com.zenratec.fatzoo.presentation.minutelist.MinuteListImageListingView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.PhotoPickerDialog
import com.zenratec.fatzoo.ui.global.list.ImageListingAdapter

import moxy.ktx.moxyPresenter

class MinuteListImageListingFragment : BaseFragment<FragmentMinuteListImageListingBinding>(), MinuteListImageListingView,
	PhotoPickerDialog.Listener {

	companion object {
		private const val PHOTO_PICKER_DIALOG_TAG = "photo picker dialog tag"
	}

	/**
	 * Resolved by class from the fragment's scope; moxyPresenter keeps the same presenter across
	 * configuration changes.
	 */
	private val presenter by moxyPresenter {
		scope.getInstance(MinuteListImageListingPresenter::class.java, null)
	}
	/**
	 * The callbacks read presenter only when invoked, so building the adapter at field
	 * initialization does not touch the presenter.
	 */
	private val adapter = ImageListingAdapter(
		true,
		{ presenter.onItemClicked(it) },
		{ presenter.onItemRemoveClicked(it) },
		{ presenter.onAddItemClicked() },
	)

	override fun setData(data: List<Any>, showIcon: Boolean?) {
		adapter.setData(data)

		// showIcon is nullable, and only true changes the label and adds the start icon; false or
		// null leave the label as it already is.
		if (showIcon == true) {
			binding.tvLabelPrelist.text = getString(R.string.label_amazing_property_)
			binding.tvLabelPrelist.setCompoundDrawablesRelativeWithIntrinsicBounds(
				requireContext().getDrawable(R.drawable.ic_amazing_property),
				null,
				null,
				null
			)
		}
	}

	override fun setSaveEnabled(isEnabled: Boolean) {
		binding.btnFinish.isEnabled = isEnabled
	}

	private fun setImageDialogPrompt() {
		// Both the message and the button text carry their own text appearance as spans, because
		// plain strings would take the dialog's default styling.
		val message = setSpannable(getString(R.string.image_prompt_msg), R.style.TextView_Regular_Black_16)
		val ok = setSpannable("Ok", R.style.TextView_Regular_Blue_17)
		MaterialAlertDialogBuilder(requireContext())
			.setMessage(message)
			.setPositiveButton(ok) { dialog, _ -> dialog.dismiss() }
			.setOnDismissListener { dialog -> dialog?.dismiss() }
			.show()
	}

	private fun setSpannable(textResource: String, textStyleId: Int): SpannableString {
		val textForSpannable = SpannableString(textResource)
		// The span covers the whole string; SPAN_EXCLUSIVE_EXCLUSIVE keeps it from spreading to
		// text inserted at either edge. For an empty string the range is 0 to 0.
		textForSpannable.setSpan(
			TextAppearanceSpan(context, textStyleId),
			0,
			textForSpannable.length,
			Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		return textForSpannable
	}

	override fun showToast(msg: String) = showSnackMessage(msg)

	override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
		FragmentMinuteListImageListingBinding.inflate(inflater, container, false)

	override fun onApplyWindowInsets(rootView: View) {
		super.onApplyWindowInsets(rootView)

		with(binding) {
			tbImageListing.addSystemTopPadding()
			flBottomBar.addSystemBottomPadding()
		}
	}

	override fun onBackClicked() {
		presenter.onBackClicked()
	}

	override fun onDestroyView() {
		// Cleared before super so the RecyclerView drops its reference to the adapter, which
		// outlives the view.
		binding.rvImageListing.adapter = null
		super.onDestroyView()
	}

	override fun onPhotoPickerCamera() {
		presenter.onPhotoPickerCameraClicked()
	}

	override fun onPhotoPickerCancel() =
		presenter.onPhotoPickerCancelClicked()

	override fun onPhotoPickerSubmit() {
		presenter.onPhotoPickerSubmitClicked()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		with(binding) {
			ivBack.apply {
				setImageDrawable(
					context.getTintDrawable(R.drawable.ic_back_arrow, R.color.accentColor)
				)
				setOnClickListener { onBackClicked() }
			}
			btnPrevious.setOnClickListener { onBackClicked() }
			btnFinish.setOnClickListener { presenter.onSaveClicked() }
			tvClickHere.setOnClickListener {
				presenter.onPermissionsClicked()
				// Hides the access-permission bar at once instead of waiting for the presenter.
				isShowPermissionButton(false)
			}
			btnGotIt.setOnClickListener { presenter.onAllowAccessPermissionClicked() }
			// Ripple background over a rounded rectangle tinted with the theme accent color.
			btnFinish.background = btnFinish.context.getRippleDrawable(
				content = btnFinish.context.getTintDrawable(
					drawableRes = R.drawable.bg_rectangle_solid_corners_20,
					color = view.context.getColorAccent()
				)
			)
			rvImageListing.adapter = adapter
		}
	}

	override fun showPermissionScreen(isShow: Boolean) {
		with(binding) {
			// The permission layout and the image list are mutually exclusive, and the
			// access-permission bar is also hidden while the permission screen is shown.
			layoutCameraPermission.visible(isShow)
			layoutImageListing.visible(isShow.not())
			llAccessPermission.visible(isShow.not())
		}
	}

	override fun isShowPermissionButton(isShow: Boolean) {
		binding.llAccessPermission.visible(isShow)
	}

	override fun showPhotoPickDialog(isShow: Boolean) {
		// Skipped when detached or after state is saved, because fragment transactions would fail
		// then.
		if (!isAdded || instanceStateSaved) return
		val dialog = childFragmentManager
			.findFragmentByTag(PHOTO_PICKER_DIALOG_TAG)

		// Hide with a dialog present dismisses it. Show with a dialog present, or hide with none,
		// does nothing. Show with none creates one.
		if (dialog != null && !isShow) {
			(dialog as PhotoPickerDialog).dismissAllowingStateLoss()
		} else if (dialog != null || !isShow) {
			return
		} else {
			PhotoPickerDialog().show(
				childFragmentManager,
				PHOTO_PICKER_DIALOG_TAG
			)
		}

		// Runs the queued show or dismiss now, so the next findFragmentByTag sees the result, and
		// a quick second call cannot open a duplicate.
		childFragmentManager.executePendingTransactions()
	}

	override fun showPromptDialog() {
		setImageDialogPrompt()
	}
}
