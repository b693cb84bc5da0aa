/*
 * Shows an alert dialog with one of two property images, chosen by a boolean argument, and
 * forwards the user's button taps or a cancellation to the parent fragment. newInstance stores the
 * flag in the arguments, and a getter reads it back on each access. onCreate binds the parent
 * fragment as listener. onViewCreated styles the panel, shows one image and wires the buttons.
 * onStart sizes the view once, until onDestroyView resets the flag.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentNotAccessBinding
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.BaseDialogFragment

class NotAccessDialog : BaseDialogFragment<FragmentNotAccessBinding>() {

    /**
     * getBoolean gives false for a missing key, so only a null bundle throws.
     */
    private val isAmazingProperty get() = arguments?.getBoolean(ARG_AMAZING) ?: throw NullPointerException("Arguments must be not null!")
    private var listener: Listener? = null
    private var isViewCreated = false

    interface Listener {
        fun onMoreInfoClicked(isAmazingProperty: Boolean)
        fun onRequestAccessClicked(isAmazingProperty: Boolean)
        fun onCancelNotAccessClicked()
    }

    companion object {
        fun newInstance(isAmazingProperty: Boolean): NotAccessDialog {
            return NotAccessDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_AMAZING, isAmazingProperty)
                }
            }
        }

        private const val ARG_AMAZING = "arg is amazing"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if there is no parent fragment or it does not implement Listener.
        listener = parentFragment as Listener
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNotAccessBinding {
        return FragmentNotAccessBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.clAlert.background = view.context.getTintDrawable(
            drawableRes = R.drawable.bg_rectangle_corners_14,
            colorRes = android.R.color.white
        )

        // Only the image matching the flag is made visible; the other keeps whatever visibility
        // the layout gives it.
        if (isAmazingProperty) binding.ivAmazingProperty.visible(true) else binding.ivPrelistProperty.visible(true)
        // Both handlers pass the flag along to the listener, and neither dismisses the dialog.
        binding.btnMoreInfo.setOnClickListener {
            listener?.onMoreInfoClicked(isAmazingProperty)
        }
        binding.btnRequestAccess.setOnClickListener {
            listener?.onRequestAccessClicked(isAmazingProperty)
        }
    }

    override fun onStart() {
        super.onStart()
        // Size the dialog relative to the screen once per created view
        if (!isViewCreated) {
            isViewCreated = true
            activity?.let {
                // Uses scale 0.8 here, against 0.9 in InterestDialog; the width is applied once
                // per view.
                view?.layoutParams?.width = it.getScreenWidth(scale = 0.8)
            }
        }
    }


    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Unlike the buttons, a cancellation reports no flag.
        listener?.onCancelNotAccessClicked()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
    }

    override fun onDetach() {
        // Cleared so that callbacks arriving after detach do nothing.
        listener = null
        super.onDetach()
    }
}
