/*
 * Declares the reset screen contract: methods without their own annotation inherit
 * add-to-end-single replay from the interface, while showMessage and hideKeyboard reach a view
 * only once.
 */
package com.zenratec.fatzoo.presentation.reset.reset;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface ResetView extends MvpView {

    void showFullScreenProgress(boolean show);

    @OneExecution
    void showMessage(String message);

    @OneExecution
    void hideKeyboard();

    void showActionPopUp(boolean show, String title, String desc, String actionText, int isLogin);

    void setCountryPickerCode(String countryNameCode);

    void showCredentialError(String message);

    void setReset(String reset);

}
