package com.zenratec.fatzoo.presentation.appointment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name plus "$$ViewStateProvider" and takes a new
 * `BookAppointmentView$$State` from it for each BookAppointmentPresenter.
 */
open class `BookAppointmentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `BookAppointmentView$$State`()
}
