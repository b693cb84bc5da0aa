/*
 * Gives Moxy a new PushHouseDetailsView view state object each time one is requested.
 */
package com.zenratec.fatzoo.presentation.house

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PushHouseDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PushHouseDetailsView$$State`()
}
