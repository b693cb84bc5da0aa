/*
 * Declares what a presenter can tell the listings screen: progress states, the listing data, an
 * empty placeholder and several dialogs. @AddToEndSingle on the interface sets the replay strategy
 * for every method, so a reattached view receives the last call of each.
 */
package com.zenratec.fatzoo.presentation.main.listings;

import android.os.Bundle;

import com.zenratec.fatzoo.entity.Action;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;
import com.zenratec.fatzoo.ui.global.entity.UIListingHouse;
import com.zenratec.fatzoo.ui.global.entity.YesNoMode;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface ListingsView extends MvpView {
    void showFullScreenProgress(boolean isActive);

    void showPageProgress(boolean isActive);

    void showRefreshProgress(boolean isActive);

    void showEmptyProgress(boolean isActive);

    /**
     * The flag and the list arrive together, and the call may be replayed later, so the list
     * passed here is the one a restored view shows.
     */
    void showData(boolean isActive, List<UIListingHouse> data);

    void showEmptyView(boolean isActive);

    void showActionPicker(boolean isActive, Integer houseId, List<? extends Action> actions);

    void showHouseDescriptionDialog(boolean isActive, Integer houseId, HouseMode mode, HouseInfo info);

    void showYesNoDialog(boolean isActive, Boolean isSubmitProperty, YesNoMode mode, Bundle info);

    void showPropertyNotUpdatedDialog(boolean isActive, Integer houseId);

    void showAlertDialog(boolean isActive, String title, String description, String actionText);

    void showHouseAgentInfo(boolean isActive, Integer houseId);

}
