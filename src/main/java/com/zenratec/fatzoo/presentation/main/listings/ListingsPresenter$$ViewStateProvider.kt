package com.zenratec.fatzoo.presentation.main.listings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name plus "$$ViewStateProvider" and takes a new
 * `ListingsView$$State` from it for each ListingsPresenter.
 */
open class `ListingsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ListingsView$$State`()
}
