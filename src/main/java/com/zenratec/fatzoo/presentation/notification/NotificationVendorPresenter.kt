/*
 * Handles the vendor notification dialog; enabling, disabling and back each end by replacing the
 * root screen with Flow.VendorAuth. Enabling navigates at once. Disabling first asks
 * HouseInteractor to delete the vendor token for the stored FCM token while a full-screen progress
 * indicator shows, and navigates once that request finishes, whatever its outcome.
 */
package com.zenratec.fatzoo.presentation.notification

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import moxy.InjectViewState

@InjectViewState
class NotificationVendorPresenter(
    private val flowRouter: FlowRouter,
    private val pushInteractor: NotificationInteractor,
    private val houseInteractor: HouseInteractor,
    private val resourceManager: ResourceManager,
    private val prefs: Prefs,
    private val errorDelegate: ErrorDelegate
) : BasePresenter<NotificationDialogVendorView>() {

    /**
     * On success it takes the same route as back, to Flow.VendorAuth; a failure goes to
     * ErrorDelegate under UPDATE_NOTIFICATION_ENABLED.
     */
    private fun updateNotificationsEnabled() {
        connect(
            pushInteractor
                .updateNotificationsEnabled()
                .subscribe({
                    onBackClicked()
                }, { throwable ->
                    errorDelegate.proceedError(AIPE(AIPEC.UPDATE_NOTIFICATION_ENABLED, throwable))
                })
        )
    }

    fun launchMainScreen() {
        flowRouter.newRootScreen(Flow.VendorAuth)
    }

    fun onActionClicked(enabled: Boolean) {
        if (enabled) {
            launchMainScreen()
        } else {
            onVendorTokenRemoveClicked()
        }

    }

    fun onVendorTokenRemoveClicked() {
        // When no FCM token is stored, an empty string is passed in its place.
        connect(houseInteractor.deleteVendorToken(prefs.fcmToken ?: "")
            .doOnSubscribe { viewState.showFullScreenProgress(true) }
            .doFinally { viewState.showFullScreenProgress(false) }
            .subscribe({
                 launchMainScreen()
            }, {
                // The error path navigates exactly like success; the throwable is not handed to
                // ErrorDelegate.
                launchMainScreen()
            })
        )
    }

    class AIPE(exceptionCode: AIPEC, override val cause: Throwable, override val message: String? = null) :
        BaseException(exceptionCode, cause, message) {

        override fun domainShortName() = "AIP"

        override fun domainLongName() = "AgencyInfoPresenter"
    }

    enum class AIPEC : BaseExceptionCode {
        GET_AGENCY,
        UPDATE_NOTIFICATION_ENABLED;

        /**
         * The numeric code is the enum position, so reordering constants changes the reported
         * values.
         */
        override fun getValue(): Int = ordinal
    }

    fun onBackClicked() {
        launchMainScreen()
    }

}
