/*
 * Shows an alert that asks why a listing was not updated and reports the result to its host
 * through Listener. newInstance stores the listing id in the arguments, onCreate picks the host
 * and onDetach drops it. onViewCreated ties the reason field to the OK button. OK sends the reason
 * and the id, cancelling sends a cancel callback, and neither path dismisses the dialog here.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentPropertyNotUpdatedAlertBinding
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.ui.global.BaseDialogFragment

class PropertyNotUpdatedAlertDialog : BaseDialogFragment<FragmentPropertyNotUpdatedAlertBinding>() {
    companion object {
        private const val ARG_LISTING_ID = "arg listing id"

        /**
         * Use this instead of the constructor so the id survives fragment recreation through the
         * arguments Bundle.
         */
        fun newInstance(houseId: Int): PropertyNotUpdatedAlertDialog {
            return PropertyNotUpdatedAlertDialog().also { dialog ->
                dialog.arguments = Bundle().also {
                    it.putInt(ARG_LISTING_ID, houseId)
                }
            }
        }
    }

    /**
     * Throws only when no arguments were set; a Bundle lacking the key yields 0 from getInt.
     */
    private val houseId: Int
        get() = arguments?.getInt(ARG_LISTING_ID)
            ?: throw IllegalArgumentException("You must provide houseId as parameter.")

    private var isViewCreated: Boolean = false
    private var listener: Listener? = null

    override fun initializeBinding(inflater: LayoutInflater, root: ViewGroup?) =
        FragmentPropertyNotUpdatedAlertBinding.inflate(inflater, root, false)

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onPropertyNotUpdatedCancelClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A parent fragment that implements Listener wins; otherwise the activity is cast, which
        // throws if it does not implement Listener.
        listener = parentFragment as? Listener ?: activity as Listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the next view created for this instance is sized again in onStart.
        isViewCreated = false
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        // The flag makes the width be set once per created view, not on every restart.
        if (!isViewCreated) {
            isViewCreated = true
            activity?.let {
                view?.layoutParams?.width = getScreenWidth(it, 0.8)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            clAlert.background = view.context.getTintDrawable(R.drawable.bg_rectangle_corners_14, android.R.color.white)
            btnOkAction.isEnabled = false
            editTextReason.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Whitespace-only input counts as blank, so for example "  " keeps OK
                    // disabled.
                    btnOkAction.isEnabled = !s.toString().isBlank()
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })
            btnOkAction.setOnClickListener {
                // The reason is sent untrimmed, exactly as typed.
                listener?.onPropertyNotUpdatedOkClicked(editTextReason.text.toString(), houseId)
            }
        }
    }

    interface Listener {
        fun onPropertyNotUpdatedCancelClicked()
        fun onPropertyNotUpdatedOkClicked(reason: String, houseId: Int)
    }
}
