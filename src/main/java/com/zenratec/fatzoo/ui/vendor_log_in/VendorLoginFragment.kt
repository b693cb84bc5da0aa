/*
 * Collects the vendor's login details and hands them to VendorLoginPresenter. The presenter
 * answers through the VendorLoginView methods here: progress, snackbar errors, hiding the keyboard
 * and an alert dialog. The alert lives in the child fragment manager under a single tag, so
 * showAlertDialog can find it again to dismiss it. Either of the alert's buttons tells the
 * presenter to cancel it.
 */
package com.zenratec.fatzoo.ui.vendor_log_in

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.zenratec.fatzoo.databinding.FragmentLoginVendorBinding
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.presentation.vendor_log_in.VendorLoginPresenter
import com.zenratec.fatzoo.presentation.vendor_log_in.VendorLoginView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.AlertDialog
import moxy.ktx.moxyPresenter

/**
 * Landlord login: mobile phone, name, property ID and password, opened from the
 * pre-authorization screen.
 */
class VendorLoginFragment : BaseFragment<FragmentLoginVendorBinding>(),
    VendorLoginView,
    AlertDialog.Listener {

    companion object {
        /**
         * Used both to show the alert and to look it up later, so the two uses must keep the same
         * value.
         */
        private const val KEY_ALERT = "key alert dialog"
    }

    /**
     * Created lazily from the fragment's scope and kept by Moxy across configuration changes.
     */
    private val presenter by moxyPresenter {
        scope.getInstance(VendorLoginPresenter::class.java)
    }

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLoginVendorBinding.inflate(inflater, container, false)

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.addSystemTopAndBottomPadding()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Links the picker to the phone field, so fullNumberWithPlus combines the chosen
            // country code with the typed number.
            countryCodePicker.registerCarrierNumberEditText(etPhone)

            btnLetsGo.setOnClickListener { onLoginClicked() }

            btnBack.setOnClickListener { onBackClicked() }

            // Lets the keyboard's GO key on the password field submit the same way the button
            // does.
            etPassword.setOnEditorActionListener { _, actionId, _ ->
                // Only the GO action submits; other actions keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    onLoginClicked()
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun onLoginClicked() {
        with(binding) {
            // Sends the full international number first and the bare typed phone text last, so the
            // presenter gets both forms; the argument order must match the presenter's parameter
            // order.
            presenter.onLoginClicked(
                countryCodePicker.fullNumberWithPlus.toString(),
                "${etPassword.text}",
                "${etName.text}",
                "${etPropertyId.text}",
                "${etPhone.text}"
            )
        }
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun showFullScreenProgress(isVisible: Boolean) {
        showFullScreenProgressDialog(isVisible)
    }

    override fun showErrorMessage(message: String) {
        showSnackMessage(message)
    }

    override fun hideKeyboard() {
        // activity is null while the fragment is detached, and then nothing happens.
        activity?.keyboard(false)
    }

    override fun showAlertDialog(show: Boolean, title: String?, description: String?, actionText: String?) {
        // Looking the alert up by tag, instead of keeping it in a field, also finds an alert the
        // fragment manager restored after recreation.
        val dialog = childFragmentManager.findFragmentByTag(KEY_ALERT)
        // At most one alert: a show request while one is up, or one missing a text, does nothing.
        if (dialog == null && show && title != null && description != null && actionText != null) {
            AlertDialog.newInstance(title, description, actionText).show(childFragmentManager, KEY_ALERT)
        } else if (dialog != null && !show) {
            (dialog as AlertDialog).dismissAllowingStateLoss()
        }
    }

    override fun onOkClicked() {
        // Both buttons lead to the same presenter call.
        presenter.cancelAlertDialog()
    }

    override fun onCancelClicked() {
        presenter.cancelAlertDialog()
    }
}
