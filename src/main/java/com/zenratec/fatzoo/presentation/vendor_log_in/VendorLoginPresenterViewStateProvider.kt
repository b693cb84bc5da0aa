/*
 * Supplies Moxy with a new VendorLoginView$$State, the view state that VendorLoginPresenter's
 * viewState commands pass through.
 */
package com.zenratec.fatzoo.presentation.vendor_log_in

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `VendorLoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `VendorLoginView$$State`()
}
