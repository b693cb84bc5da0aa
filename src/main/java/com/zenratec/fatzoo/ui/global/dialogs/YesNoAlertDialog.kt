/*
 * Shows a confirmation dialog whose title, description and two button texts all come from
 * newInstance, and forwards the user's answer to a Listener. The listener is the parent fragment
 * when it implements Listener and otherwise the host activity. A No tap and a dismissal by cancel
 * both reach onYesNoAlertDialogCancelClicked. The texts are read from arguments on each use, so
 * they survive recreation without extra saved state.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentAlertYesNoBinding
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.BaseDialogFragment

class YesNoAlertDialog : BaseDialogFragment<FragmentAlertYesNoBinding>() {

    private var listener: Listener? = null

    /**
     * Limits the width change in onStart to once per created view; onDestroyView resets it.
     */
    private var isViewCreated = false

    /**
     * Each of these getters throws when arguments are missing or lack its key; an empty string is
     * allowed and reaches the blank checks below.
     */
    private val title: String
        get() = arguments?.getString(ARG_TITLE)
            ?: throw NullPointerException("Arguments must be not null!")

    private val description: String
        get() = arguments?.getString(ARG_DESCRIPTION)
            ?: throw NullPointerException("Arguments must be not null!")

    private val actionTextYes: String
        get() = arguments?.getString(ARG_ACTION_TEXT_YES)
            ?: throw NullPointerException("Arguments must be not null!")

    private val actionTextNo: String
        get() = arguments?.getString(ARG_ACTION_TEXT_NO)
            ?: throw NullPointerException("Arguments must be not null!")


    override fun initializeBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        FragmentAlertYesNoBinding.inflate(inflater, viewGroup, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the activity when the parent fragment is absent or not a Listener; if the
        // activity is not one either, the cast throws.
        listener = parentFragment as? Listener ?: activity as Listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.clAlert.background =
            view.context.getTintDrawable(
                R.drawable.bg_rectangle_corners_14,
                android.R.color.white
            )

        binding.tvTitle.apply {
            text = title
            // A blank title is hidden but its text is still set; the description's visibility
            // follows the same blank test.
            if (title.isBlank()) {
                visible(false)
            }
        }
        binding.tvDescription.apply {
            visible(description.isNotBlank())
            text = description
        }
        binding.btnYesAction.apply {
            text = actionTextYes
            // The Yes button turns red only when its text exactly equals the settings_yes string
            // resource.
            if (actionTextYes == getString(R.string.settings_yes)) {
                setTextColor(context.getColor(R.color.red))
            }
            setOnClickListener {
                listener?.onYesNoAlertDialogOkClicked()
            }
        }
        binding.btnNoAction.apply {
            text = actionTextNo
            setOnClickListener {
                listener?.onYesNoAlertDialogCancelClicked()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (!isViewCreated) {
            isViewCreated = true
            activity?.let {
                // The width comes from getScreenWidth with a factor of 0.8 and is skipped while
                // there is no activity or no layout params.
                view?.layoutParams?.width = getScreenWidth(it, 0.8)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onYesNoAlertDialogCancelClicked()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
    }

    companion object {

        private const val ARG_TITLE = "arg title"
        private const val ARG_DESCRIPTION = "arg description"
        private const val ARG_ACTION_TEXT_YES = "arg action text yes"
        private const val ARG_ACTION_TEXT_NO = "arg action text no"

        fun newInstance(
            title: String,
            description: String,
            actionTextYes: String,
            actionTextNo: String
        ) = YesNoAlertDialog().apply {
            arguments = Bundle().also {
                it.putString(ARG_TITLE, title)
                it.putString(ARG_DESCRIPTION, description)
                it.putString(ARG_ACTION_TEXT_YES, actionTextYes)
                it.putString(ARG_ACTION_TEXT_NO, actionTextNo)
            }
        }
    }

    interface Listener {

        fun onYesNoAlertDialogOkClicked()

        fun onYesNoAlertDialogCancelClicked()
    }

}
