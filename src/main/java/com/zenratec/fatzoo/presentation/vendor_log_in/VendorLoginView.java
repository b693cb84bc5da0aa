/*
 * Declares the login screen operations. The type-level @AddToEndSingle default is overridden by
 * @OneExecution for error messages and keyboard hiding, so those two are not replayed.
 */
package com.zenratec.fatzoo.presentation.vendor_log_in;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface VendorLoginView extends MvpView {

    void showFullScreenProgress(boolean isVisible);

    @OneExecution
    void showErrorMessage(String message);

    @OneExecution
    void hideKeyboard();

    void showAlertDialog(boolean show, String title, String description, String actionText);
}
