/*
 * Supplies Moxy with a new `MinuteListImageListingView$$State` as the view state for the image
 * listing presenter.
 */
package com.zenratec.fatzoo.presentation.minutelist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MinuteListImageListingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MinuteListImageListingView$$State`()
}
