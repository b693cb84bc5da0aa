/*
 * Supplies Moxy with the view state for ClientProfilePresenter, creating a new
 * ClientProfileView$$State on each call.
 */
package com.zenratec.fatzoo.presentation.client_profile.client_profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ClientProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ClientProfileView$$State`()
}
