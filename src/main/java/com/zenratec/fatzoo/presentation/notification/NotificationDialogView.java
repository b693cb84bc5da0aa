/*
 * Dialog view contract whose three methods all keep their latest state for replay: agency details,
 * progress and whether the user is an agent.
 */
package com.zenratec.fatzoo.presentation.notification;

import com.zenratec.fatzoo.entity.Agency;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface NotificationDialogView extends MvpView {

    void setAgencyInfo(Agency agency);

    void showFullScreenProgress(boolean show);

    void isAgent(boolean isAgent);
}
