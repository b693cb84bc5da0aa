package com.zenratec.fatzoo.presentation.main.liked.liked

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks this class up by the presenter's name plus "$$ViewStateProvider" and takes a new
 * `LikedView$$State` from it for each LikedPresenter.
 */
open class `LikedPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `LikedView$$State`()
}
