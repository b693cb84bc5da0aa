/*
 * Supplies Moxy with a new NotificationDialogView$$State whenever it needs NotificationPresenter's
 * view state.
 */
package com.zenratec.fatzoo.presentation.notification

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `NotificationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `NotificationDialogView$$State`()
    }
}
