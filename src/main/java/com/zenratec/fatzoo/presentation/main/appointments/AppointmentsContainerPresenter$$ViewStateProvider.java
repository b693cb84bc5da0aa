/*
 * Supplies the view-state object that Moxy pairs with the container presenter, so calls on the
 * view are recorded and replayed.
 */
package com.zenratec.fatzoo.presentation.main.appointments;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AppointmentsContainerPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new AppointmentsContainerView$$State();
	}
}
