/*
 * Supplies Moxy with a new SearchFilterView$$State instance whenever the presenter's view state is
 * requested.
 */
package com.zenratec.fatzoo.presentation.main.filter_search

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SearchFilterPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SearchFilterView$$State`()

}
