/*
 * Declares the login screen's calls for Moxy, with AddToEndSingle as the default strategy and
 * OneExecution on three methods.
 */
package com.zenratec.fatzoo.presentation.auth.login;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface LoginView extends MvpView {

    void showEmailPhoneError(String message);

    void showPasswordError(String message);

    /**
     * These methods are one-execution, so error messages, keyboard hiding and post-login
     * navigation are not repeated on a restored view.
     */
    @OneExecution
    void showErrorMessage(String message);

    void showAlertDialog(boolean show, String title, String description, String actionText);

    @OneExecution
    void hideKeyboard();

    void showFullScreenProgress(boolean show);

    void welcomScreen(boolean loginWelcomeBack, String invitedLogInNumber);

    void setCountryPickerCode(String selectedCountryNameCode);

    @OneExecution
    void logInSucessful(boolean isAgent);
}
