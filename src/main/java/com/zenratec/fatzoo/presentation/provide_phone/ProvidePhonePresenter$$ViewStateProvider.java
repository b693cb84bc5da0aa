/*
 * Supplies Moxy with the view state for ProvidePhonePresenter by creating a new
 * ProvidePhoneView$$State on each call.
 */
package com.zenratec.fatzoo.presentation.provide_phone;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProvidePhonePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProvidePhoneView$$State();
    }
}
