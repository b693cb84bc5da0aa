/*
 * Drives the password step of sign-in for the injected phone number. The entered password is
 * checked locally first, and only a passing one is sent to the login interactor, with a
 * full-screen progress shown while the request runs. On success the main flow becomes the new
 * root. Back, forgot-password and register actions only hide the keyboard where needed and move
 * the router.
 */
package com.zenratec.fatzoo.presentation.auth.password

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.auth.login.LoginPresenter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.toothpick.qualifier.Phone
import moxy.InjectViewState

@InjectViewState
class PasswordPresenter(
        @Phone val phone: String,
        private val authInteractor: AuthInteractor,
        private val resourceManager: ResourceManager,
        private val flowRouter: FlowRouter,
        private val errorDelegate: ErrorDelegate
) : BasePresenter<PasswordView>() {

    /**
     * Returns whether the password may be sent and updates the view's password error in every
     * branch. Blank is tested before length, so eight spaces reports the empty error, not the
     * length error. "abc" gets the length error and "abcdefgh" passes.
     */
    private fun isPasswordValid(password: String): Boolean {
        return when {
            password.isBlank() -> {
                viewState.showPasswordError(resourceManager.getString(R.string.register_password_empty))
                false
            }
            // passwords need at least 8 characters
            password.length < 8 -> {
                viewState.showPasswordError(resourceManager.getString(R.string.register_password_length))
                false
            }
            else -> {
                // Passing null clears any error left from an earlier failed attempt.
                viewState.showPasswordError(null)
                true
            }
        }
    }

    fun onBackClicked() {
        flowRouter.exit()
    }

    fun onEnterClicked(password: String) {
        if (isPasswordValid(password)) {
            // The progress is turned on at subscription and off in doFinally, so it is hidden
            // after both success and failure.
            connect(authInteractor.login(phone, password)
                    .doOnSubscribe { viewState.showFullScreenProgress(true) }
                    .doFinally { viewState.showFullScreenProgress(false) }
                    .subscribe({
                        viewState.hideKeyboard()
                        // The keyboard is hidden before the flow is replaced.
                        flowRouter.newRootFlow(Flow.Main(false))
                    }) {
                        // Failures are wrapped in LoginPresenter's LPE with code LOGIN, and only
                        // the message from the callback is shown. Its second argument is ignored.
                        errorDelegate.proceedLoginError(LoginPresenter.LPE(LoginPresenter.LPEC.LOGIN, it)) { message, _ ->
                            viewState.showErrorMessage(message)
                        }
                    })
        }
    }

    fun onForgotPasswordClicked() {
        viewState.hideKeyboard()
        flowRouter.startFlow(Flow.ResetPasswordorNewPassword(true))
    }

    fun onRegisterClicked() {
        viewState.hideKeyboard()
        flowRouter.navigateTo(Screens.Auth.Register)
    }
}
