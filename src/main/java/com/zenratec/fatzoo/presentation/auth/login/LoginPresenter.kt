/*
 * Runs the login screen. onLetsGoClicked validates the phone and password locally, then calls
 * AuthInteractor.login with a full-screen progress shown while the call runs. On success it sets
 * the logged-in and registering flags in Prefs before telling the view; on failure,
 * ErrorDelegate.proceedLoginError turns the error into a message for the view. The other handlers
 * move through FlowRouter to password reset, sign-up, back, the main tabs or the notification
 * flow. onActionClicked stores the notification choice before calling the interactor.
 */
package com.zenratec.fatzoo.presentation.auth.login

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor
import com.zenratec.fatzoo.model.system.PhoneNumberDelegate
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import moxy.InjectViewState

/**
 * Log in with a phone number and a password. After a successful login the view decides, through
 * logInSucessful, whether the notification opt-in or the main tabs come next.
 */
@InjectViewState
class LoginPresenter(
        private val flowRouter: FlowRouter,
        private val phoneNumberDelegate: PhoneNumberDelegate,
        private val resourceManager: ResourceManager,
        private val errorDelegate: ErrorDelegate,
        private val authInteractor: AuthInteractor,
        private val notificationInteractor: NotificationInteractor,
        private val prefs: Prefs
) : BasePresenter<LoginView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Set by the pre-authorization and reset screens before they open this one.
        viewState.welcomScreen(prefs.isLoginWelcomeBack, prefs.invitedLogInNumber)
    }

    /**
     * Invalid input only updates the field errors and sends no request.
     */
    fun onLetsGoClicked(phone: String, password: String) {
        if (isDataValid(phone, password)) {
            viewState.hideKeyboard()
            // doOnSubscribe and doFinally bracket the request, so the progress is hidden after
            // success, after an error, or when the presenter is destroyed and the call is
            // disposed.
            connect(authInteractor.login(phone, password)
                    .doOnSubscribe { viewState.showFullScreenProgress(true) }
                    .doFinally { viewState.showFullScreenProgress(false) }
                    .subscribe({ user ->
                        prefs.isLoggedIn = true
                        // Both flags are written before logInSucessful, so whatever the view opens
                        // next already sees the logged-in state and no registration in progress.
                        prefs.isRegistering = false
                        viewState.logInSucessful(user.isAgent)
                    }) {
                        // proceedLoginError calls back with a message and a second value that is
                        // ignored here; only the message reaches the view.
                        errorDelegate.proceedLoginError(LPE(LPEC.LOGIN, it)) { message, _ ->
                            viewState.showErrorMessage(message)
                        }
                    })
        }
    }

    fun onForgotPasswordClicked() {
        viewState.hideKeyboard()
        // Password reset is started as its own flow with startFlow, while sign-up below is a
        // screen pushed within this flow.
        flowRouter.startFlow(Flow.ResetPasswordorNewPassword(true))
    }

    fun onSignUpClicked() {
        viewState.hideKeyboard()
        flowRouter.navigateTo(Screens.Auth.Register)
    }

    fun onBackClicked() {
        viewState.hideKeyboard()
        flowRouter.exit()
    }

    fun onCountryPicked(selectedCountryNameCode: String) {
        viewState.setCountryPickerCode(selectedCountryNameCode)
    }

    fun launchMainScreen() {
        // Unlike launchNotificationScreen, which starts a flow with startFlow, the main tabs are
        // opened through newRootFlow with Main(false).
        flowRouter.newRootFlow(Flow.Main(false))
    }

    fun launchNotificationScreen(isAgent: Boolean) {
        flowRouter.startFlow(Flow.Notification(isAgent))
    }

    /**
     * The notification choice made on this screen: it is stored, and the main tabs follow.
     */
    fun onActionClicked(enabled: Boolean) {
        prefs.notificationsEnabled = enabled
        // The choice reaches updateNotificationsEnabled only through prefs, since the call takes
        // no argument. The main tabs open only if the update succeeds; if it fails, the error is
        // reported and the user stays on this screen.
        connect(notificationInteractor.updateNotificationsEnabled()
                .subscribe({ launchMainScreen() }) {
                    errorDelegate.proceedError(LPE(LPEC.UPDATE_NOTIFICATIONS_ENABLED, it))
                })
    }

    fun cancelAlertDialog() {
        viewState.showAlertDialog(false, null, null, null)
    }

    /**
     * The phone is checked first, then the password; only the first failure is shown.
     */
    private fun isDataValid(phone: String, password: String): Boolean {
        // For example, a blank phone and a blank password show only the empty-phone error. A valid
        // phone with a blank password clears the phone error and shows the password one. The phone
        // branches leave any earlier password error on screen.
        when {
            phone.isBlank() -> viewState.showEmailPhoneError(resourceManager.getString(R.string.register_phone_empty))
            !phoneNumberDelegate.isPhoneValid(phone) ->
                viewState.showEmailPhoneError(resourceManager.getString(R.string.login_phone_invalid))
            password.isBlank() -> {
                viewState.showEmailPhoneError(null)
                viewState.showPasswordError(resourceManager.getString(R.string.register_password_empty))
            }
            else -> {
                viewState.showEmailPhoneError(null)
                viewState.showPasswordError(null)
                // Both field errors are cleared only here, when every check passes.
                return true
            }
        }
        return false
    }

    class LPE(exceptionCode: LPEC, override val cause: Throwable, override val message: String? = null)
        : BaseException(exceptionCode, cause, message) {

        override fun domainLongName() = "LoginPresenter"

        override fun domainShortName() = "LP"
    }

    enum class LPEC : BaseExceptionCode {
        LOGIN,
        UPDATE_NOTIFICATIONS_ENABLED;

        /**
         * The reported code follows declaration order: LOGIN is 0 and UPDATE_NOTIFICATIONS_ENABLED
         * is 1.
         */
        override fun getValue(): Int = ordinal
    }
}
