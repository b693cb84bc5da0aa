/*
 * Screen contract for setting a new password: by default commands keep their latest state, while
 * keyboard hiding and messages run only once.
 */
package com.zenratec.fatzoo.presentation.new_password.new_password;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface NewPasswordView extends MvpView{

    void showFullScreenProgress(boolean show);

    @OneExecution
    void hideKeyboard();

    @OneExecution
    void showMessage(String message);

    void showPasswordError(String error);
}
