/*
 * Gives Moxy a new HouseExtraInfoView$$State each time this presenter needs a view state.
 */
package com.zenratec.fatzoo.presentation.house

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `HouseExtraInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `HouseExtraInfoView$$State`()
    }
}
