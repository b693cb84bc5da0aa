/*
 * Supplies a new `FilterView$$State` as the view state for FilterPickerPresenter.
 */
package com.zenratec.fatzoo.presentation.main.search.picker

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `FilterPickerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FilterPickerView$$State`()
    }
}
