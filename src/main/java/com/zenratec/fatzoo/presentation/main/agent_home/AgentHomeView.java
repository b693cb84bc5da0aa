/*
 * Declares the operations a presenter drives on the agent home screen, each recorded and replayed
 * by AgentHomeView$$State. The interface-level @AddToEndSingle makes every method keep only its
 * latest call for replay to newly attached views. The two methods marked @OneExecution are
 * delivered once and are not replayed.
 */
package com.zenratec.fatzoo.presentation.main.agent_home;

import android.os.Bundle;

import com.zenratec.fatzoo.entity.Action;
import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.entity.UserInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;
import com.zenratec.fatzoo.ui.global.entity.YesNoMode;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface AgentHomeView extends MvpView {

    void showFullScreenProgress(boolean show);

    void showPageProgress(boolean show);

    void showRefreshProgress(boolean show);

    void showEmptyView(boolean show);

    void showEmptyProgress(boolean show);

    void setUserInfo(UserInfo userInfo);

    void showLatestProperty(House houseExtra, boolean showMore);

    void showHouseAgentInfo(boolean show, Integer houseId);

    /**
     * Navigation is delivered once, so a view recreated afterwards does not start the profile
     * screen again.
     */
    @OneExecution
    void startProfileScreen();

    void showActionPicker(boolean show, Integer actionItemId, List<? extends Action> actionList);

    void showInfoPopUpActionPicker(boolean show, String value, Boolean isAmazingProperty);

    void showMinuteListing(boolean show, Boolean isAmazingProperty);

    /**
     * The dialog is shown once, so reattaching a view does not reopen it.
     */
    @OneExecution
    void showHouseDescriptionDialog(boolean show, Integer houseId, HouseMode mode, HouseInfo houseInfo);

    void showYesNoDialog(boolean show, Boolean currentUserIsAgent, YesNoMode mode, Bundle data);

    void showAlertAgentPhotoUpload(boolean show, String title, String desc, String actionText);

    void showPropertyNotUpdatedDialog(boolean show, Integer actionItemId);
}
