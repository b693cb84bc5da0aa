/*
 * Gives Moxy a new FilterView$$State instance whenever it asks for this view state.
 */
package com.zenratec.fatzoo.presentation.filter.filter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `FilterPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `FilterView$$State`()
}
