/*
 * Supplies a new AppointmentsView$$State as the view state for AppointmentsPresenter.
 */
package com.zenratec.fatzoo.presentation.main.appointments

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AppointmentsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AppointmentsView$$State`()
}
