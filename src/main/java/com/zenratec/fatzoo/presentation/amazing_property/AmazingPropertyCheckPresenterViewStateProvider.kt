/*
 * Gives Moxy a new AmazingPropertyCheckView state object each time this presenter's view state is
 * created.
 */
package com.zenratec.fatzoo.presentation.amazing_property

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AmazingPropertyCheckPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AmazingPropertyCheckView$$State`()
    }
}
