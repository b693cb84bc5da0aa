package com.zenratec.fatzoo.presentation.provide_phone;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

/**
 * For each method, only the most recent call stays in the state. It is replayed to views that
 * attach later.
 */
@AddToEndSingle
public interface ProvidePhoneView extends MvpView {

    void showPhoneError(boolean value);
    void submitPhoneNumber(String phone);
    void setPhoneSubmitEnabled(boolean enabled);
    void showErrorMessage(String message);
}
