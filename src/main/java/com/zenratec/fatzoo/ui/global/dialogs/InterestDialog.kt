/*
 * Shows a dialog with a house address and two tinted buttons that cannot be cancelled, and reports
 * the answer, with the house id, to a listener. newInstance puts the address and id into the
 * arguments, and getters read them back on each access. onCreate uses the parent fragment as
 * listener when it implements Listener, otherwise the activity, and turns off cancelling.
 * onViewCreated fills in and wires the view. onStart sets the width once per view, and
 * onDestroyView resets the isViewCreated flag.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentInterestDialogBinding
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.ui.global.BaseDialogFragment

class InterestDialog : BaseDialogFragment<FragmentInterestDialogBinding>() {

    private val houseAddress: String
        get() = arguments?.getString(ARG_HOUSE_ADDRESS)
            ?: throw NullPointerException("Arguments must be not null!")

    /**
     * getInt returns 0 for a missing key, so only a null arguments bundle throws.
     */
    private val houseId: Int get() = arguments?.getInt(ARG_HOUSE_ID) ?: throw NullPointerException("Arguments must be not null!")
    private var listener: Listener? = null

    /**
     * Guards onStart so the width is applied once per view, even though onStart runs again each
     * time the dialog returns to the foreground.
     */
    private var isViewCreated = false

    interface Listener {
        fun onInterestDialogCancel(houseId: Int)
        fun onInterestDialogSubmit(houseId: Int)
    }

    companion object {
        fun newInstance(houseAddress: String, houseId: Int): InterestDialog {
            return InterestDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_HOUSE_ADDRESS, houseAddress)
                    putInt(ARG_HOUSE_ID, houseId)
                }
            }
        }

        private const val ARG_HOUSE_ADDRESS = "arg house address"
        private const val ARG_HOUSE_ID = "arg appointment id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent fragment is tried with a safe cast first; the activity cast throws if neither
        // host implements Listener.
        listener = parentFragment as? Listener ?: activity as Listener
        // Back presses and outside taps are ignored, so the two buttons are the only way to
        // answer. Their handlers only notify the listener and do not dismiss the dialog.
        isCancelable = false
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInterestDialogBinding {
        return FragmentInterestDialogBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvAddress.text = houseAddress

        // Both buttons are tinted with the accent colour: this one gets the outlined drawable, and
        // the positive one below gets the solid drawable.
        binding.tvNotInterested.apply {
            background = context.getTintDrawable(
                drawableRes = R.drawable.bg_rectangle_corners_24_radius_stroke,
                color = context.getColorAccent()
            )
            setOnClickListener {
                listener?.onInterestDialogCancel(houseId = houseId)
            }
        }
        binding.tvInterested.apply {
            background = context.getTintDrawable(
                drawableRes = R.drawable.bg_rectangle_solid_corners_24,
                color = context.getColorAccent()
            )
            setOnClickListener {
                listener?.onInterestDialogSubmit(houseId = houseId)
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Size the dialog relative to the screen once per created view
        if (!isViewCreated) {
            isViewCreated = true
            activity?.let {
                // The width is written to the root view's layout params from the activity's
                // getScreenWidth, using scale 0.9.
                view?.layoutParams?.width = it.getScreenWidth(scale = 0.9)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so that a recreated view, for example after a configuration change, is sized again
        // in the next onStart.
        isViewCreated = false
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }
}
