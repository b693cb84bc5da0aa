/*
 * Runs the password-reset screen, where the user types an e-mail address or a phone number next to
 * a country picker. The reset tap and country changes go to the presenter, which calls back
 * through the view methods to show messages, progress, the country code and a pop-up dialog. The
 * status code passed with that pop-up is kept in two flags, and the dialog's OK button later reads
 * them to choose a login or sign-up redirect. So showActionPopUp must run before onOkClicked can
 * redirect.
 */
package com.zenratec.fatzoo.ui.reset.reset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentResetBinding
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.reset.reset.ResetPresenter
import com.zenratec.fatzoo.presentation.reset.reset.ResetView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.AlertDialog
import moxy.ktx.MoxyKtxDelegate

class ResetFragment : BaseFragment<FragmentResetBinding>(), ResetView, AlertDialog.Listener {

    companion object {
        /**
         * This tag lets showActionPopUp find a dialog that is already showing, so it never stacks
         * a second one and can dismiss the current one.
         */
        private const val ALERT_DIALOG_AGENT_PHOTO_TAG = "alert dialog tag"
    }

    /**
     * The presenter is taken from this fragment's Toothpick scope and is keyed by the presenter's
     * class name.
     */
    internal val presenter: ResetPresenter by MoxyKtxDelegate(mvpDelegate, "${ResetPresenter::class.java.name}.presenter") {
        scope.getInstance(ResetPresenter::class.java, null)
    }

    /**
     * Both flags are false for any code other than 404 or 409, and onOkClicked then only closes
     * the dialog.
     */
    private var isLogin = false
    private var isSignUp = false

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentResetBinding {
        return FragmentResetBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCountryPickerListener()

        binding.apply {
            // This links the picker to the text field, so fullNumberWithPlus, read on reset, joins
            // the typed digits with the selected country's code.
            countryCodePicker.registerCarrierNumberEditText(etEmailPhone)
            btnBack.setOnClickListener { onBackClicked() }
            // An e-mail address goes as typed (the picker would read it as a number), a phone in
            // the composed form; the raw text and the country code go with it.
            btnReset.setOnClickListener { presenter.onResetClicked(etEmailPhone.text.toString().takeIf { it.any(Char::isLetter) } ?: countryCodePicker.fullNumberWithPlus.toString(), etEmailPhone.text.toString(), countryCodePicker.selectedCountryNameCode) }
        }
    }

    override fun onApplyWindowInsets(root: View) {
        super.onApplyWindowInsets(root)
        root.addSystemTopAndBottomPadding()
    }

    private fun setCountryPickerListener() {
        binding.apply {
            // Every country change reports only the two-letter name code to the presenter.
            countryCodePicker.setOnCountryChangeListener {
                presenter.onCountryPicked(countryCodePicker.selectedCountryNameCode)
            }
        }
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }

    override fun hideKeyboard() {
        activity?.keyboard(false)
    }

    override fun setReset(reset: String) {
        // Only the value "no" changes the texts; any other value leaves the layout as inflated.
        if (reset == "no") {
            binding.textWelcome.text = getString(R.string.auth_welcome)
            binding.btnReset.text = "Continue"
            binding.tvPasswordDescription.text = "Please fill out the below to login."
            binding.tvSendLink.visible(false)
            binding.emptyView.visible(true)
        }
    }

    override fun showActionPopUp(show: Boolean, title: String?, description: String?, imageUrl: String?, code: Int) {
        // Showing or dismissing a dialog once state is saved, or while detached, would fail, so
        // such calls are ignored.
        if (isAdded && !instanceStateSaved) {
            // 404 offers a redirect to login, 409 a redirect to sign-up
            isLogin = code == 404
            // The flags are updated even when show is false or no dialog is shown.
            isSignUp = code == 409
            val dialogFragment = childFragmentManager.findFragmentByTag(ALERT_DIALOG_AGENT_PHOTO_TAG)
            // A dialog is created only when none is showing and all three texts are present;
            // otherwise the call does nothing.
            if (dialogFragment == null && show && title != null && description != null && imageUrl != null) {
                AlertDialog.newInstance(title, description, imageUrl).apply {
                    show(this@ResetFragment.childFragmentManager, ALERT_DIALOG_AGENT_PHOTO_TAG)
                }
            } else if (dialogFragment != null && show.not()) {
                (dialogFragment as AlertDialog).dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The login redirect gets the raw field text, not the composed phone number; the dialog is
     * cancelled after any redirect.
     */
    override fun onOkClicked() {
        if (isLogin) {
            presenter.onLoginRedirectionClicked(binding.etEmailPhone.text.toString())
        }
        if (isSignUp) {
            presenter.onRedirectionTOSignUp()
        }
        presenter.cancelActionDialog()

    }

    override fun onCancelClicked() {
        presenter.cancelActionDialog()
    }

    override fun showCredentialError(error: String?) {
        // A null error shows nothing.
        error?.let {
            showSnackMessage(it)
        }
    }

    override fun setCountryPickerCode(selectedCountryNameCode: String) {
        binding.apply {
            // The listener is detached while the country is set in code, so the change is not
            // echoed back to presenter.onCountryPicked; it is then reattached.
            countryCodePicker.setOnCountryChangeListener(null)
            countryCodePicker.setCountryForNameCode(selectedCountryNameCode)
            setCountryPickerListener()
        }
    }
}
