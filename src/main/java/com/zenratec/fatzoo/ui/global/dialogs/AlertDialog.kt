/*
 * Shows a centered alert with a title, a description and one action button, built from strings
 * that newInstance stores in the fragment arguments. Pressing the button calls onOkClicked, and
 * cancelling the dialog calls onCancelClicked, on a listener found in onCreate; neither path
 * dismisses the dialog here. On the first onStart after a view is made, the dialog view's width is
 * set once. The isViewCreated flag guards this, and onDestroyView resets it.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentAlertBinding
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.BaseDialogFragment

class AlertDialog : BaseDialogFragment<FragmentAlertBinding>() {

    interface Listener {
        fun onOkClicked()

        fun onCancelClicked()
    }

    companion object {
        private const val ARG_TITLE = "arg title"
        private const val ARG_DESCRIPTION = "arg description"
        private const val ARG_ACTION_TEXT = "arg action text"

        fun newInstance(title: String, description: String, actionText: String) =
            AlertDialog().apply {
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_DESCRIPTION to description,
                    ARG_ACTION_TEXT to actionText
                )
            }
    }

    private var listener: Listener? = null

    private val title: String
        get() = arguments?.getString(ARG_TITLE)
            ?: throw NullPointerException("Arguments must be not null!")

    private val description: String
        get() = arguments?.getString(ARG_DESCRIPTION)
            ?: throw NullPointerException("Arguments must be not null!")

    private val actionText: String
        get() = arguments?.getString(ARG_ACTION_TEXT)
            ?: throw NullPointerException("Arguments must be not null!")

    /**
     * True once the width has been applied to the current view; it is reset so that a recreated
     * view is resized again.
     */
    private var isViewCreated = false

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAlertBinding.inflate(inflater, container, false)

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancelClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prefers a parent fragment that implements Listener, otherwise casts the activity, which
        // throws if it does not implement it either.
        listener = parentFragment as? Listener
            ?: activity as Listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        if (!isViewCreated) {
            isViewCreated = true
            // Runs in onStart, when the view and its layout params exist, and passes 0.8 to
            // getScreenWidth as the fraction used for the dialog width.
            activity?.let { parent ->
                view?.layoutParams?.let { params ->
                    params.width = parent.getScreenWidth(0.8)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            clAlert.background =
                view.context.getTintDrawable(R.drawable.bg_rectangle_corners_14, android.R.color.white)
            tvTitle.text = title
            // A blank title, such as one of only spaces, hides the title view; the description is
            // hidden the same way through visible(isNotBlank()).
            if (title.isBlank()) tvTitle.visible(false)
            with(tvDescription) {
                visible(description.isNotBlank())
                text = description
            }
            btnOkAction.text = actionText
            btnOkAction.setOnClickListener {
                listener?.onOkClicked()
            }
        }
    }
}
