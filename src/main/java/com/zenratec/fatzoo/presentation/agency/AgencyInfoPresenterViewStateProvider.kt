/*
 * Gives Moxy a fresh AgencyInfoView state object whenever this presenter's view state is
 * requested.
 */
package com.zenratec.fatzoo.presentation.agency

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AgencyInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AgencyInfoView$$State`()
    }
}
