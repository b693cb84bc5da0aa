/*
 * Runs the preview step of the listing wizard. On first attach it fills the view from the wizard,
 * shows a formatted match-count label and subscribes to the wizard's completion streams. Saving
 * stores an appointment time, then creates or updates the house through the delegate. On success
 * it refreshes houses and finishes the flow; on failure it sends an LPE to the error delegate. All
 * subscriptions go through connect, and every result reaches the user only through viewState.
 */
package com.zenratec.fatzoo.presentation.minutelist

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseInfoVariants
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.listing.ListingDelegate
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard
import com.zenratec.fatzoo.ui.global.entity.PropertyInfo
import com.zenratec.fatzoo.ui.global.entity.TimeAction
import com.zenratec.fatzoo.ui.global.entity.TimeInfo

import io.reactivex.internal.functions.Functions

class MinuteListingPreviewPresenter(private val houseInteractor: HouseInteractor,
                                    private val agencyInteractor: AgencyInteractor,
                                    private val listingDelegate: ListingDelegate,
                                    private val listingWizard: ListingWizard,
                                    private val flowRouter: FlowRouter,
                                    private val resourceManager: ResourceManager,
                                    private val prefs: Prefs,
                                    private val errorDelegate: ErrorDelegate) : BasePresenter<MinuteListingPreviewView>() {

    private var listingVariants: HouseInfoVariants? = null
    /**
     * Starts true and is cleared after the first copy, so info is filled from the wizard's
     * propertyInfo at most once per presenter instance.
     */
    private var needUpdateData = true
    private val info = PropertyInfo()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (needUpdateData) {
            info.update(listingWizard.propertyInfo)
            needUpdateData = false
        }
        viewState.updateData(listingWizard)
        getHouseMatchingFilterCount()
        updateCurrentState()

        // The rent button is removed after the current action is set, so the view can still show
        // an action it cannot offer.
        if (!prefs.isRentalAllowed) {
            viewState.removeRentButton()
        }
    }

    private fun updateCurrentState() {
        viewState.setCurrentAction(listingWizard.houseAction)

        // Each emitted state is destructured into five flags in declaration order and passed on
        // unchanged; errors are not handled here and go to RxJava's missing-handler consumer.
        connect(listingWizard.observeListingState().subscribe({ (periodInfoCompleted, agencyInfoCompleted, propertyInfoCompleted, infoVariantsCompleted, mediaCompleted) ->
            viewState.setListingState(periodInfoCompleted, agencyInfoCompleted, propertyInfoCompleted, infoVariantsCompleted, mediaCompleted)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        // Forwards each emitted flag unchanged; both subscriptions stay alive until connect's
        // owner releases them.
        connect(listingWizard.observeAllListingDataWasProvided().subscribe({
            viewState.setAllListingDataWasProvided(it)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

    }

    private fun createOrUpdateListingHouse() {
        // The progress overlay is shown on subscribe and hidden on terminate, so it closes on both
        // success and error.
        connect(listingDelegate.createOrUpdateListingHouse(true)
                .doOnSubscribe { viewState.showFullScreenProgress(true) }
                .doOnTerminate { viewState.showFullScreenProgress(false) }
                .subscribe({
                    // Houses are refreshed before the flow is finished, so the screen that follows
                    // can see the saved listing.
                    houseInteractor.updateHouses()
                    flowRouter.finishFlow()
                }, {
                    // Wraps the failure with the UPDATE_LISTING_HOUSE code, so it reports domain
                    // "LP".
                    errorDelegate.proceedError(LPE(LPEC.UPDATE_LISTING_HOUSE, it))
                }))
    }

    private fun getHouseMatchingFilterCount() {
        // A null or empty count becomes 0; for example, "12" becomes 12.
        val res = listingWizard.matchingFilterCount.let {
            if (it.isNullOrEmpty()) 0 else it.toInt()
        }
        // The "amazing" wording is used only for a property flagged amazing on a BUY action; a
        // null propertyInfo falls back to the plain label.
        val resultString = if (listingWizard.propertyInfo?.isAmazingProperty == true && listingWizard.houseAction == HouseAction.BUY) {
            String.format(resourceManager.getString(R.string.label_description_listing_matches_amazing), res)
        } else {
            String.format(resourceManager.getString(R.string.label_description_listing_matches), res)
        }
        viewState.filterCount(resultString)
    }

    fun hideHousingDetails() {
        viewState.showHouseDetailFragment(false, null, null, null)
    }

    fun onActionChanged(houseAction: HouseAction) {
        viewState.setCurrentAction(houseAction)
    }

    fun onBackClicked() {
        flowRouter.exit()
    }

    /**
     * The time info is stored in the wizard before the save request starts.
     */
    fun onSaveClicked() {
        listingWizard.saveTimeInfo(TimeInfo(TimeAction.APPOINTMENT))
        createOrUpdateListingHouse()
    }

    enum class LPEC : BaseExceptionCode {
        GET_LISTING_HOUSE,

        UPDATE_LISTING_HOUSE;

        /**
         * The code value is the ordinal, so GET_LISTING_HOUSE is 0 and UPDATE_LISTING_HOUSE is 1;
         * reordering the entries changes the reported codes.
         */
        override fun getValue(): Int = ordinal
    }

    class LPE(
            exceptionCode: LPEC,
            override val cause: Throwable,
            override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {
        override fun domainShortName(): String {
            return "LP"
        }

        override fun domainLongName(): String {
            return "MinuteListingPreviewPresenter"
        }
    }
}
