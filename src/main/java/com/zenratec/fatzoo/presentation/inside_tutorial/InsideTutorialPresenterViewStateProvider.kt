/*
 * Gives Moxy a new InsideTutorialView$$State each time this presenter needs a view state.
 */
package com.zenratec.fatzoo.presentation.inside_tutorial

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `InsideTutorialPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `InsideTutorialView$$State`()
    }
}
