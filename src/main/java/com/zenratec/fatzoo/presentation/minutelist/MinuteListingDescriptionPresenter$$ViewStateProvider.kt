/*
 * Supplies Moxy with a new `MinuteListingDescriptionView$$State` as the view state for the
 * description presenter.
 */
package com.zenratec.fatzoo.presentation.minutelist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MinuteListingDescriptionPresenter$$ViewStateProvider` : ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> = `MinuteListingDescriptionView$$State`()
}
