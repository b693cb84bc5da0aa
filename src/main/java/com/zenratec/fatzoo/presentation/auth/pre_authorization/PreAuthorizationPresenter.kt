/*
 * Handles the choices on the pre-authorization screen by sending the flow router to login, vendor
 * login, registration or the SMS-invite password flow, or by exiting. The login, sign-up and
 * SMS-invite choices also clear the welcome-back flag and the invited number in preferences, while
 * vendor login leaves both as they are. Its nested exception and code enum tag errors with this
 * presenter's domain names.
 */
package com.zenratec.fatzoo.presentation.auth.pre_authorization


import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter

class PreAuthorizationPresenter(
        private val flowRouter: FlowRouter,
        private val prefs: Prefs,
        private val errorDelegate: ErrorDelegate,
        private val authInteractor: AuthInteractor
) : BasePresenter<PreAuthorizationView>() {

    fun cancelAlertDialog() {
        // A false flag with no title, message or button text hides the dialog.
        viewState.showAlertDialog(
                false,
                null,
                null,
                null
        )
    }

    fun guestLogin() {}

    fun onBackClicked() {
        flowRouter.exit()
    }

    fun onExistingLoginClicked() {
        flowRouter.navigateTo(Screens.Auth.Login)
        prefs.isLoginWelcomeBack = false
        prefs.invitedLogInNumber = null
    }

    fun onInvitedBySmsClicked() {
        flowRouter.startFlow(Flow.ResetPasswordorNewPassword(false))
        prefs.isLoginWelcomeBack = false
        prefs.invitedLogInNumber = null
    }

    fun onLandLordLoginClicked() {
        flowRouter.navigateTo(Screens.Auth.VendorLogIn)
    }

    fun onSignUpClicked() {
        flowRouter.navigateTo(Screens.Auth.Register)
        prefs.isLoginWelcomeBack = false
        prefs.invitedLogInNumber = null
    }


    class LPE(
            exceptionCode: LPEC,
            override val cause: Throwable,
            override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainLongName() = "LoginPresenter"
        override fun domainShortName() = "LP"
    }

    enum class LPEC : BaseExceptionCode {
        LOGIN;
        /**
         * The code is the ordinal, so LOGIN is 0 and reordering the constants would change it.
         */
        override fun getValue(): Int = ordinal
    }
}
