/*
 * Contract for the pre-authorization screen: methods default to keeping their latest call for
 * replay, while the two marked one-execution are delivered once and then dropped.
 */
package com.zenratec.fatzoo.presentation.auth.pre_authorization;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface PreAuthorizationView extends MvpView {
    void showFullScreenProgress(boolean show);

    void showAlertDialog(boolean show, String title, String description, String actionText);

    @OneExecution
    void showErrorMessage(String message);

    @OneExecution
    void hideKeyboard();
}
