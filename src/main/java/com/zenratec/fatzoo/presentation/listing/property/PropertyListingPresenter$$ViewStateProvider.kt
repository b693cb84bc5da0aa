/*
 * Supplies Moxy with a new PropertyListingView state object each time it asks for one.
 */
package com.zenratec.fatzoo.presentation.listing.property

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PropertyListingPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PropertyListingView$$State`()

}
