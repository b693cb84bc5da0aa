/*
 * Shows a dialog that asks for a phone number and passes the result to a parent fragment that
 * implements Listener, along with a Bundle supplied by the caller. Text edits and submit taps go
 * to ProvidePhonePresenter. The ProvidePhoneView methods are then used to enable the submit
 * button, swap the input outline between its normal and error drawables, show messages or hand
 * over the number. The two outline drawables are built in onViewCreated, so showPhoneError needs
 * that step to have run first.
 */
package com.zenratec.fatzoo.ui.global.dialogs

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentProvidePhoneDialogBinding
import com.zenratec.fatzoo.extension.addTextWatcher
import com.zenratec.fatzoo.extension.getTintDrawable
import com.zenratec.fatzoo.presentation.provide_phone.ProvidePhonePresenter
import com.zenratec.fatzoo.presentation.provide_phone.ProvidePhoneView
import com.zenratec.fatzoo.ui.global.BaseDialogFragment
import moxy.ktx.moxyPresenter

class ProvidePhoneDialog : BaseDialogFragment<FragmentProvidePhoneDialogBinding>(), ProvidePhoneView{

    /**
     * Host callbacks; each one receives the Bundle that newInstance stored in the arguments.
     */
    interface Listener {

        fun onProvidePhoneSubmit(phoneNumber: String, data: Bundle)

        fun onProvidePhoneCancel(data: Bundle)

    }

    private lateinit var errorDrawable: Drawable
    private lateinit var userInputDrawable: Drawable

    private var listener: Listener? = null

    /**
     * Guards the one-time width setup in onStart and is reset in onDestroyView, so a recreated
     * view gets sized again.
     */
    private var isViewCreated: Boolean = false

    companion object {
        private const val ARG_DATA = "arg data"

        /**
         * The caller's Bundle is nested under ARG_DATA so that getData can later return it to the
         * listener.
         */
        fun newInstance(data: Bundle) = ProvidePhoneDialog().apply {
            arguments = Bundle().apply { putBundle(ARG_DATA, data) }
        }
    }

    val presenter by moxyPresenter { scope.getInstance(ProvidePhonePresenter::class.java, null) }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentProvidePhoneDialogBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a parent fragment is accepted as the listener; under any other host it stays null
        // and every callback is skipped.
        listener = (parentFragment as? Listener)
    }

    override fun onStart() {
        super.onStart()

        // onStart runs on every return to the foreground, so this flag limits the width change to
        // the first start after each view creation.
        if (!isViewCreated) {
            isViewCreated = true
            activity?.let { activity -> view?.layoutParams?.width = activity.getScreenWidth(0.8) }
        }
    }

    /**
     * Throws if the dialog was created without newInstance, because the arguments would then lack
     * the nested bundle.
     */
    private fun getData(): Bundle = arguments?.getBundle(ARG_DATA) ?: throw NullPointerException("Arguments must be not null!")

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onProvidePhoneCancel(getData())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userInputBackground = view.context.getTintDrawable(R.drawable.bg_rectangle_solid_corners_24, R.color.divider)
        val userInputOutline = view.context.getTintDrawable(R.drawable.bg_rectangle_corners_24_stroke, R.color.silver)
        val errorOutline = view.context.getTintDrawable(R.drawable.bg_rectangle_corners_24_stroke, R.color.grapefruit)
        // Both layer lists share one background and differ only in the outline tint, so swapping
        // them changes just the border.
        userInputDrawable = LayerDrawable(arrayOf(userInputBackground, userInputOutline))
        errorDrawable = LayerDrawable(arrayOf(userInputBackground, errorOutline))

        with(binding) {
            llProvidePhone.background = userInputDrawable
            // Every edit is passed to the presenter as a plain string.
            etProvidePhone.addTextWatcher(onChanged = { presenter.onProvidedPhoneChanged(it.toString()) })
            // Reports a cancel in the same way as onCancel, but nothing here dismisses the dialog
            // itself.
            ivClose.setOnClickListener {
                listener?.onProvidePhoneCancel(getData())
            }
            btnProvidePhone.setOnClickListener {
                // The listener hears about a submit only when the presenter calls
                // submitPhoneNumber, not directly from this click.
                presenter.onPhoneSubmitClicked(etProvidePhone.text.toString())
            }
        }
    }

    override fun setPhoneSubmitEnabled(isEnabled: Boolean) {
        binding.btnProvidePhone.isEnabled = isEnabled
    }

    override fun showErrorMessage(message: String) {
        showSnackMessage(message)
    }

    override fun showPhoneError(isError: Boolean) {
        binding.llProvidePhone.background = if (isError) errorDrawable else userInputDrawable
    }

    override fun submitPhoneNumber(phoneNumber: String) {
        listener?.onProvidePhoneSubmit(phoneNumber, getData())
    }

    override fun onDetach() {
        // Cleared before super, so no callback reaches a host that is being detached.
        listener = null

        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        isViewCreated = false
    }

}
