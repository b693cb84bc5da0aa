/*
 * Shows a rating prompt that names the person passed to newInstance and reports the user's choice
 * to a Listener host. Tapping OK and lifting a finger from the rating bar both call
 * onRatingPopUpOkClicked, while cancelling the dialog calls onRatingPopUpCancelClicked. The
 * listener is resolved in onCreate and cleared in onDetach. The root view's width is set once per
 * created view in onStart.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentRatingPopUpBinding
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.ui.global.BaseDialogFragment

class RatingPopUpDialog : BaseDialogFragment<FragmentRatingPopUpBinding>() {

    interface Listener {

        fun onRatingPopUpOkClicked()

        fun onRatingPopUpCancelClicked()

    }

    private var listener: Listener? = null

    private var isViewCreated: Boolean = false

    companion object {
        private const val ARG_NAME = "arg full name"

        fun newInstance(name: String) = RatingPopUpDialog().apply {
            arguments = Bundle().apply { putString(ARG_NAME, name) }
        }
    }

    /**
     * Throws if the dialog was created without newInstance, since the name argument would be
     * missing.
     */
    private fun getName(): String = arguments?.getString(ARG_NAME) ?: throw NullPointerException("Name can not be null!")

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentRatingPopUpBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prefers the parent fragment; otherwise the activity is cast without a safe check, so a
        // host that implements neither fails here with ClassCastException.
        listener = parentFragment as? Listener ?: activity as Listener
    }

    override fun onStart() {
        super.onStart()

        // Limits the width change to the first onStart after each view creation; onDestroyView
        // resets the flag.
        if (!isViewCreated) {
            isViewCreated = true
            activity?.let { activity -> view?.layoutParams?.width = activity.getScreenWidth(0.8) }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onRatingPopUpCancelClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            clAlert.background = view.context.getTintDrawable(R.drawable.bg_rectangle_corners_14, android.R.color.white)
            // The name fills the format placeholder in rating_description.
            tvDescription.text = String.format(getString(R.string.rating_description), getName())
            btnOkAction.setOnClickListener { listener?.onRatingPopUpOkClicked() }
            // Returning true consumes every touch, so the bar never changes its own rating; only
            // ACTION_UP is reported, using the same OK callback as the button.
            ratingBar.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) listener?.onRatingPopUpOkClicked()
                true
            }
        }
    }

    override fun onDetach() {
        // Cleared before super, so no callback reaches a host that is being detached.
        listener = null

        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Lets the next created view be sized again in onStart.
        isViewCreated = false
    }


}
