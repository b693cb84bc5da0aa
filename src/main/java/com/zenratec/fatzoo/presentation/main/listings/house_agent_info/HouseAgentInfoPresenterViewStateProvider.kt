package com.zenratec.fatzoo.presentation.main.listings.house_agent_info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its class name
open class `HouseAgentInfoPresenter$$ViewStateProvider`: ViewStateProvider() {
    /**
     * Each call builds a new generated view state for HouseAgentInfoView.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `HouseAgentInfoView$$State`()

}
