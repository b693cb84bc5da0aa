package com.zenratec.fatzoo.presentation.auth.phone_verification

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its class name, so the name must stay as is.
class `PhoneVerificationPresenter$$ViewStateProvider` : ViewStateProvider() {
	/**
	 * Each call builds a fresh view state for the presenter.
	 */
	override fun getViewState(): MvpViewState<out MvpView> = `PhoneVerificationView$$State`()
}
