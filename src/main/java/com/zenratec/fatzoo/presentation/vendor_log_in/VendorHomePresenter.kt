/*
 * Presenter behind the vendor home screen. On the first view attach, and again on refreshData, it
 * reads the vendor house id from Prefs and loads that house through HouseInteractor, then shows it
 * or an empty view. Click handlers open or close the house description and agent info dialogs on
 * the Moxy viewState. Logout deletes the stored FCM token on the server, then clears Prefs and
 * restarts the Auth flow whatever the result; each Rx subscription is passed to connect from
 * BasePresenter.
 */
package com.zenratec.fatzoo.presentation.vendor_log_in

import com.zenratec.fatzoo.Flow
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate
import com.zenratec.fatzoo.model.data.server.FcmDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.entity.UIListingHouse

class VendorHomePresenter(
        private val houseInteractor: HouseInteractor,
        private val flowRouter: FlowRouter,
        private val prefs: Prefs,
        private val fcmDelegate: FcmDelegate,
        private val resourceManager: ResourceManager,
        private val errorDelegate: ErrorDelegate,
        private val launchActivityDelegate: LaunchActivityDelegate) :
        BasePresenter<VendorHomeView>() {

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Moxy calls onFirstViewAttach only for the first attached view, so this load runs once
        // here; later reloads come through refreshData.
        getLatestVendorHouse()
    }

    fun onHouseClicked(house: UIListingHouse) {
        // Opens the description dialog in preview mode for the clicked listing, passing its id and
        // wrapping the house in HouseInfo.
        viewState.showHouseDescriptionDialog(true, house.id, HouseMode.LISTING_PREVIEW, HouseInfo(house.house))
    }

    fun onHouseAgentInfoClicked(idAgent: Int?) {
        viewState.showHouseAgentInfo(true, idAgent)
    }

    fun onHouseAgentInfoCancelClicked() {
        viewState.showHouseAgentInfo(false, null)
    }

    fun onHistoryHouseCancelled() {
        // Passes false and nulls for id, mode and info, the same call shape onHouseClicked uses to
        // open the dialog.
        viewState.showHouseDescriptionDialog(false, null, null, null)
    }

    fun onLogoutClicked() {
        // A missing FCM token is sent as an empty string. Both callbacks do the same work, so the
        // vendor is logged out locally even when the server call fails, and doFinally hides the
        // progress either way.
        val logoutDisposable = houseInteractor.deleteVendorToken(prefs.fcmToken ?: "")
                .doOnSubscribe { viewState.showFullScreenProgress(true) }
                .doFinally { viewState.showFullScreenProgress(false) }
                .subscribe({
                    prefs.clear()
                    flowRouter.newRootScreen(Flow.Auth)
                    viewState.logout()
                }, {
                    prefs.clear()
                    flowRouter.newRootScreen(Flow.Auth)
                    viewState.logout()
                })

        connect(logoutDisposable)
    }

    fun refreshData() {
        getLatestVendorHouse()
    }

    fun onBackClicked() {
        flowRouter.exit()
    }

    private fun getLatestVendorHouse() {
        // The stored vendor house ID is comma-separated; its first part is the house id
        val houseId = prefs.vendorHouseID?.split(",")?.first()?.toInt() ?: 0
        // Example: a stored value of "12,34" requests house 12, and with nothing stored the
        // request goes out for id 0. Any error shows the empty view instead of a property.
        val vendorLatestHouseDisposable = houseInteractor.getHouseVendor(houseId)
                .subscribe({ vendorHouse ->
                    viewState.showLatestProperty(vendorHouse)
                    viewState.showEmptyView(false)
                }, {
                    viewState.showEmptyView(true)
                })

        connect(vendorLatestHouseDisposable)
    }

    class LPE(
            exceptionCode: LPEC,
            override val cause: Throwable,
            override val message: String? = null) : BaseException(exceptionCode, cause, message) {

        override fun domainLongName() =
                VendorHomePresenter::class.java.simpleName

        override fun domainShortName() = "VHP"
    }

    enum class LPEC : BaseExceptionCode {
        OBSERVE_CURRENT_USER,
        OBSERVE_SELECTED_TAB,
        USER_UPDATES,
        HOUSE_UPDATES,
        LISTING_HOUSES,
        REMOVE_LISTING_HOUSE;

        /**
         * Codes are the enum ordinals, so reordering or inserting entries changes the values of
         * existing codes.
         */
        override fun getValue(): Int = ordinal
    }

    companion object {
        private const val KEY_LISTING_HOUSE_ID = "key listing house id"
    }

}
