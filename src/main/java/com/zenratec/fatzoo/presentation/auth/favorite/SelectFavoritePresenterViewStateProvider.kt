/*
 * Supplies Moxy with a new SelectFavoriteView$$State whenever this presenter's view state is
 * requested.
 */
package com.zenratec.fatzoo.presentation.auth.favorite

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `SelectFavoritePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SelectFavoriteView$$State`()
}
