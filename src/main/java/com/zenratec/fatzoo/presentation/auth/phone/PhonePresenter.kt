/*
 * Collects an optional phone number, then picks the next screen from the agency data. A valid
 * number is formatted and sent to the user interactor, and the agency is loaded only after that
 * succeeds, or at once when the user skips. Each request shows the full-screen progress while it
 * runs. Failures go through the error delegate, wrapped in PPE with a PPEC code naming the request
 * that failed.
 */
package com.zenratec.fatzoo.presentation.auth.phone

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor
import com.zenratec.fatzoo.model.interactor.user.UserInteractor
import com.zenratec.fatzoo.model.system.PhoneNumberDelegate
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import moxy.InjectViewState

@InjectViewState
class PhonePresenter(
        private val flowRouter: FlowRouter,
        private val userInteractor: UserInteractor,
        private val agencyInteractor: AgencyInteractor,
        private val phoneNumberDelegate: PhoneNumberDelegate,
        private val resourceManager: ResourceManager,
        private val errorDelegate: ErrorDelegate
) : BasePresenter<PhoneView>() {

    /**
     * Shared by the apply path and the skip path, so both lead to the same routing.
     */
    private fun navigateToNextScreen() {
        connect(agencyInteractor.agency
                .doOnSubscribe { viewState.showFullScreenProgress(true) }
                .doFinally { viewState.showFullScreenProgress(false) }
                .subscribe({
                    // An agency with a tutorial video URL goes to the tutorial screen. Any other
                    // agency replaces the flow with the main flow.
                    if (it.tutorialVideoUrl != null) {
                        flowRouter.navigateTo(Screens.Auth.Tutorial)
                    } else {
                        flowRouter.newRootFlow(Flow.Main(true))
                    }
                }) {
                    // No view callback is passed here, so this presenter shows nothing itself when
                    // loading the agency fails.
                    errorDelegate.proceedError(PPE(PPEC.GET_AGENCY, it))
                })
    }

    private fun createUserPhone(phone: String) {
        connect(userInteractor.createUserPhone(phone)
                .doOnSubscribe { viewState.showFullScreenProgress(true) }
                .doFinally { viewState.showFullScreenProgress(false) }
                .subscribe({
                    navigateToNextScreen()
                }) {
                    // On failure the phone field is marked as wrong and the delegate's message is
                    // shown. Navigation does not happen.
                    errorDelegate.proceedPhoneError(PPE(PPEC.CREATE_USER_PHONE, it)) {
                        viewState.showPhoneError(true)
                        viewState.showErrorMessage(it)
                    }
                })
    }

    fun onApplyPhoneClicked(phone: String) {
        // Validation uses the raw input, and only a valid number is formatted before it is sent.
        if (phoneNumberDelegate.isPhoneNumberValid(phone)) {
            viewState.showPhoneError(false)
            createUserPhone(phoneNumberDelegate.getFormattedPhoneNumber(phone))
        } else {
            viewState.showPhoneError(true)
            viewState.showErrorMessage(resourceManager.getString(R.string.phone_phone_valid))
        }
    }

    fun onSkipClicked() {
        navigateToNextScreen()
    }

    /**
     * Carries the failing request's code and cause into BaseException for the error delegate.
     */
    class PPE(
            exceptionCode: PPEC,
            override val cause: Throwable,
            override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        /**
         * Short and long names identify this presenter as the error's domain.
         */
        override fun domainShortName(): String = "PP"

        override fun domainLongName(): String = "PhonePresenter"
    }

    enum class PPEC : BaseExceptionCode {
        CREATE_USER_PHONE,
        GET_AGENCY;

        /**
         * The code is the ordinal, so CREATE_USER_PHONE is 0 and GET_AGENCY is 1. Reordering or
         * inserting constants changes these values.
         */
        override fun getValue(): Int = ordinal
    }
}
