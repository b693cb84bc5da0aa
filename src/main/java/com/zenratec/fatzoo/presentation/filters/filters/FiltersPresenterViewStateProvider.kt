/*
 * Gives Moxy a new `FiltersView$$State` each time it asks for this presenter's view state.
 */
package com.zenratec.fatzoo.presentation.filters.filters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FiltersPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `FiltersView$$State`()
    }

}
