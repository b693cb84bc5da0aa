package com.zenratec.fatzoo.presentation.main.agent_home

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name plus "$$ViewStateProvider" and takes a new
 * `AgentHomeView$$State` from it for each AgentHomePresenter.
 */
open class `AgentHomePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AgentHomeView$$State`()
}
