/*
 * Holds the address for one step of the listing wizard and keeps the view and the wizard in step
 * with it. The address lives in a single AddressInfo, which is seeded once from the wizard on the
 * first attach. It is then overwritten by each non-empty value from the places interactor's
 * internal-address stream, and pushed to the view after each change. Saving hands that object to
 * the wizard, while both save and back clear the internal address before leaving the screen.
 */
package com.zenratec.fatzoo.presentation.listing.address

import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.places.PlacesInteractor
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard
import com.zenratec.fatzoo.ui.global.entity.AddressInfo

@moxy.InjectViewState
class AddressListingPresenter(private val placeInteractor: PlacesInteractor,
                              private val listingWizard: ListingWizard,
                              private val flowRouter: FlowRouter,
                              private val errorDelegate: ErrorDelegate) : BasePresenter<AddressListingView>() {

    /**
     * This one instance is changed by the stream, by the wizard seed and by setShowSuburb, and the
     * same instance goes to both the view and the wizard.
     */
    private val info = AddressInfo()

    /**
     * This flag makes the wizard copy happen only on the first attachView, so a later attach does
     * not replace an address that arrived from the stream.
     */
    private var needUpdateData = true

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        placeInteractor.observeInternalAddress()
                .subscribe({
                    // Empty strings are skipped, so a cleared internal address leaves the shown
                    // address as it is.
                    if (it.isNotEmpty()) {
                        info.address = it
                        viewState.setAddressInfo(info)
                    }
                }, {
                    errorDelegate.proceedError(ALPE(ALPEC.INTERNAL_ADDRESS, it))
                })
                .connect()
    }

    private fun checkSaveEnabled() {
        // The save button follows dataIsEnough, and that check is run only from attachView.
        viewState.setSaveEnabled(info.dataIsEnough)
    }

    override fun attachView(view: AddressListingView) {
        super.attachView(view)

        if (needUpdateData) {
            info.update(listingWizard.addressInfo)
            needUpdateData = false
        }

        viewState.setAddressInfo(info)

        checkSaveEnabled()
    }

    fun onAddressClicked() {
        flowRouter.navigateTo(Screens.Listing.AddressAutoComplete)
    }

    fun onBackClicked() {
        viewState.hideKeyboard()
        // Clearing here means the next visit does not receive a leftover address from the stream.
        placeInteractor.clearInternalAddress()
        flowRouter.exit()
    }

    fun onSaveClicked() {
        listingWizard.saveAddressInfo(info)
        viewState.hideKeyboard()
        placeInteractor.clearInternalAddress()
        flowRouter.navigateTo(Screens.Listing.Property)
    }

    fun setShowSuburb(showSuburb: Boolean) {
        info.isShowSuburb = showSuburb
    }

    enum class ALPEC : BaseExceptionCode {
        INTERNAL_ADDRESS;

        /**
         * The reported code is the ordinal, so reordering the entries changes the codes.
         */
        override fun getValue(): Int
            = ordinal
    }

    class ALPE(
        exceptionCode: ALPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainShortName() = "ALP"
        override fun domainLongName() = "AddressListingPresenter"
    }
}
