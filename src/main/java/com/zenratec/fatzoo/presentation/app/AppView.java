/*
 * Contract for the top-level app screen: house detail and send-info, interest and rating dialogs,
 * each toggled by a show flag, plus one-off messages.
 */
package com.zenratec.fatzoo.presentation.app;

import android.os.Bundle;

import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;
import com.zenratec.fatzoo.ui.global.entity.SendInfoMode;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface AppView extends MvpView {

    /**
     * This overrides the interface-wide strategy, so a message is shown once instead of being
     * replayed on re-attach.
     */
    @OneExecution
    void showMessage(String message);

    void showHouseDetailFragment(boolean show, Integer houseId, HouseMode push, HouseInfo houseInfo);

    void showSendInfoDialog(boolean show, Bundle data, SendInfoMode mode);

    void showInterestDialog(boolean show, String houseAddress, Integer houseId);

    void showRatingAlertDialog(boolean show, String name);
}
