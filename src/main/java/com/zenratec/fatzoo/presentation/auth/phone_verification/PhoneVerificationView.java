package com.zenratec.fatzoo.presentation.auth.phone_verification;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

/**
 * Every method keeps its latest call, except registerSuccessful and loginSucessful, which run once
 * and do not rerun when a view reattaches.
 */
@AddToEndSingle
public interface PhoneVerificationView extends MvpView {
    void showFullScreenProgress(boolean show);

    void setPhoneNumber(String phoneNumber);

    void showMessage(String message);

    @OneExecution
    void registerSuccessful();

    @OneExecution
    void loginSucessful();

    void hideKeyboard();
}
