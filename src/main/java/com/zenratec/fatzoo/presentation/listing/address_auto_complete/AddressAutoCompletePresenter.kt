/*
 * Drives an address search screen. Text from the SearchDelegate stream triggers searchAddresses,
 * and the results plus an incorrect-address flag go to the view. Picking a result normally stores
 * it through PlacesInteractor.applyInternalAddress and exits, which is the value the listing
 * address screen observes. One case breaks this flow: a reseller buying in NSW gets an alert
 * dialog instead, and cancelling it resets the search field.
 */
package com.zenratec.fatzoo.presentation.listing.address_auto_complete

import com.zenratec.fatzoo.R
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.exception.BaseException
import com.zenratec.fatzoo.exception.BaseExceptionCode
import com.zenratec.fatzoo.model.data.ErrorDelegate
import com.zenratec.fatzoo.model.interactor.places.PlacesInteractor
import com.zenratec.fatzoo.model.system.ResourceManager
import com.zenratec.fatzoo.model.system.flow.FlowRouter
import com.zenratec.fatzoo.presentation.global.BasePresenter
import com.zenratec.fatzoo.presentation.global.search.SearchDelegate

@moxy.InjectViewState
class AddressAutoCompletePresenter(private val placeInteractor: PlacesInteractor,
                                   private val flowRouter: FlowRouter,
                                   private val searchDelegate: SearchDelegate,
                                   private val errorDelegate: ErrorDelegate,
                                   private val resourceManager: ResourceManager) :
    BasePresenter<AddressAutoCompleteView>() {

    /**
     * This flag is true only until the first search subscribes, so only the first query from this
     * presenter is passed true.
     */
    private var newToken = true

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        searchDelegate.observeSearchText()
            .subscribe({ searchAddress(it) })
            .connect()

        viewState.showRemove(false)
        viewState.showIncorrectAddressError(false)
    }

    private fun searchAddress(search: String) {
        // The flag flips at subscribe time, so the first call sends true and every later call
        // sends false.
        placeInteractor.searchAddresses(search, newToken)
            .doOnSubscribe { newToken = false }
            .subscribe({
                // Empty results for "abc" show the error. For a blank search such as "  ", only
                // the empty list is shown.
                viewState.showIncorrectAddressError(it.isEmpty() && !search.isBlank())
                viewState.showSearchResults(it)
            }, {
                // The incorrect-address error is shown only when proceedError returns false for
                // this failure.
                if (!errorDelegate.proceedError(AACPE(AACPEC.SEARCH_ADDRESSES, it))) {
                    viewState.showIncorrectAddressError(true)
                }
            })
            .connect()
    }

    fun cancelAlertDialog() {
        // The search state is reset first, then the dialog is hidden with null texts.
        onClearClicked()
        viewState.showAlertNSW(false, null, null, null)
    }

    fun onBackClicked() {
        flowRouter.exit()
    }

    fun onClearClicked() {
        viewState.setSearchText("")
        viewState.showRemove(false)
        viewState.showSearchResults(emptyList())
        viewState.showIncorrectAddressError(false)
    }

    fun onResultClicked(result: String, isMarketReseller: Boolean, houseAction: HouseAction) {
        // For example, a reseller with BUY who picks "nsw" in any case gets the dialog, and no
        // address is applied.
        if (isMarketReseller && houseAction == HouseAction.BUY &&
            result.equals("NSW", ignoreCase = true)) {
            viewState.showAlertNSW(true, "",
                resourceManager.getString(R.string.place_nsw_dialog_description),
                resourceManager.getString(R.string.agent_home_dialog_action))
        } else {
            // The address is stored before exiting, so the previous screen can receive it.
            placeInteractor.applyInternalAddress(result)
            onBackClicked()
        }
    }

    fun onSearchClicked(text: String) {
        searchDelegate.onSearchSubmitted(text)
        viewState.hideKeyboard()
    }

    fun onTextChanged(newText: String) {
        searchDelegate.onSearchChanged(newText)
        // The clear button shows while there is text. The error is hidden on every keystroke until
        // new results decide it again.
        viewState.showRemove(newText.isNotEmpty())
        viewState.showIncorrectAddressError(false)
    }

    enum class AACPEC : BaseExceptionCode {
        SEARCH_ADDRESSES;

        override fun getValue(): Int
            = ordinal
    }

    class AACPE(
        exceptionCode: AACPEC,
        override val cause: Throwable,
        override val message: String? = null
    ) : BaseException(exceptionCode, cause, message) {

        override fun domainShortName() = "AACP"
        override fun domainLongName() = "AddressAutoCompletePresenter"
    }
}
