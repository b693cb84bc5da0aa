/*
 * Gives Moxy a new RegisterView state object for RegisterPresenter's view commands.
 */
package com.zenratec.fatzoo.presentation.auth.register

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RegisterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RegisterView$$State`()
}
