/*
 * Operations of the reset verification screen; messages and keyboard hiding run once, while
 * progress and the phone number default to keeping their latest call for replay.
 */
package com.zenratec.fatzoo.presentation.reset.verification;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface ResetVerificationView extends MvpView {
    @OneExecution
    void showMessage(String message);

    @OneExecution
    void hideKeyboard();

    void showFullScreenProgress(boolean show);

    void setPhoneNumber(String phoneNumber);
}
