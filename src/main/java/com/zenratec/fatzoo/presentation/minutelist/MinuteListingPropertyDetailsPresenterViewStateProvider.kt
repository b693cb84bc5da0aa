/*
 * Gives Moxy a freshly created generated view state for the property-details view on every
 * getViewState call.
 */
package com.zenratec.fatzoo.presentation.minutelist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MinuteListingPropertyDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MinuteListingPropertyDetailsView$$State`()
    }
}
