/*
 * Supplies a new SearchChatView$$State as the view state Moxy uses for SearchChatPresenter.
 */
package com.zenratec.fatzoo.presentation.search_chat.search_chat

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SearchChatPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SearchChatView$$State`()

}
