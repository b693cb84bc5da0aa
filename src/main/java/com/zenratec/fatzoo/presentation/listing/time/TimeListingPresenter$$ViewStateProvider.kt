/*
 * Supplies Moxy with a new TimeListingView state object each time it asks for one.
 */
package com.zenratec.fatzoo.presentation.listing.time

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TimeListingPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `TimeListingView$$State`()

}
