/*
 * Supplies the image presenter's view state by creating a new `ImageListingView$$State` on each
 * request.
 */
package com.zenratec.fatzoo.presentation.listing.image

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ImageListingPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ImageListingView$$State`()
}
