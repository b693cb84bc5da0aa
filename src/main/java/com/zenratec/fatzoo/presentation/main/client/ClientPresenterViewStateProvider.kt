/*
 * Supplies Moxy with a new ClientView$$State instance each time a view state is requested.
 */
package com.zenratec.fatzoo.presentation.main.client

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ClientPresenter$$ViewStateProvider` : ViewStateProvider() {


    override fun getViewState(): MvpViewState<out MvpView> = `ClientView$$State`()

}
