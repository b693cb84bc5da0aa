/*
 * Declares what the register presenter can ask of its view. The interface-level @AddToEndSingle
 * makes each call replay only its latest value, except the two @OneExecution methods, which are
 * delivered once.
 */
package com.zenratec.fatzoo.presentation.auth.register;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface RegisterView extends MvpView {
    void showNameError(String error);

    void showPasswordError(String error);

    void showPhoneError(String error);

    void showAlertDialog(boolean show, String title, String description, String btnTitle);

    void showFullScreenProgress(boolean show);

    @OneExecution
    void showErrorMessage(String error);

    @OneExecution
    void hideKeyboard();

    void registeredSucessfully();

    void setCountryPickerCode(String selectedCountryNameCode);
}
