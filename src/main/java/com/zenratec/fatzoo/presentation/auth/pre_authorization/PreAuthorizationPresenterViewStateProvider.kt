/*
 * Gives Moxy a new PreAuthorizationView state object, through which the presenter's view commands
 * pass.
 */
package com.zenratec.fatzoo.presentation.auth.pre_authorization

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PreAuthorizationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PreAuthorizationView$$State`()
}
