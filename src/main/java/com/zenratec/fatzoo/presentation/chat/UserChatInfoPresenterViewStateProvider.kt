/*
 * Gives Moxy a new UserChatInfoView$$State as the view state for UserChatInfoPresenter.
 */
package com.zenratec.fatzoo.presentation.chat

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `UserChatInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `UserChatInfoView$$State`()
}
