/*
 * Shows a dialog that asks why the user is not interested, with several preset reasons and a
 * free-text field, and reports the choice to a Listener. The caller's Bundle is kept in the
 * arguments unchanged and handed back with every callback, so the listener can tell which item the
 * answer belongs to. The listener is the parent fragment if it implements Listener, otherwise the
 * activity; it is set in onCreate and cleared in onDetach. The mode argument only picks the title
 * text.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.content.DialogInterface
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentSendInfoBinding
import com.zenratec.fatzoo.extension.addTextWatcher
import com.zenratec.fatzoo.extension.getColorAccent
import com.zenratec.fatzoo.extension.getRippleDrawable
import com.zenratec.fatzoo.extension.getStateDrawable
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.ui.global.BaseDialogFragment
import com.zenratec.fatzoo.ui.global.entity.SendInfoMode

class SendInfoDialog : BaseDialogFragment<FragmentSendInfoBinding>() {

    private var listener: Listener? = null

    /**
     * Payload owned by the caller; this dialog only passes it back in callbacks.
     */
    private val data: Bundle
        get() = arguments?.getBundle(ARG_DATA)
                ?: throw NullPointerException("Arguments must be not null!")

    /**
     * Stored as an enum ordinal. Bundle.getInt returns 0 for a missing key, so the exception fires
     * only when the arguments themselves are null, and an absent mode falls back to the first
     * entry. Reordering SendInfoMode changes what already-saved arguments decode to.
     */
    private val mode: SendInfoMode
        get() = arguments
                ?.getInt(ARG_MODE)
                ?.let { SendInfoMode.values()[it] }
                ?: throw NullPointerException("Arguments must be not null!")

    private var isViewCreated = false

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSendInfoBinding {
        return FragmentSendInfoBinding.inflate(inflater, container, false)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onSendInfoDialogCancel(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if neither the parent fragment nor the activity implements Listener.
        listener = parentFragment as? Listener ?: activity as Listener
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

        // Width is applied once per view, and onDestroyView resets the flag so a recreated view is
        // sized again. An early return below still leaves the flag set, so a skipped width is not
        // retried for that view.
        if (!isViewCreated) {
            isViewCreated = true

            val activity = activity ?: return
            val layoutParams = view?.layoutParams ?: return

            layoutParams.width = activity.getScreenWidth(0.9)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            ivClose.apply {
                setImageDrawable(
                    context.getTintDrawable(
                        R.drawable.ic_close_circle,
                        R.color.silver
                    )
                )
                // The close icon reports a cancel with the same data as a back press or outside
                // tap, which arrive through onCancel.
                setOnClickListener {
                    listener?.onSendInfoDialogCancel(data)
                }
            }

            val removeBackground = view.context.getTintDrawable(
                R.drawable.bg_rectangle_solid_corners_10,
                R.color.divider
            )
            val border = view.context.getTintDrawable(
                R.drawable.bg_rectangle_corners_10_stroke,
                R.color.silver30
            )
            // The fill is layered first and the border second, so the stroke is drawn over the
            // fill.
            val background = LayerDrawable(arrayOf(removeBackground, border))

            etSendInfo.apply {
                this.background = background
                // Enables the free-text submit button only while the field holds at least one
                // character, for example disabled again after the user deletes the last letter.
                addTextWatcher(
                    afterChanged = {
                        tvSendInfo.isEnabled = !it.isNullOrEmpty()
                    }
                )
            }

            // The states and the drawables below are listed in the same order, enabled first; the
            // negated attribute marks the disabled state.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            )

            val enabledState = view.context.getTintDrawable(
                R.drawable.bg_rectangle_solid_corners_24,
                color = view.context.getColorAccent()
            )
            val disabledState = view.context.getTintDrawable(
                R.drawable.bg_rectangle_solid_corners_24,
                R.color.silver
            )
            val drawables = arrayOf(enabledState, disabledState)


            val stateDrawable = tvSendInfo.context.getStateDrawable(
                states,
                drawables
            )

            tvSendInfo.apply {
                // Starts disabled because the field is empty when the view is created; the text
                // watcher turns it on once text is typed.
                isEnabled = false
                this.background = context.getRippleDrawable(
                    content = stateDrawable
                )
                setOnClickListener {
                    listener?.onSendInfoDialogSubmit(
                        data,
                        etSendInfo.text.toString()
                    )
                }
            }

            // Preset reasons submit fixed strings instead of typed text, so the listener gets the
            // same callback for both paths and tells them apart only by the string.
            btnSendPrice.setOnClickListener {
                listener?.onSendInfoDialogSubmit(
                    data,
                    PRICE
                )
            }

            btnSendFloorplan.setOnClickListener {
                listener?.onSendInfoDialogSubmit(
                    data,
                    FLOORPAN
                )
            }

            btnSendLocation.setOnClickListener {
                listener?.onSendInfoDialogSubmit(
                    data,
                    LOCATION
                )
            }

            btnSendStyle.setOnClickListener {
                listener?.onSendInfoDialogSubmit(
                    data,
                    STYLE
                )
            }

            btnSendJustBrowsing.setOnClickListener {
                listener?.onSendInfoDialogSubmit(
                    data,
                    JUST_BROWSING
                )
            }

            // Only the title depends on the mode; the option buttons below are set up the same way
            // for both.
            when (mode) {
                SendInfoMode.APPOINTMENT -> {
                    tvTitle.text = tvTitle.context.getString(R.string.tell_more_title_not_interested)
                }
                SendInfoMode.HOUSE_DETAIL -> {
                    tvTitle.text = tvTitle.context.getString(R.string.tell_more_title_not_for_me)
                }
            }

            // Just Browsing is not toggled here and keeps the visibility set in the layout.
            btnSendPrice.visible(true)
            btnSendFloorplan.visible(true)
            btnSendLocation.visible(true)
            btnSendStyle.visible(true)
        }
    }

    interface Listener {
        fun onSendInfoDialogCancel(data: Bundle)
        fun onSendInfoDialogSubmit(data: Bundle, text: String)
    }

    companion object {
        private const val ARG_DATA = "arg data"
        private const val ARG_MODE = "arg mode"

        private const val PRICE = "Price"
        private const val FLOORPAN = "Floorplan/Size"
        private const val LOCATION = "Location"
        private const val STYLE = "Style"
        private const val JUST_BROWSING = "Just Browsing"

        fun newInstance(
            data: Bundle,
            mode: SendInfoMode
        ): SendInfoDialog {
            return SendInfoDialog().apply {
                this.arguments = Bundle().apply {
                    putBundle(ARG_DATA, data)
                    // The ordinal is turned back into the enum by the mode getter.
                    putInt(ARG_MODE, mode.ordinal)
                }
            }
        }
    }
}
