/*
 * Drives the registration screen: it validates the form locally, sends the data through the auth
 * interactor, and on success marks preferences as registering and logged in before moving to phone
 * verification. Server errors go through the error delegate, which hands back a message and a
 * code. Code 409 raises an alert dialog whose OK action dismisses it and routes to login, and any
 * other code shows the message inline. Navigation actions hide the keyboard first, and the nested
 * exception and code enum tag failures with this presenter's names.
 */
package com.zenratec.fatzoo.presentation.auth.register

import android.net.Uri


import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor
import com.zenratec.fatzoo.model.system.PhoneNumberDelegate
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.toothpick.qualifier.TermsAndPrivacy

class RegisterPresenter(
        private val flowRouter: FlowRouter,
        private val launchActivityDelegate: LaunchActivityDelegate,
        private val phoneNumberDelegate: PhoneNumberDelegate,
        private val resourceManager: ResourceManager,
        @TermsAndPrivacy private val termsAndPrivacy: String,
        private val authInteractor: AuthInteractor,
        private val prefs: Prefs,
        private val errorDelegate: ErrorDelegate
) : BasePresenter<RegisterView>() {


    /** //// PROCEEDING USER ACTIONS //// **/


    fun invitedByTextClicked() {
        viewState.hideKeyboard()
        // The keyboard is hidden before the SMS-invite password flow starts, with false passed as
        // its argument, matching the pre-authorization screen's invite path.
        flowRouter.startFlow(Flow.ResetPasswordorNewPassword(false))
    }

    fun onBackClicked() {
        viewState.hideKeyboard()
        flowRouter.exit()
    }

    fun onCancelClicked() {
        // A false flag with null texts hides the alert dialog without navigating, unlike
        // onOkClicked.
        viewState.showAlertDialog(
                false,
                null,
                null,
                null
        )
    }

    fun onCountryPicked(selectedCountryNameCode: String) {
        viewState.setCountryPickerCode(selectedCountryNameCode)
    }

    fun onLoginClicked() {
        viewState.hideKeyboard()
        flowRouter.navigateTo(Screens.Auth.Login)
    }

    fun onOkClicked() {
        viewState.showAlertDialog(
                false,
                null,
                null,
                null
        )
        // Used as the OK action of the existing-user dialog: it hides the dialog, then follows the
        // normal login path, which also hides the keyboard.
        onLoginClicked()
    }

    fun onRegisterClicked(phone: String, firstName: String, lastName: String, password: String) {
        viewState.hideKeyboard()
        // Invalid input stops here with a field error shown and no request sent.
        if (isSignUpDataValid(phone, password, firstName, lastName)) {
            // The full name comes from a format resource filled with the first name, then the last
            // name, and the same string is rebuilt for the verification screen.
            val registerDisposable = authInteractor.checkRegisterData(
                    phone = phone,
                    password = password,
                    fullName = String.format(resourceManager.getString(R.string.register_full_name),
                            firstName, lastName)
            )
                    .doOnSubscribe { viewState.showFullScreenProgress(true) }
                    .doFinally { viewState.showFullScreenProgress(false) }
                    .subscribe(
                            {
                                // doFinally hides the progress after success, error or disposal,
                                // so this branch only needs to handle navigation and preferences.
                                viewState.hideKeyboard()
                                viewState.registeredSucessfully()
                                // Both flags are set before navigating, so the verification screen
                                // starts with the user already marked as registering and logged
                                // in.
                                prefs.isRegistering = true
                                prefs.isLoggedIn = true
                                flowRouter.navigateTo(Screens.Auth.PhoneVerification(
                                        phone = phone,
                                        password = password,
                                        fullname = String.format(resourceManager.getString(R.string.register_full_name),
                                                firstName, lastName), agent = false))
                            },
                            { error ->
                                errorDelegate.proceedRegisterError(
                                        RPE(RPEC.REGISTER, error)) { error, errorCode ->
                                    when (errorCode) {
                                        // 409: an account with this phone already exists
                                        409 -> {
                                            showExistingUserErrorDialog(error)
                                        }
                                        else -> {
                                            // Any code other than 409 shows the delegate's message
                                            // through showErrorMessage instead of the dialog.
                                            viewState.showErrorMessage(error)
                                        }
                                    }
                                }
                            }
                    )
            connect(registerDisposable)
        }
    }

    fun onTermsAndPolicyClicked() {
        viewState.hideKeyboard()
        // The injected terms-and-privacy string is parsed as a URI and opened in a browser.
        launchActivityDelegate.launchBrowserActivity(Uri.parse(termsAndPrivacy))
    }

    /**
     * The checks run in a fixed order (phone, first name, last name, password) and stop at the
     * first failure. Each branch sets one error and clears the other two, so at most one field
     * shows an error. For example, with an empty phone and the password "abc", only the phone
     * error appears.
     */
    private fun isSignUpDataValid(phone: String, password: String, firstName: String, lastName: String): Boolean {
        if (phone.isBlank()) {
            viewState.showPhoneError(resourceManager.getString(R.string.register_phone_empty))
            viewState.showPasswordError(null)
            viewState.showNameError(null)
            return false
        }

        // The phone delegate only sees non-blank input, because blank phones are rejected above.
        if (!phoneNumberDelegate.isPhoneValid(phone)) {
            viewState.showPasswordError(null)
            viewState.showNameError(null)
            viewState.showPhoneError(resourceManager.getString(R.string.login_phone_invalid))
            return false
        }



        // Both name checks report through the single name error field, which is why a first-name
        // message clears the phone and password errors.
        if (firstName.isBlank()) {
            viewState.showPhoneError(null)
            viewState.showPasswordError(null)
            viewState.showNameError(resourceManager.getString(R.string.register_first_name_empty))
            return false
        }

        // Length counts every character, so "A" fails here but " A" passes, since it is not blank
        // and has two characters.
        if (firstName.length < 2) {
            viewState.showPhoneError(null)
            viewState.showPasswordError(null)
            viewState.showNameError(resourceManager.getString(R.string.register_first_name_length))
            return false
        }

        if (lastName.isBlank()) {
            viewState.showPhoneError(null)
            viewState.showPasswordError(null)
            viewState.showNameError(resourceManager.getString(R.string.register_last_name_empty))
            return false
        }

        if (lastName.length < 2) {
            viewState.showPhoneError(null)
            viewState.showPasswordError(null)
            viewState.showNameError(resourceManager.getString(R.string.register_last_name_length))
            return false
        }


        if (password.isBlank()) {
            viewState.showPhoneError(null)
            viewState.showPasswordError(resourceManager.getString(R.string.register_password_empty))
            viewState.showNameError(null)
            return false
        }

        // At least 8 characters are required, so "abcdefg" (7) fails and "abcdefgh" passes.
        if (password.length < 8) {
            viewState.showPhoneError(null)
            viewState.showPasswordError(resourceManager.getString(R.string.register_password_length))
            viewState.showNameError(null)
            return false
        }

        // Clearing all three errors on success removes messages left over from an earlier failed
        // attempt.
        viewState.showPhoneError(null)
        viewState.showPasswordError(null)
        viewState.showNameError(null)
        return true
    }


    //// UTIL METHODS ////


    private fun showExistingUserErrorDialog(error: String) {
        // A true flag with a title, the server's message and OK text shows the dialog, and
        // onOkClicked dismisses it.
        viewState.showAlertDialog(
                true,
                resourceManager.getString(R.string.register_error_alert_title),
                error,
                resourceManager.getString(R.string.register_error_alert_ok)
        )
    }


    /** //// CUSTOM ERROR ////
     *
     * Error of this presenter, carries its domain names and code.
     */
    class RPE(exceptionCode: RPEC, override val cause: Throwable, override val message: String? = null) : BaseException(exceptionCode, cause, message) {
        override fun domainLongName() = "RegisterPresenter"
        override fun domainShortName() = "RP"
    }

    enum class RPEC : BaseExceptionCode {
        REGISTER;
        /**
         * REGISTER's code is its ordinal, 0, so adding constants before it would change that code.
         */
        override fun getValue(): Int = ordinal
    }
}
