/*
 * Runs the phone-and-password login screen: the country code picker and the password field feed
 * the presenter, and the presenter answers through the LoginView callbacks below. The presenter
 * comes from the fragment's scope via moxyPresenter. After a successful login, preferences loaded
 * in onViewCreated decide between the notification screen and the main screen. The
 * forgotPasswordRedirect flag is set when the password-mismatch dialog is shown, and the dialog's
 * button callbacks read and clear it. The country listener is detached while the presenter sets a
 * country, so its own update is not echoed back to it.
 */
package com.zenratec.fatzoo.ui.auth.login

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.StyleRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentLoginBinding
import com.zenratec.fatzoo.extension.doOnApplyWindowInsets
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.updatePadding
import com.zenratec.fatzoo.presentation.auth.login.LoginPresenter
import com.zenratec.fatzoo.presentation.auth.login.LoginView
import com.zenratec.fatzoo.ui.global.BaseFragment
import com.zenratec.fatzoo.ui.global.dialogs.AlertDialog
import androidx.core.view.WindowInsetsCompat
import androidx.core.graphics.Insets
import moxy.ktx.moxyPresenter

class LoginFragment : BaseFragment<FragmentLoginBinding>(),
    LoginView,
    AlertDialog.Listener {

    /**
     * Null until onViewCreated, and stays null if there is no context then. With null prefs, a new
     * user goes to the main screen (null == true is false), while a returning user goes to the
     * notification screen (null != false is true).
     */
    var prefs: SharedPreferences? = null

    companion object {
        /**
         * Fragment tag used to look up an AlertDialog that is already showing, so showAlertDialog
         * never stacks a second one.
         */
        private const val KEY_ALERT = "key alert dialog"
    }

    private val presenter by moxyPresenter {
        scope.getInstance(LoginPresenter::class.java)
    }

    /**
     * Set only when showErrorMessage shows the password-mismatch dialog, and cleared by either
     * dialog button.
     */
    private var forgotPasswordRedirect = false

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLoginBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefs = context?.getSharedPreferences("com.zenratec.fatzoo", Context.MODE_PRIVATE)
        setCountryPickerListener()
        // Ties the phone field to the picker, so the fullNumberWithPlus read on submit comes from
        // the picker.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.etPhone)
        with(binding) {
            btnLetsGo.setOnClickListener {
                // Same submission as the keyboard's Go action below.
                presenter.onLetsGoClicked(countryCodePicker.fullNumberWithPlus.toString(), "${etPassword.text}")
            }

            btnForgotPassword.setOnClickListener {
                presenter.onForgotPasswordClicked()
            }

            btnSignUp.setOnClickListener {
                presenter.onSignUpClicked()
            }

            btnBack.setOnClickListener {
                onBackClicked()
            }

            etPassword.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any edit clears the error that showPasswordError set on the layout.
                    ilPassword.error = null
                }

            })

            // Only IME_ACTION_GO is consumed; returning false for other actions leaves them to
            // default handling.
            etPassword.setOnEditorActionListener { editText, i, keyEvent ->
                when (i) {
                    EditorInfo.IME_ACTION_GO -> {
                        presenter.onLetsGoClicked(countryCodePicker.fullNumberWithPlus.toString(), "${etPassword.text}")
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun logInSucessful(isNewUser: Boolean) {
        // Written on every successful login, before the screen is chosen.
        prefs?.edit()?.putBoolean("firstrun", true)?.apply()

        // Determine which notification screen to go to before continuing to main
        // if they are a new user logging in for the first time go to notifications screen
        if (isNewUser) {
            // agentFirstRun defaults to true, so a new user's first login launches the
            // notification screen with true and stores false; a later new-user login falls through
            // to the main screen.
            if (prefs?.getBoolean("agentFirstRun", true) == true) {
                presenter.launchNotificationScreen(true)
                prefs?.edit()?.putBoolean("agentFirstRun", false)?.apply()
                return
            }
        } else if (prefs?.getBoolean("notify", true) != false) {
            presenter.launchNotificationScreen(false)
            return
        }
        presenter.launchMainScreen()
    }

    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        // Bottom padding becomes the system inset plus the view's own padding, and contentMain
        // gets the top inset. The returned insets keep only the left and right system insets, with
        // top and bottom set to zero.
        view.doOnApplyWindowInsets { v, insets, padding ->
            v.updatePadding(bottom = insets.systemWindowInsetBottom + padding.bottom)
            binding.contentMain.updatePadding(top = insets.systemWindowInsetTop)
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                WindowInsetsCompat.Builder() else WindowInsetsCompat.Builder()
            builder.setSystemWindowInsets(Insets.of(insets.systemWindowInsetLeft, 0, insets.systemWindowInsetRight, 0))
            return@doOnApplyWindowInsets builder.build()
        }
    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun onCancelClicked() {
        presenter.cancelAlertDialog()
        // Resetting here means a later dialog's OK defaults to sign-up.
        forgotPasswordRedirect = false
    }

    override fun onOkClicked() {
        presenter.cancelAlertDialog()
        // After a password mismatch, OK leads to the forgot-password flow; otherwise it leads to
        // sign-up.
        if (forgotPasswordRedirect) {
            presenter.onForgotPasswordClicked()
        } else {
            presenter.onSignUpClicked()
        }
        forgotPasswordRedirect = false
    }

    /**
     * Builds a styled notification prompt. Allow reports onActionClicked(false); Don't allow
     * reports true and dismisses the dialog.
     */
    private fun setAlert() {
        val title = setSpannable(getString(R.string.app_name) + " would you like to send you notification", R.style.TextView_SemiBold_Black_17)
        val message = setSpannable("Notification may include alerts, sounds, and icon badges. these can be configured in settings.", R.style.TextView_Regular_Black_13)
        val allow = setSpannable("Allow", R.style.TextView_Regular_Blue_17)
        val deny = setSpannable("Don't allow", R.style.TextView_Regular_Blue_17)
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(allow) { _, _ ->
            presenter.onActionClicked(false)
        }
        builder.setNegativeButton(deny) { dialog, _ ->
            presenter.onActionClicked(true)
            dialog.dismiss()
        }
        builder.setOnDismissListener { }
        builder.show()
    }

    private fun setCountryPickerListener() {
        binding.countryCodePicker.setOnCountryChangeListener {
            presenter.onCountryPicked(binding.countryCodePicker.selectedCountryNameCode)
        }
    }

    private fun setSpannable(text: String, @StyleRes style: Int): SpannableString {
        val stringSpan = SpannableString(text)
        // The span covers the whole text, from 0 to length.
        stringSpan.setSpan(TextAppearanceSpan(context, style), 0, stringSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return stringSpan
    }

    override fun setCountryPickerCode(selectedCountryNameCode: String) {
        // The listener is removed before the picker is set from code, so onCountryPicked is not
        // called back with the presenter's own value; it is then re-attached.
        binding.countryCodePicker.setOnCountryChangeListener(null)
        binding.countryCodePicker.setCountryForNameCode(selectedCountryNameCode)
        setCountryPickerListener()
    }

    override fun showAlertDialog(show: Boolean, title: String?, message: String?, negativeButtonText: String?) {
        var fragment = childFragmentManager.findFragmentByTag(KEY_ALERT)
        // A new dialog is created only if none is tagged and all three texts are non-null. A
        // tagged dialog is dismissed only when show is false. For example, show = true with a
        // dialog already present does nothing.
        if (fragment == null && show && title != null && message != null && negativeButtonText != null) {
            fragment = AlertDialog.newInstance(title, message, negativeButtonText)
            fragment.show(childFragmentManager, KEY_ALERT)
        } else if (fragment != null && !show) {
            (fragment as AlertDialog).dismissAllowingStateLoss()
        }
    }

    override fun showEmailPhoneError(error: String?) {
        if (error != null) showSnackMessage(error)
    }

    override fun showErrorMessage(message: String) {
        // A mismatch is detected by comparing the message text, ignoring case. The dialog's button
        // uses the forgot-password label, and the flag makes OK route there.
        if (message.equals("Your password does not match", ignoreCase = true)) {
            showAlertDialog(true, "Error", getString(R.string.password_not_match), getString(R.string.login_forgot_password))
            forgotPasswordRedirect = true
        } else {
            showSnackMessage(message)
        }
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }

    override fun showPasswordError(error: String?) {
        binding.ilPassword.error = error
    }

    override fun welcomScreen(returning: Boolean, phoneNumber: String?) {
        // Chooses the welcome-back text for a returning user.
        binding.textWelcome.text = if (returning) getString(R.string.auth_welcome_back) else getString(R.string.auth_welcome)

        // A non-blank phone number prefills the field and resets the text to the plain welcome,
        // even for a returning user.
        if (!phoneNumber.isNullOrBlank()) {
            binding.etPhone.setText(phoneNumber)
            binding.textWelcome.text = getString(R.string.auth_welcome)
        }
    }

    override fun hideKeyboard() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let { it.keyboard(false) }
    }
}
