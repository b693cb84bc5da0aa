/*
 * Supplies the view state object through which HousePresenter's commands reach its HouseView.
 */
package com.zenratec.fatzoo.presentation.house

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HousePresenter$$ViewStateProvider` : ViewStateProvider() {

	override fun getViewState(): MvpViewState<out MvpView> {
        return `HouseView$$State`()
    }

}
