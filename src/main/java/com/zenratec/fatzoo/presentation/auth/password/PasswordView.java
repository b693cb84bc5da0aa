/*
 * Declares the password screen's view calls, replaying the latest call by default and running the
 * error message and keyboard hiding once.
 */
package com.zenratec.fatzoo.presentation.auth.password;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface PasswordView extends MvpView {

    void showPasswordError(String message);

    @OneExecution
    void showErrorMessage(String message);

    @OneExecution
    void hideKeyboard();

    void showFullScreenProgress(boolean show);
}
