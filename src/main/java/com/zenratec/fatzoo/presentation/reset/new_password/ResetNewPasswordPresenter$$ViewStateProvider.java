/*
 * Gives Moxy the view state for ResetNewPasswordPresenter by creating a new
 * ResetNewPasswordView$$State each time it is asked.
 */
package com.zenratec.fatzoo.presentation.reset.new_password;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ResetNewPasswordPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ResetNewPasswordView$$State();
    }
}
