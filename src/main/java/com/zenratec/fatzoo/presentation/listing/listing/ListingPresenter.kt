/*
 * Drives the listing wizard screen. When listingId is non-zero, it first loads that house into
 * ListingWizard, then mirrors the wizard's section readiness and completeness flags onto the view.
 * Section clicks navigate through FlowRouter, and the chosen HouseAction is kept in the wizard.
 * Saving goes through ListingDelegate behind a full-screen progress; on success it refreshes the
 * house list and finishes the flow. Errors are wrapped in LPE with a code naming the step that
 * failed.
 */
package com.zenratec.fatzoo.presentation.listing.listing

import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.listing.ListingDelegate
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import com.zenratec.fatzoo.ui.global.entity.ListingMode

/**
 * Presenter of the listing screen.
 */
class ListingPresenter(
    private val listingMode: ListingMode,
    listingIdWrapper: PrimitiveWrapper<Int>,
    private val listingDelegate: ListingDelegate,
    private val listingWizard: ListingWizard,
    private val houseInteractor: HouseInteractor,
    private val agencyInteractor: AgencyInteractor,
    private val flowRouter: FlowRouter,
    private val prefs: Prefs,
    private val errorDelegate: ErrorDelegate
) : BasePresenter<ListingView>() {

    /**
     * Unwrapped once at construction; 0 means no house is loaded.
     */
    private val listingId: Int = listingIdWrapper.value

    /**
     * Must run after the wizard holds its final state, so that the action and the first emitted
     * flags match the loaded house.
     */
    private fun updateCurrentState() {
        viewState.setCurrentAction(listingWizard.houseAction)
        listingWizard.observeListingState()
            .subscribe { (generalReady, locationReady, propertyReady, timeReady, imageReady) ->
                viewState.setListingState(
                    generalReady,
                    locationReady,
                    propertyReady,
                    timeReady,
                    imageReady
                )
            }
            .connect()
        listingWizard.observeAllListingDataWasProvided()
            .subscribe {
                viewState.setAllListingDataWasProvided(it)
            }
            .connect()
    }

    private fun createOrUpdateListingHouse() {
        // doOnTerminate hides the progress after either success or error.
        listingDelegate.createOrUpdateListingHouse()
            .doOnSubscribe { viewState.showFullScreenProgress(true) }
            .doOnTerminate { viewState.showFullScreenProgress(false) }
            .subscribe(
                {
                    // Refreshes the house list, then leaves the wizard flow.
                    houseInteractor.updateHouses()
                    flowRouter.finishFlow()
                },
                { errorDelegate.proceedError(LPE(LPEC.UPDATE_LISTING_HOUSE, it)) }
            ).connect()
    }

    fun hideHousingDetails() {
        // Hides the preview; the other arguments are only needed when showing it.
        viewState.showHouseDetailFragment(false, null, null, null)
    }

    fun onActionChanged(houseAction: HouseAction) {
        // Stored in the wizard so that later reads, including updateCurrentState, use the new
        // action.
        listingWizard.houseAction = houseAction
        viewState.setCurrentAction(houseAction)
    }

    fun onAddressClicked() {
        flowRouter.navigateTo(Screens.Listing.Address)
    }

    fun onBackClicked() {
        flowRouter.exit()
    }

    fun onDescriptionClicked() {
        flowRouter.navigateTo(Screens.Listing.Description)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setInitData(listingMode)
        // A listingId of 0 skips loading and starts from whatever state the wizard already has.
        if (listingId == 0) {
            updateCurrentState()
        } else {
            // doFinally hides the progress after success, error or disposal, and the wizard is
            // filled before its flags are observed.
            houseInteractor.getHouse(listingId)
                .doOnSubscribe { viewState.showFullScreenProgress(true) }
                .doFinally { viewState.showFullScreenProgress(false) }
                .subscribe(
                    {
                        listingWizard.updateState(it)
                        updateCurrentState()
                    },
                    { errorDelegate.proceedError(LPE(LPEC.GET_LISTING_HOUSE, it)) }
                ).connect()
        }
        // Only a false preference removes the rent button; this check runs whether or not a house
        // is being loaded.
        if (prefs.isRentalAllowed == false) {
            viewState.removeRentButton()
        }
    }

    fun onImageClicked() {
        flowRouter.navigateTo(Screens.Listing.Image)
    }

    /**
     * Opens the detail fragment in LISTING_PREVIEW mode with the wizard's current data, passing 0
     * as the numeric argument.
     */
    fun onPreviewClicked() {
        viewState.showHouseDetailFragment(
            true, 0, HouseMode.LISTING_PREVIEW, listingWizard.getPreviewHouseInfo()
        )
    }

    fun onPropertyClicked() {
        flowRouter.navigateTo(Screens.Listing.Property)
    }

    fun onSaveClicked() {
        createOrUpdateListingHouse()
    }

    fun onTimeClicked() {
        flowRouter.navigateTo(Screens.Listing.Time)
    }

    /**
     * Errors of this presenter, tagged with the LP domain names.
     */
    class LPE(
        exceptionCode: LPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainShortName() = "LP"

        override fun domainLongName() = "ListingPresenter"

    }

    enum class LPEC : BaseExceptionCode {
        GET_LISTING_HOUSE,
        UPDATE_LISTING_HOUSE
        ;

        /**
         * Codes are ordinals, so reordering the constants changes the reported values.
         */
        override fun getValue(): Int = ordinal
    }

}
