package com.zenratec.fatzoo.presentation.auth.phone

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name plus "$$ViewStateProvider" and takes a new
 * `PhoneView$$State` from it for each PhonePresenter.
 */
open class `PhonePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PhoneView$$State`()
}
