/*
 * Screen contract for phone entry; the class-level annotation makes each method keep only its
 * latest call for replay.
 */
package com.zenratec.fatzoo.presentation.auth.phone;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface PhoneView extends MvpView {
    void showPhoneError(boolean show);

    void showErrorMessage(String message);

    void showFullScreenProgress(boolean show);
}
