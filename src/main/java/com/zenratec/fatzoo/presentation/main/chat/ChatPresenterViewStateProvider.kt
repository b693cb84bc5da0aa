/*
 * Gives Moxy a new ChatView$$State instance as the view state for ChatPresenter.
 */
package com.zenratec.fatzoo.presentation.main.chat

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChatPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ChatView$$State`()

}
