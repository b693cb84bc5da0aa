package com.zenratec.fatzoo.presentation.auth.phone_verification;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

/**
 * Every method keeps its latest call, so registerSuccessful and loginSucessful also rerun when a
 * view reattaches.
 */
@AddToEndSingle
public interface PhoneVerificationView extends MvpView {
    void showFullScreenProgress(boolean show);

    void setPhoneNumber(String phoneNumber);

    void showMessage(String message);

    void registerSuccessful();

    void loginSucessful();

    void hideKeyboard();
}
