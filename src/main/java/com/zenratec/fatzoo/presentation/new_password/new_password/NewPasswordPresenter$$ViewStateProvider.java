/*
 * Supplies Moxy with the view state for NewPasswordPresenter: each getViewState call returns a new
 * NewPasswordView$$State that records and replays view commands.
 */
package com.zenratec.fatzoo.presentation.new_password.new_password;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class NewPasswordPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new NewPasswordView$$State();
    }
}
