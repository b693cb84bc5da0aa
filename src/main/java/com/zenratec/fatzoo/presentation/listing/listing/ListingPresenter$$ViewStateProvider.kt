/*
 * Gives Moxy a new `ListingView$$State` each time the view state is requested from this provider.
 */
package com.zenratec.fatzoo.presentation.listing.listing

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ListingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ListingView$$State`()

}
