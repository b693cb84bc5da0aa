/*
 * Presenter behind the vendor login screen. onLoginClicked checks that the fields are filled in,
 * logs the vendor in through HouseInteractor, and on success calls addVendorToken. That method
 * registers the device's FCM token under the house and client ids stored in Prefs before routing
 * on. A guest is sent to the notification flow, which happens only once, and anyone else gets a
 * reset to the VendorAuth flow. Server errors appear in an alert dialog.
 */
package com.zenratec.fatzoo.presentation.vendor_log_in

import android.os.Build
import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.fcm.FcmDeviceType
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.server.FcmDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.system.PhoneNumberDelegate
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter

class VendorLoginPresenter(
    private val flowRouter: FlowRouter,
    private val phoneNumberDelegate: PhoneNumberDelegate,
    private val resourceManager: ResourceManager,
    private val houseInteractor: HouseInteractor,
    private val fcmDelegate: FcmDelegate,
    val errorDelegate: ErrorDelegate, private val prefs: Prefs
) : BasePresenter<VendorLoginView>() {

    fun cancelAlertDialog() = viewState.showAlertDialog(false, null, null, null)

    fun launchMainScreen() {
        flowRouter.newRootScreen(Flow.VendorAuth)
    }

    fun launchNotificationScreen() {
        flowRouter.startFlow(Flow.NotificationVendor())
    }


    fun onLoginClicked(
        mobilePhone: String,
        password: String,
        name: String,
        propertyId: String,
        phone: String
    ) {
        // The request is sent only when validation passes. On success the progress stays visible
        // because addVendorToken hides it itself, while doOnError hides it on failure before the
        // error delegate supplies the alert message.
        if (isEmailOrPhoneValid(phone,password,name,propertyId)){
            val disposable = houseInteractor.onVendorLogin(mobilePhone, password, name, propertyId)
                .doOnSubscribe { viewState.showFullScreenProgress(true) }
                .doOnError { viewState.showFullScreenProgress(false) }
                .subscribe({
                    addVendorToken(fcmDelegate.getVendorToken())
                }, {
                    errorDelegate.proceedVendorLoginError(it) { message, code ->
                        viewState.showAlertDialog(true, "Error", message, "Ok")
                    }
                })

            connect(disposable)
        }
    }

    /**
     * Example: a stored house ID of "12,34" registers the token with house "12" and client "34",
     * and with nothing stored both are sent as empty strings. The device is registered as ANDROID
     * with its model and device id.
     */
    fun addVendorToken(vendorToken: String?) {
        if (vendorToken == null) {
            // No FCM token yet: nothing is registered, and the login goes on.
            viewState.showFullScreenProgress(false)
            openScreenAfterLogin()
            return
        }
        // The stored vendor house ID is comma-separated: house id first, client id second
        val addtokenDisposable = houseInteractor.addVendorToken(
                Build.MODEL,
                deviceId = resourceManager.getDeviceId(),
                vendorToken.toString(),
                FcmDeviceType.ANDROID,
                true,
                prefs.vendorHouseID?.split(",")?.first() ?: "",
                prefs.vendorHouseID?.split(",")?.get(1) ?: ""
        )
            .doOnSubscribe { viewState.showFullScreenProgress(true) }
            .doFinally { viewState.showFullScreenProgress(false) }
            .subscribe({
                // The token is saved only after the server accepts it, so the home screen's logout
                // later sends this same token to deleteVendorToken.
                prefs.fcmToken = vendorToken
                openScreenAfterLogin()
            }, {
                // A failed registration keeps the vendor on this screen with the error message,
                // and no token is saved.
                viewState.showAlertDialog(true, "Error", it.message, "Ok")
            })
        connect(addtokenDisposable)
    }

    private fun openScreenAfterLogin() {
        // The guest flag is cleared after this routing, so only the first login as a guest opens
        // the notification flow.
        if (prefs.isGuest) {
            launchNotificationScreen()
            prefs.isGuest = false
        } else {
            launchMainScreen()
        }
    }

    fun onBackClicked() {
        viewState.hideKeyboard()
        flowRouter.exit()
    }

    private fun isEmailOrPhoneValid(phone: String, password: String, name: String, property: String): Boolean {
        // Fields are checked in the order phone, name, property, password, and only the first
        // blank one is reported. For example, with name and password both blank, only the name
        // message appears.
        when {
            phone.isBlank() -> viewState.showErrorMessage(resourceManager.getString(R.string.register_mobile_phone_empty))
            name.isBlank() -> viewState.showErrorMessage(resourceManager.getString(R.string.vendor_login))
            property.isBlank() -> viewState.showErrorMessage(resourceManager.getString(R.string.register_property_id_empty))
            password.isBlank() -> viewState.showErrorMessage(resourceManager.getString(R.string.register_password_empty))
            else -> return true
        }
        return false
    }


    class LPE(
        exceptionCode: LPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainLongName() =
            VendorLoginPresenter::class.java.simpleName

        override fun domainShortName() = "VLP"
    }

    enum class LPEC : BaseExceptionCode {
        LOGIN;

        /**
         * Codes are the enum ordinals, so adding entries before LOGIN would change its value.
         */
        override fun getValue(): Int = ordinal
    }

}
