package com.zenratec.fatzoo.presentation.minutelist

import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.data.storage.Prefs
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.listing.ListingDelegate
import com.zenratec.fatzoo.presentation.listing.listing.ListingPresenter
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.ui.global.entity.ListingMode
import com.zenratec.fatzoo.ui.global.entity.PropertyInfo
import moxy.InjectViewState

/**
 * Controls logic of the minute listings container screen
 *
 * @property listingMode mode passed to the view when the screen is shown
 * @property listingId listing identifier, 0 when no listing is loaded
 * @property flowRouter flow router
 * @property listingDelegate listing delegate
 * @property listingWizard manager for the wizard data
 * @property houseInteractor business requests for houses
 * @property errorDelegate common class to forward errors
 * @property prefs primitive data storage in shared preferences
 */
@InjectViewState
class MinuteListingsContainerPresenter(
    private val listingMode: ListingMode,
    listingIdWrapper: PrimitiveWrapper<Int>,
    private val flowRouter: FlowRouter,
    private val listingDelegate: ListingDelegate,
    private val listingWizard: ListingWizard,
    private val houseInteractor: HouseInteractor,
    private val agencyInteractor: AgencyInteractor,
    private val errorDelegate: ErrorDelegate,
    private val prefs: Prefs
) : BasePresenter<MinuteListingsContainerView>() {

    /**
     * Read once at construction; 0 means no listing exists yet, and setAmazingProeprty branches on
     * that value.
     */
    private val listingId = listingIdWrapper.value

    /**
     * Redirects to the proper screen for that listing mode
     */
    private fun updateCurrentState() {
        viewState.flowupScreen(listingMode)
    }

    /**
     * Closes current module
     */
    fun onBackClicked() {
        flowRouter.exit()
    }

    /**
     * Adds nothing to the base behaviour, so the screen is shown only from setAmazingProeprty.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    /**
     * Saves the flag into a new property info when there is no listing,
     * otherwise loads the listing into the wizard, then shows the screen
     *
     * @param property whether the property is amazing
     */
    fun setAmazingProeprty(property: Boolean) {
        // With no listing there is nothing to fetch, so the flag goes into a fresh property info
        // and the screen is shown at once.
        if (listingId == 0) {
            listingWizard.savePropertyInfo(PropertyInfo(isAmazingProperty = property))
            updateCurrentState()
        }
        else {
            // For an existing listing the screen is shown only after the house is loaded into the
            // wizard. On failure the screen is not shown and only the error is forwarded.
            connect(houseInteractor.getHouse(listingId)
                .doOnSubscribe { viewState.showFullScreenProgress(true) }
                .doFinally { viewState.showFullScreenProgress(false) }
                .subscribe({ house ->
                    listingWizard.updateState(house)
                    updateCurrentState()
                }) { throwable ->
                    errorDelegate.proceedError(ListingPresenter.LPE(ListingPresenter.LPEC.GET_LISTING_HOUSE, throwable))
                })
        }
    }


    /**
     * Errors raised in current module
     *
     */
    class LCPE(exceptionCode: LCPEC, override val cause: Throwable, override val message: String? = null) :
        BaseException(exceptionCode, cause, message) {
        override fun domainShortName() = "LCP"

        override fun domainLongName() = "MinuteListingsContainerPresenter"
    }

    /**
     * Sort of errors presented in current module
     *
     */
    enum class LCPEC : BaseExceptionCode {
        OBSERVE_SELECTED_TAB,
        AGENCY;

        /**
         * Codes follow declaration order, so reordering or inserting entries changes the values of
         * existing codes.
         */
        override fun getValue(): Int = ordinal
    }
}
