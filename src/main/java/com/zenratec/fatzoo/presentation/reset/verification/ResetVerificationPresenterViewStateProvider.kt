/*
 * Supplies a new ResetVerificationView$$State as the view state Moxy uses for
 * ResetVerificationPresenter.
 */
package com.zenratec.fatzoo.presentation.reset.verification

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ResetVerificationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ResetVerificationView$$State`()

}
