/*
 * Gives Moxy a new TutorialView$$State as the view state for TutorialPresenter.
 */
package com.zenratec.fatzoo.presentation.auth.tutorial

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TutorialPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TutorialView$$State`()
}
