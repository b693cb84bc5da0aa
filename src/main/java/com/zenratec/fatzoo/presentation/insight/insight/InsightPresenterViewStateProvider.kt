/*
 * Gives Moxy a new InsightView$$State each time this presenter needs a view state.
 */
package com.zenratec.fatzoo.presentation.insight.insight

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `InsightPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `InsightView$$State`()
    }
}
