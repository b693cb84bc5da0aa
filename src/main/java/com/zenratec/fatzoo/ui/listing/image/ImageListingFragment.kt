/*
 * Shows a list of images through ImageListingAdapter and forwards item, add, remove, navigation
 * and photo-picker events to ImageListingPresenter. The presenter drives the screen back through
 * setData, setSaveEnabled, showPhotoPickDialog and showPromptDialog. The photo picker is a child
 * dialog found by its tag, so its visibility comes from the child fragment manager and not from a
 * field. The adapter is created with the fragment, attached to the RecyclerView in onViewCreated
 * and detached in onDestroyView.
 */
package com.zenratec.fatzoo.ui.listing.image

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentImageListingBinding
import com.zenratec.fatzoo.extension.addSystemBottomPadding
import com.zenratec.fatzoo.extension.addSystemTopPadding
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.presentation.listing.image.ImageListingPresenter
import com.zenratec.fatzoo.presentation.listing.image.ImageListingView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.PhotoPickerDialog
import com.zenratec.fatzoo.ui.global.list.ImageListingAdapter
import moxy.ktx.MoxyKtxDelegate

class ImageListingFragment : BaseFragment<FragmentImageListingBinding>(), ImageListingView, PhotoPickerDialog.Listener {

    companion object {
        /**
         * Single key used both to add the picker dialog and to look it up again, so repeated show
         * requests find the existing one.
         */
        private const val PHOTO_PICKER_DIALOG_TAG = "photo picker dialog tag"
    }

    private val presenter by MoxyKtxDelegate(
        mvpDelegate,
        "${ImageListingPresenter::class.java.name}.presenter"
    ) {
        scope.getInstance(ImageListingPresenter::class.java, null)
    }

    /**
     * The three lambdas route item taps, remove taps and the add tap to the presenter; the adapter
     * lives as long as the fragment, not the view.
     */
    private val adapter = ImageListingAdapter(
        false,
        {
            presenter.onItemClicked(it)
        },
        {
            presenter.onItemRemoveClicked(it)
        },
        {
            presenter.onAddItemClicked()
        }
    )


    /**
     * Title and button text are styled with spans because the builder takes CharSequence labels.
     */
    private fun setImageDialogPrompt() {
        val title = getString(R.string.image_prompt_msg).setSpannable(R.style.TextView_Regular_Black_16)
        val okButton = "Ok".setSpannable(R.style.TextView_Regular_Blue_17)
        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(title)
            setPositiveButton(okButton) { dialog, _ ->
                dialog.dismiss()
            }
            setOnDismissListener {
                it?.dismiss()
            }
            show()
        }
    }

    /**
     * The span covers the whole string, from 0 to length; with SPAN_EXCLUSIVE_EXCLUSIVE, text
     * later inserted at either edge would not take the style.
     */
    private fun String.setSpannable(themeID: Int): SpannableString {
        return SpannableString(this).apply {
            setSpan(TextAppearanceSpan(context, themeID), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun initializeBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentImageListingBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {

            ivBack.run {
                setImageDrawable(context.getTintDrawable(R.drawable.ic_close, R.color.accentColor))
                setOnClickListener { onBackClicked() }
            }
            btnPrevious.setOnClickListener { onBackClicked() }
            btnFinish.setOnClickListener { presenter.onSaveClicked() }
            rvImageListing.adapter = adapter
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached before the view goes away to drop the
        // RecyclerView's hold on it.
        binding.rvImageListing.adapter = null
        super.onDestroyView()
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        binding.run {
            tbImageListing.addSystemTopPadding()
            flBottomBar.addSystemBottomPadding()
        }
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun setData(data: List<*>) {
        adapter.setData(data)
    }

    override fun showPhotoPickDialog(show: Boolean) {
        when {

            // When the fragment isn't added, or instanceStateSaved is set, the request is dropped
            // rather than running a fragment transaction that could not be committed.
            !isAdded || instanceStateSaved -> {
                return
            }
            else -> {
                val fragment = childFragmentManager.findFragmentByTag(PHOTO_PICKER_DIALOG_TAG)
                when {

                    // Only two states change anything: an open dialog with show false is
                    // dismissed, and no dialog with show true opens one. A repeated show(true)
                    // while open, or a show(false) with none open, returns early.
                    fragment != null && !show -> {
                        (fragment as PhotoPickerDialog).dismissAllowingStateLoss()
                    }
                    fragment == null && show -> {
                        PhotoPickerDialog().show(childFragmentManager, PHOTO_PICKER_DIALOG_TAG)
                    }
                    else -> {
                        return
                    }
                }
                // The add or dismiss is run at once, so a follow-up call's findFragmentByTag sees
                // the new state and does not open a second dialog.
                childFragmentManager.executePendingTransactions()
            }
        }
    }

    override fun showPromptDialog() {
        setImageDialogPrompt()
    }

    override fun setSaveEnabled(enabled: Boolean) {
        binding.btnFinish.isEnabled = enabled
    }

    /**
     * The picker callbacks for camera, submit and cancel each map to one presenter method.
     */
    override fun onPhotoPickerCamera() {
        presenter.onPhotoPickerCameraClicked()
    }

    override fun onPhotoPickerSubmit() {
        presenter.onPhotoPickerSubmitClicked()
    }

    override fun onPhotoPickerCancel() {
        presenter.onPhotoPickerCancelClicked()
    }
}
