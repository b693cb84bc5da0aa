/*
 * Declares the new-password screen contract: methods default to keeping their latest call for
 * replay, and those marked one-execution reach a view only once.
 */
package com.zenratec.fatzoo.presentation.reset.new_password;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface ResetNewPasswordView extends MvpView {

    void showFullScreenProgress(boolean show);

    @OneExecution
    void showMessage(String message);

    @OneExecution
    void hideKeyboard();

    @OneExecution
    void logInSucessful(boolean agent);

    void showPasswordError(String message);

}
