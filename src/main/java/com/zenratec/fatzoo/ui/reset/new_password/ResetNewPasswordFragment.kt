/*
 * Shows the new-password form, used both to reset a password and, when the reset flag is false, to
 * set a first password for a known phone number. The flag, the id, the name and the phone number
 * come from arguments, and the id is bound into the scope for the presenter. Button taps are
 * checked locally, and only valid input reaches the presenter together with the flag and the full
 * phone number. When the presenter reports a successful login, `logInSucessful` uses
 * shared-preference flags to choose between the notification screen and the main screen, updating
 * the flags as it goes.
 */
package com.zenratec.fatzoo.ui.reset.new_password

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.databinding.FragmentNewPasswordBinding
import com.zenratec.fatzoo.extension.addSystemTopAndBottomPadding
import com.zenratec.fatzoo.extension.keyboard
import com.zenratec.fatzoo.extension.visible
import com.zenratec.fatzoo.presentation.reset.new_password.ResetNewPasswordPresenter
import com.zenratec.fatzoo.presentation.reset.new_password.ResetNewPasswordView
import com.zenratec.fatzoo.toothpick.qualifier.ResetPasswordId
import com.zenratec.fatzoo.ui.global.BaseFragment
import toothpick.ktp.binding.bind
import moxy.ktx.MoxyKtxDelegate
import toothpick.Scope
import toothpick.config.Module

class ResetNewPasswordFragment : BaseFragment<FragmentNewPasswordBinding>(), ResetNewPasswordView {

    override fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewPasswordBinding =
        FragmentNewPasswordBinding.inflate(inflater, container, false)


    /**
     * Reads `resetPasswordId` while the scope is built, so the arguments from `newInstance` must
     * be attached first or the getter throws.
     */
    override val scopeModuleInstaller: (Scope) -> Scope = {
        it.installModules(Module().apply {
            bind(String::class)
                    .withName(ResetPasswordId::class)
                    .toInstance(resetPasswordId)
        })
    }

    companion object {

        private const val ARG_RESET_PASSWORD_ID = "arg reset password id"
        private const val ARG_NAME = "arg name"
        private const val ARG_MOBILE = "arg mobile"
        private const val ARG_IS_RESET_PASSWORD = "arg is reset password"

        /**
         * `mobile` is expected as "nameCode,number", for example "US,5551234567", which
         * `onViewCreated` splits into picker and text field.
         */
        fun newInstance(resetPasswordId: String, isResetPassword: Boolean, name: String, mobile: String): ResetNewPasswordFragment {
            val fragment = ResetNewPasswordFragment()

            val args = Bundle()
            args.putString(ARG_RESET_PASSWORD_ID, resetPasswordId)
            args.putString(ARG_NAME, name)
            args.putString(ARG_MOBILE, mobile)
            args.putBoolean(ARG_IS_RESET_PASSWORD, isResetPassword)

            fragment.arguments = args
            return fragment
        }

    }

    /**
     * The String getters throw when arguments are absent or the key is missing; the Boolean getter
     * below throws only on absent arguments and yields `false` for a missing key.
     */
    private val resetPasswordId: String
        get() = arguments?.getString(ARG_RESET_PASSWORD_ID) ?: throw NullPointerException("ResetPasswordId can not be null!")


    private val name: String
        get() = arguments?.getString(ARG_NAME) ?: throw NullPointerException("Name can not be null!")

    private val isResetPassword: Boolean
        get() = (arguments ?: throw NullPointerException("isResetPassword can not be null!")).getBoolean(ARG_IS_RESET_PASSWORD)

    private val mobile: String
        get() = arguments?.getString(ARG_MOBILE) ?: throw NullPointerException("Mobile can not be null!")



    /**
     * Moxy keeps the presenter under the class name plus ".presenter" and obtains it from this
     * fragment's scope.
     */
    private val presenter: ResetNewPasswordPresenter by MoxyKtxDelegate<ResetNewPasswordPresenter>(
            mvpDelegate,
            ResetNewPasswordPresenter::class.java.name + "." + "presenter"
    ) { scope.getInstance(ResetNewPasswordPresenter::class.java, null) }


    override fun onApplyWindowInsets(view: View) {
        super.onApplyWindowInsets(view)
        view.addSystemTopAndBottomPadding()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays null when the fragment has no context; every later use goes through safe calls.
        prefs = context?.getSharedPreferences("com.zenratec.fatzoo", Context.MODE_PRIVATE)

        with(binding) {

            // In set-password mode the phone row is shown with the picker locked, and the texts
            // switch to login wording.
            if (!isResetPassword) {
                linearMobileOnly.visible(true)
                borderMobileNumberOnly.visible(true)
                viewEmpty.visible(false)
                ilNewPasswordFirst.hint = getString(R.string.please_create_password)
                textDesc.text = getString(R.string.please_fill_out_beloow_to_login)
                textWelcome.text = getString(R.string.auth_welcome)
                btnNewPassword.text = getString(R.string.set_password)
                val splittedMobile = mobile.split(",")
                countryCodePicker.setCcpClickable(false)
                // "US,5551234567" splits into two parts, so the number goes into the field and
                // "US" selects the country; any other part count leaves both unchanged.
                if (splittedMobile.size == 2) {
                    etMobile.setText(splittedMobile[1])
                    countryCodePicker.setCountryForNameCode(splittedMobile[0])
                }
            }

            btnBack.setOnClickListener { onBackClicked() }


            btnNewPassword.setOnClickListener {

                // Checks run in order and the first match wins: "abc1234" is not blank but has 7
                // characters, so it gets the length error.
                when {
                    etNewPasswordFirst.text.toString().isBlank() -> showPasswordError(getString(R.string.register_password_empty))
                    etNewPasswordFirst.text.toString().length < 8 -> showPasswordError(getString(R.string.register_password_length))
                    // Confirmation compares both fields exactly, so the value submitted is the one
                    // confirmed.
                    etNewPasswordFirst.text.toString().equals(etNewPassword.text.toString(), false).not() -> showMessage(getString(R.string.confirm_password_validation))
                    else -> {
                        showPasswordError(null)
                        // Both fields are equal by now; the phone is the picker code with its plus
                        // sign followed by the field text, for example "+1" + "5551234567".
                        presenter.onResetClicked(etNewPassword.text.toString(), isResetPassword, countryCodePicker.selectedCountryCodeWithPlus + etMobile.text)

                    }
                }

            }
        }
    }

    override fun showFullScreenProgress(show: Boolean) {
        showFullScreenProgressDialog(show)
    }

    override fun showMessage(message: String) {
        showSnackMessage(message)
    }

    /**
     * Only a non-null message is shown, so the call with null before submitting displays nothing.
     */
    override fun showPasswordError(errorMessage: String?) {
        errorMessage?.let { showSnackMessage(it) }
    }

    override fun hideKeyboard() {
        activity?.let { it.keyboard(false) }


    }

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    var prefs: SharedPreferences? = null

    /**
     * Sets "firstrun" first. For an agent, "agentFirstRun" being true or absent opens the
     * notification screen once and then stores false, so later logins go to the main screen.
     * Otherwise only an explicit false in "notify" goes to the main screen. With null prefs,
     * agents go to the main screen and others to the notification screen.
     */
    override fun logInSucessful(ifAgent:Boolean) {
        prefs?.edit()?.putBoolean("firstrun" , true)?.apply()
        if(ifAgent){
            if (prefs?.getBoolean("agentFirstRun", true) == true){
                presenter.launchNotificationScreen(true)
                prefs?.edit()?.putBoolean("agentFirstRun" , false)?.apply()
            }else{
                presenter.launchMainScreen()
            }
            // Stops agents from reaching the "notify" check below.
            return
        }
        if (prefs?.getBoolean("notify", true) != false) {
            presenter.launchNotificationScreen(false)
        } else {
            presenter.launchMainScreen()
        }
    }


}
