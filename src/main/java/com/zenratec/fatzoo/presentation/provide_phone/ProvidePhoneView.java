package com.zenratec.fatzoo.presentation.provide_phone;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * For each method except submitPhoneNumber, only the most recent call stays in the state. It is
 * replayed to views that attach later.
 */
@AddToEndSingle
public interface ProvidePhoneView extends MvpView {

    void showPhoneError(boolean value);
    @OneExecution
    void submitPhoneNumber(String phone);
    void setPhoneSubmitEnabled(boolean enabled);
    void showErrorMessage(String message);
}
