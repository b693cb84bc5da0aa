/*
 * Drives the screen where the user enters the password-reset code sent to their phone. On first
 * attach it shows the phone number. It then checks an entered code and moves to the new-password
 * screen, or resends the SMS code on request. Both network calls raise a full-screen progress when
 * subscribed and drop it in doFinally, so it clears on success, on error or on disposal. Each
 * subscription is passed to connect.
 */
package com.zenratec.fatzoo.presentation.reset.verification

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.reset.ResetInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.toothpick.qualifier.Phone
import moxy.InjectViewState

@InjectViewState
class ResetVerificationPresenter(

    @Phone
    private val phone: String,

    private val resetInteractor: ResetInteractor,
    private val flowRouter: FlowRouter,

    private val resourceManager: ResourceManager,
    private val errorDelegate: ErrorDelegate

) : BasePresenter<ResetVerificationView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Sent only on the first attach, not on later reattaches of the view.
        viewState.setPhoneNumber(phone)
    }

    fun onAcceptClicked(code: String) {
        // Hidden before the emptiness check, so the keyboard also closes when the empty-code
        // message appears.
        viewState.hideKeyboard()

        // An empty code never reaches the network, and no further format check is made here.
        if (code.isNotEmpty()) {
            val disposable = resetInteractor.checkVerificationCode(phone, code)
                .doOnSubscribe {
                    viewState.showFullScreenProgress(true)
                }
                .doFinally {
                    viewState.showFullScreenProgress(false)
                }
                .subscribe(
                    {
                        // The value the check emits becomes the first argument of the new-password
                        // screen.
                        flowRouter.navigateTo(Screens.Reset.NewPassword(it, true, "yes"))
                    },
                    {
                        // Verification errors go to their own delegate handler, which is given a
                        // callback that shows its message text on the view.
                        errorDelegate.proceedCheckVerificationCodeError(it) {
                            viewState.showMessage(it)
                        }
                    }
                )

            connect(disposable)
        } else {
            viewState.showMessage(resourceManager.getString(R.string.reset_verification_info_error))
        }
    }

    fun onResendClicked() {
        val disposable = resetInteractor.sendSmsCode(phone)
            .doOnSubscribe { viewState.showFullScreenProgress(true) }
            .doFinally { viewState.showFullScreenProgress(false) }
            .subscribe(
                { viewState.showMessage(resourceManager.getString(R.string.phone_verification_resend_new)) },
                { errorDelegate.proceedError(it) }
            )

        connect(disposable)
    }

    fun onBackClicked() {
        viewState.hideKeyboard()
        // The keyboard is hidden first, so it does not stay open after leaving the screen.
        flowRouter.exit()
    }
}
