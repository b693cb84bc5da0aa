/*
 * Shows a bottom sheet whose text and titles depend on a boolean argument, and reports the user's
 * choice back to the parent fragment. newInstance puts the text and the flag into the arguments
 * bundle, and the getters read them back on each access, so the values come back when the fragment
 * is recreated. onCreate binds the parent fragment as listener before any view exists.
 * onViewCreated expands the sheet, picks the text and visible titles, and wires the two buttons.
 * onDetach then drops the listener.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentInfoPopUpBinding
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.BaseBottomSheetDialogFragment

class InfoPopUpDialog : BaseBottomSheetDialogFragment<FragmentInfoPopUpBinding>() {

    private var listener: Listener? = null

    /**
     * Throws only when no arguments bundle is set or the key is missing, because getString then
     * returns null.
     */
    private val items
        get() = arguments?.getString(ARG_ITEM)
            ?: throw NullPointerException("Value Arguments must be not null!")

    /**
     * getBoolean returns false for a missing key, so this throws only when the arguments bundle
     * itself is null.
     */
    private val isAmazing
        get() = arguments?.getBoolean(ARG_AMAZING)
            ?: throw NullPointerException("Amazing Arguments must be not null!")

    override fun getTheme(): Int = R.style.BottomSheetDialog

    companion object {
        private const val ARG_ITEM = "action items"
        private const val ARG_AMAZING = "action is amazing property"

        fun newInstance(valueString: String, isAmazingProperty: Boolean): InfoPopUpDialog {
            return InfoPopUpDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_ITEM, valueString)
                    putBoolean(ARG_AMAZING, isAmazingProperty)
                }
            }
        }
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInfoPopUpBinding {
        return FragmentInfoPopUpBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // When the flag is true, this shows the fixed string resource and the amazing title. When
        // it is false, it shows the passed text, the red description and the prelist title.
        if (isAmazing) {
            binding.tvDescription.setText(R.string.agent_home_dialog_description_third)
        } else {
            binding.tvDescription.text = items
        }
        binding.tvRedDescription.visible(!isAmazing)
        binding.tvTitleAmazing.visible(isAmazing)
        binding.tvTitlePrelist.visible(!isAmazing)
        binding.tvCancelPicker.setOnClickListener { listener?.onInfoPopUpActionCancelled() }
        binding.tvViewDemonstration.setOnClickListener { listener?.onInfoPopUpActionPicked(isAmazing) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    /**
     * A back press or outside tap reports the same cancel callback as the cancel button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onInfoPopUpActionCancelled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws unless the dialog is hosted by a parent fragment that implements
        // Listener.
        listener = parentFragment as Listener
    }

    override fun onDetach() {
        // Cleared so that clicks or cancels arriving after detach become no-ops.
        listener = null
        super.onDetach()
    }

    interface Listener {
        fun onInfoPopUpActionCancelled()
        fun onInfoPopUpActionPicked(isAmazing: Boolean)
    }
}
