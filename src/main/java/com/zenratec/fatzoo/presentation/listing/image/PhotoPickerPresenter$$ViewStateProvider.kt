/*
 * Gives Moxy a new `PhotoPickerView$$State` each time the view state is requested from this
 * provider.
 */
package com.zenratec.fatzoo.presentation.listing.image

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PhotoPickerPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PhotoPickerView$$State`()

}
