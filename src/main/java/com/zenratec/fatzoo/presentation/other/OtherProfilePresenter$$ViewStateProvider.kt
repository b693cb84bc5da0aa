/*
 * Supplies the Moxy view state for OtherProfilePresenter by returning a new
 * `OtherProfileView$$State` on each call.
 */
package com.zenratec.fatzoo.presentation.other

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OtherProfilePresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OtherProfileView$$State`()
}
