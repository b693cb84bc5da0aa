/*
 * Bottom sheet that shows one phone number and reports a tap on it, with the caller's id, to a
 * Listener. It reports a cancel when the cancel text is tapped or the dialog is cancelled. The id
 * and phone are kept in the fragment arguments and read back on each access. Dismissal is left to
 * the listener.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.zenratec.fatzoo.databinding.FragmentCallActionPickerBinding
import com.zenratec.fatzoo.ui.global.BaseBottomSheetDialogFragment

class CallActionPicker : BaseBottomSheetDialogFragment<FragmentCallActionPickerBinding>() {

    interface Listener {
        fun onActionPicked(id: Int, phone: String)
        fun onActionCancelled()
    }

    companion object {
        private const val ARG_ACTION_ITEM_ID = "action picker item"
        private const val ARG_ACTIONS = " picker items"

        /**
         * The phone may be null here, but reading items then throws, so the sheet needs a non-null
         * number by the time its view is built.
         */
        fun newInstance(id: Int, phone: String?) = CallActionPicker().apply {
            arguments = bundleOf(
                ARG_ACTION_ITEM_ID to id,
                ARG_ACTIONS to phone
            )
        }
    }

    private var listener: Listener? = null

    /**
     * Holds the phone number, not a list; getString yields null for a missing or null entry, which
     * turns into the exception.
     */
    private val items: String
        get() = arguments?.getString(ARG_ACTIONS)
            ?: throw NullPointerException("Arguments must be not null!")

    private val actionItemId: Int
        get() {
            val arguments = arguments ?: throw NullPointerException("Arguments must be not null!")
            // getInt gives 0 if the id entry is absent.
            return arguments.getInt(ARG_ACTION_ITEM_ID)
        }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCallActionPickerBinding.inflate(inflater, container, false)

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onActionCancelled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A parent fragment listener takes priority over the activity (a sheet the activity shows).
        listener = parentFragment as? Listener ?: activity as Listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvCancelPicker.setOnClickListener {
                listener?.onActionCancelled()
            }
            // The click passes the same phone string that is displayed on this view.
            tvActionPicker.setOnClickListener {
                listener?.onActionPicked(actionItemId, items)
            }
            tvActionPicker.text = items
        }
    }
}
