/*
 * Declares the chat-info screen's view calls for Moxy. The interface-level AddToEndSingle makes
 * each call keep only its latest value for replay, while showMessage overrides this with
 * OneExecution so it fires once.
 */
package com.zenratec.fatzoo.presentation.chat;

import com.zenratec.fatzoo.entity.SmallHouse;
import com.zenratec.fatzoo.entity.UserInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;
import com.zenratec.fatzoo.ui.global.list.actions.ActionItem;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface UserChatInfoView extends MvpView {

    void setProfileInfo(SmallHouse smallHouse, UserInfo info);

    void setActions(List<? extends ActionItem> actionItems);

    void showHouseDescriptionDialog(boolean show, Integer periodId, HouseMode mode, HouseInfo houseInfo);

    @OneExecution
    void showMessage();

}
