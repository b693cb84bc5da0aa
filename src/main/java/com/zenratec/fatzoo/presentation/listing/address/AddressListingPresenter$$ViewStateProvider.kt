package com.zenratec.fatzoo.presentation.listing.address

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name plus "$$ViewStateProvider" and takes a new
 * `AddressListingView$$State` from it for each AddressListingPresenter.
 */
open class `AddressListingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AddressListingView$$State`()
}
