/*
 * Runs phone verification for a given user account. It stores the code the view reports and, on
 * submit, checks that code through AuthInteractor, either alone for login or followed by
 * registration. On success it sets login flags in Prefs and notifies the view. Each request shows
 * full-screen progress while subscribed and hides it when it ends. Failures are wrapped in PVPE
 * with a PVPEC code and handed to ErrorDelegate, and navigation goes through FlowRouter.
 */
package com.zenratec.fatzoo.presentation.auth.phone_verification

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.UserAccount
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter

class PhoneVerificationPresenter(
		private val providedUserAccount: UserAccount,
		private val authInteractor: AuthInteractor,
		private val resourceManager: ResourceManager,
		private val flowRouter: FlowRouter,
		private val prefs: Prefs,
		private val errorDelegate: ErrorDelegate
) : BasePresenter<PhoneVerificationView>() {

	/**
	 * Last value from onVerificationCodeChanged; it stays null until the view reports one, and
	 * both submit methods read it.
	 */
	private var currentVerificationCode: String? = null

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		viewState.setPhoneNumber(providedUserAccount.phone)
	}

	fun onBackClicked() {
		viewState.hideKeyboard()
		flowRouter.exit()
	}

	fun onVerificationCodeChanged(code: String?) {
		currentVerificationCode = code
	}

    fun onResendClicked() {
        // Requests a fresh code for the same phone, and failures are tagged
        // REQUEST_VERIFICATION_CODE to tell them apart from check failures.
        authInteractor.requestVerificationCode(providedUserAccount.phone)
                .doOnSubscribe { viewState.showFullScreenProgress(true) }
                .doFinally { viewState.showFullScreenProgress(false) }
                .subscribe({
                    viewState.showMessage(resourceManager.getString(R.string.phone_verification_resend_new))
                }, {
                    errorDelegate.proceedError(PVPE(PVPEC.REQUEST_VERIFICATION_CODE, it))
                })
                .connect()
    }

    fun onSubmitClickedCheckOtp() {
        val code = currentVerificationCode
        // Only length is tested, not digits: null or "12345" shows the validity message with no
        // request, while "123456" is sent.
        if (code != null && code.length == 6) {
            authInteractor.checkVerificationCode(providedUserAccount.phone, code)
                    .doOnSubscribe { viewState.showFullScreenProgress(true) }
                    .doFinally { viewState.showFullScreenProgress(false) }
                    .subscribe({
						// Sets isLoggedIn but not isRegistering, unlike the registration path in
						// onSubmitClicked.
						prefs.isLoggedIn = true
						viewState.hideKeyboard()
						viewState.loginSucessful()
                        addedToLoggedInNoFlag(providedUserAccount.phone)
                    }, {
                        errorDelegate.proceedCheckVerificationCodeError(PVPE(PVPEC.CHECK_VERIFICATION_CODE, it)) { message ->
                            viewState.showMessage(message)
                        }
                    })
                    .connect()
        } else {
            viewState.showMessage(resourceManager.getString(R.string.phone_verification_code_valid))
        }
    }

	fun onSubmitClicked() {
		val code = currentVerificationCode
		if (code != null && code.length == 6) {
			// Registration starts only after the check completes, so a rejected code skips
			// register and goes straight to the error handler, and the progress covers both calls.
			authInteractor.checkVerificationCode(providedUserAccount.phone, code)
					.andThen(authInteractor.register(
							providedUserAccount.phone,
							providedUserAccount.password,
							providedUserAccount.fullName
					))
					.doOnSubscribe { viewState.showFullScreenProgress(true) }
					.doFinally { viewState.showFullScreenProgress(false) }
					.subscribe({
						prefs.isRegistering = true
						prefs.isLoggedIn = true
						viewState.hideKeyboard()
						viewState.registerSuccessful()
						addedToLoggedInNoFlag(providedUserAccount.phone)
					}, {
						// Failures from the check or from registration both get the
						// CHECK_VERIFICATION_CODE tag.
						errorDelegate.proceedCheckVerificationCodeError(PVPE(PVPEC.CHECK_VERIFICATION_CODE, it)) { message ->
							viewState.showMessage(message)
						}
					})
					.connect()
		} else {
			viewState.showMessage(resourceManager.getString(R.string.phone_verification_code_valid))
		}
	}

	fun launchMainScreenLogin(){
		flowRouter.newRootFlow(Flow.Main(false))
	}
	fun launchMainScreen(){
		flowRouter.newRootFlow(Flow.Main(true))
	}
	fun addedToLoggedInNoFlag(mobile: String){
		// Appends a comma and the phone to the stored string, e.g. "" and "555" give ",555".
		prefs.isLoggedInNo = prefs.isLoggedInNo +","+mobile
	}

	fun launchNotificationScreen(xp: Boolean){
		flowRouter.startFlow(Flow.Notification(xp))
	}

	class PVPE(
			exceptionCode: PVPEC,
			override val cause: Throwable,
			override val message: String? = null
	) : BaseException(exceptionCode, cause, message) {
		override fun domainShortName() = "PVP"

		override fun domainLongName() = "PhoneVerificationPresenter"
	}

	enum class PVPEC : BaseExceptionCode {
		REQUEST_VERIFICATION_CODE,
		CHECK_VERIFICATION_CODE;

		/**
		 * The code is the ordinal, so REQUEST_VERIFICATION_CODE is 0 and CHECK_VERIFICATION_CODE
		 * is 1, and reordering the constants changes them.
		 */
		override fun getValue(): Int = ordinal
	}
}
