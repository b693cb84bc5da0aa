/*
 * Gives MinuteListingPreviewPresenter a new MinuteListingPreviewView$$State instance as its Moxy
 * view state.
 */
package com.zenratec.fatzoo.presentation.minutelist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MinuteListingPreviewPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `MinuteListingPreviewView$$State`()
}
