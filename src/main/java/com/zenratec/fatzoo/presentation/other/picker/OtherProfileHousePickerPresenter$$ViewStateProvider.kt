package com.zenratec.fatzoo.presentation.other.picker

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name plus "$$ViewStateProvider" and takes a new
 * `OtherProfileHousePickerView$$State` from it for each OtherProfileHousePickerPresenter.
 */
open class `OtherProfileHousePickerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `OtherProfileHousePickerView$$State`()
}
