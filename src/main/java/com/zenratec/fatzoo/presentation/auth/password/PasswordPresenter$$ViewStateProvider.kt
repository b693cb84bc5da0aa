package com.zenratec.fatzoo.presentation.auth.password

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name plus "$$ViewStateProvider" and takes a new
 * `PasswordView$$State` from it for each PasswordPresenter.
 */
open class `PasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PasswordView$$State`()
}
