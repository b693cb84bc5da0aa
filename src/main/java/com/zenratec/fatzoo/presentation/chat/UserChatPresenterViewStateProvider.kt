package com.zenratec.fatzoo.presentation.chat

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by the presenter's class name
class `UserChatPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call creates a new UserChatView$$State.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `UserChatView$$State`()
    }
}
