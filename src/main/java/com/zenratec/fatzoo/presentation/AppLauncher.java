/*
 * Starts the app's navigation by choosing a root screen from the launch state, and forwards
 * session sign-in to the launch interactor.
 */
package com.zenratec.fatzoo.presentation;

import com.github.terrakok.cicerone.Router;

import com.zenratec.fatzoo.Flow;
import com.zenratec.fatzoo.model.interactor.launch.LaunchInteractor;

public final class AppLauncher {

	private final LaunchInteractor launchInteractor;
	private final Router router;

	public AppLauncher(LaunchInteractor launchInteractor, Router router) {
		this.launchInteractor = launchInteractor;
		this.router = router;
	}

	public final void coldStart() {
		// Authorized users get Main(false); otherwise vendor login selects VendorAuth, else Auth,
		// and newRootScreen replaces the whole navigation stack with that screen.
		this.router.newRootScreen(this.launchInteractor.isAuthorized() ? Flow.INSTANCE.Main(false) : this.launchInteractor.isVendorLogin() ? Flow.VendorAuth.INSTANCE : Flow.Auth.INSTANCE);
	}

	public final void onLaunch() {
		this.launchInteractor.signInToSession();
	}
}
