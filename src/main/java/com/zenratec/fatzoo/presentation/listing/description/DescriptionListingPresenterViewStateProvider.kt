/*
 * Supplies the view state for the description presenter by creating a fresh
 * `DescriptionListingView$$State` on each request.
 */
package com.zenratec.fatzoo.presentation.listing.description

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `DescriptionListingPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DescriptionListingView$$State`()
}
