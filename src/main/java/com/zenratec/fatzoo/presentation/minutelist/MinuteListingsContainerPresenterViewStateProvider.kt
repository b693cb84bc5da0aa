/*
 * Supplies Moxy with a new MinuteListingsContainerView$$State each time it asks for this
 * presenter's view state.
 */
package com.zenratec.fatzoo.presentation.minutelist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `MinuteListingsContainerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MinuteListingsContainerView$$State`()
    }
}
