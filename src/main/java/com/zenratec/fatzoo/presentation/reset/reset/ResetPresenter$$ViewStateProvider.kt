package com.zenratec.fatzoo.presentation.reset.reset

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name plus "$$ViewStateProvider" and takes a new
 * `ResetView$$State` from it for each ResetPresenter.
 */
open class `ResetPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ResetView$$State`()
}
