/*
 * Drives a password-reset screen. It checks the typed credential and sends an email address to an
 * email reset request. A phone number goes to one of two phone flows, chosen by the injected
 * isReset value. Each request shows a full-screen progress indicator while it is subscribed and
 * hides it once it ends. Its disposable is handed to connect, and results reach the user through
 * view state messages, popups or flow-router navigation.
 */
package com.zenratec.fatzoo.presentation.reset.reset

import android.util.Patterns


import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.reset.ResetInteractor
import com.zenratec.fatzoo.model.system.PhoneNumberDelegate
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.toothpick.qualifier.IsReset

import io.reactivex.disposables.Disposable

/**
 * isReset is both shown on the view and compared with "yes" to pick the phone flow.
 */
class ResetPresenter(
    @IsReset val isReset: String,
    private val resetInteractor: ResetInteractor,
    private val flowRouter: FlowRouter,
    private val phoneNumberDelegate: PhoneNumberDelegate,
    private val resourceManager: ResourceManager,
    private val errorDelegate: ErrorDelegate,
    private val prefs: Prefs
) : BasePresenter<ResetView>() {

    override fun onFirstViewAttach() {
        // The flag reaches the view before the base class runs its own first-attach work.
        viewState.setReset(isReset)
        super.onFirstViewAttach()
    }

    fun onBackClicked() {
        viewState.hideKeyboard()
        flowRouter.exit()
    }

    fun onResetClicked(emailOrPhone: String, onlyPhone: String, selectedCountryCodeWithName: String) {
        if (emailOrPhone.isBlank()) viewState.showCredentialError(resourceManager.getString(R.string.login_email_empty))
        // Nothing was entered besides the country prefix
        else if (emailOrPhone.removePrefix("+61").isBlank()) viewState.showCredentialError(resourceManager.getString(R.string.login_phone_invalid))
        // Input without any letters is treated as a phone number
        else if (emailOrPhone.none { it.isLetter() }) {
            viewState.showCredentialError(null)
            onResetWithPhone(emailOrPhone, onlyPhone, selectedCountryCodeWithName)
        } else {
            // matches needs the whole string to fit the email pattern, not just part of it.
            if (emailOrPhone.matches(Patterns.EMAIL_ADDRESS.toRegex())) {
                viewState.showCredentialError(null)
                onResetWithEmail(emailOrPhone)
            } else {
                viewState.showCredentialError(resourceManager.getString(R.string.login_email_valid))
            }
        }
    }

    fun onRedirectionTOSignUp() {
        flowRouter.navigateTo(Screens.Auth.Register)
    }


    fun onLoginRedirectionClicked(number: String) {
        // Both values are written to prefs before navigating to login.
        prefs.isLoginWelcomeBack = true
        prefs.invitedLogInNumber = number
        flowRouter.navigateTo(Screens.Auth.Login)
    }

    private fun onResetWithEmail(email: String) {
        // doAfterTerminate hides the progress after either success or error, so the indicator
        // never stays up after a finished request.
        val disposable = resetInteractor.resetPasswordWithEmail(email)
            .doOnSubscribe { viewState.showFullScreenProgress(true) }
            .doAfterTerminate { viewState.showFullScreenProgress(false) }
            .subscribe({ viewState.showMessage(resourceManager.getString(R.string.reset_password_confirmation)) }) {
                errorDelegate.proceedResetError(it) { message -> viewState.showMessage(message) }
            }
        connect(disposable)
    }

    private fun onResetWithPhone(phoneNumber: String, onlyPhone: String, selectedCountryCodeWithName: String) {
        val disposable: Disposable
        // Only the exact string "yes" picks the SMS-code flow; any other value, including
        // differing case, runs the set-password check.
        if (isReset == "yes") {
            disposable = resetInteractor.sendSmsCode(phoneNumber)
                .doOnSubscribe { viewState.showFullScreenProgress(true) }
                .doAfterTerminate { viewState.showFullScreenProgress(false) }
                .subscribe({ flowRouter.navigateTo(Screens.Reset.Verification(phoneNumber)) }) {
                    errorDelegate.proceedSendSmsCode(it) { message -> viewState.showMessage(message) }
                }
        } else {
            disposable = resetInteractor.checkPhoneToSetPassword(phoneNumber)
                .doOnSubscribe { viewState.showFullScreenProgress(true) }
                .doAfterTerminate { viewState.showFullScreenProgress(false) }
                .subscribe({
                    // The first name is used unless it is null or blank, in which case fullName is
                    // used. The last argument joins the country text and the bare number with a
                    // comma, for example "Australia" and "412345678" give "Australia,412345678".
                    flowRouter.navigateTo(Screens.Reset.NewPassword(
                        it.passwordResetId,
                        false,
                        if (it.firstName.isNullOrBlank()) it.fullName else it.firstName,
                        selectedCountryCodeWithName + "," + onlyPhone

                            ))

                }) {
                    // Statuses 404 and 409 get their own titles and button labels. Any other
                    // status shows the title "Error" with the okay label and passes 400 as the
                    // popup code.
                    errorDelegate.proceedCheckSetPasswordError(it) { message, status ->
                        when (status) {
                            404 -> viewState.showActionPopUp(
                                true,
                                resourceManager.getString(R.string.reset_password_hello),
                                message,
                                resourceManager.getString(R.string.reset_password_okay),
                                404
                            )
                            409 -> viewState.showActionPopUp(
                                true,
                                resourceManager.getString(R.string.reset_password_please_note),
                                message,
                                resourceManager.getString(R.string.reset_password_create_new_account),
                                409
                            )

                            else -> viewState.showActionPopUp(
                                true,
                                "Error",
                                message,
                                resourceManager.getString(R.string.reset_password_okay),
                                400
                            )


                        }
                    }
                }
        }

        connect(disposable)
    }

    fun onCountryPicked(selectedCountryNameCode: String) {
        // Only forwards the picked country code to the view; no state is kept here.
        viewState.setCountryPickerCode(selectedCountryNameCode)
    }

    fun cancelActionDialog() {
       // The false flag closes the popup, so null texts and a 0 code fill the arguments that no
       // longer matter.
       viewState.showActionPopUp(false,null,null,null,0)
    }


}
