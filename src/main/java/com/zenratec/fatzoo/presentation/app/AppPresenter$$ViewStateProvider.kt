package com.zenratec.fatzoo.presentation.app

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name plus "$$ViewStateProvider" and takes a new
 * `AppView$$State` from it for each AppPresenter.
 */
open class `AppPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AppView$$State`()
}
