package com.zenratec.fatzoo.presentation.listing.address_auto_complete

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name plus "$$ViewStateProvider" and takes a new
 * `AddressAutoCompleteView$$State` from it for each AddressAutoCompletePresenter.
 */
open class `AddressAutoCompletePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AddressAutoCompleteView$$State`()
}
