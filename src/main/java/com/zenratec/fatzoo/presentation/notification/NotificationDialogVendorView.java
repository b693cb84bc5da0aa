/*
 * View contract with one method, toggling full-screen progress; its latest value is kept for
 * replay.
 */
package com.zenratec.fatzoo.presentation.notification;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface NotificationDialogVendorView extends MvpView {

    void showFullScreenProgress(boolean show);
}
