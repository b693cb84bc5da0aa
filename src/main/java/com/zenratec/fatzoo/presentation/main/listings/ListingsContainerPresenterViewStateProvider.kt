package com.zenratec.fatzoo.presentation.main.listings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its class name
open class `ListingsContainerPresenter$$ViewStateProvider`: ViewStateProvider() {
    /**
     * Each call builds a new generated view state for ListingsContainerView.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ListingsContainerView$$State`()
}
