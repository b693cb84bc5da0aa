/*
 * Declares the screen operations that the vendor home presenter can drive. The @AddToEndSingle
 * annotation on the type makes latest-value replay the default for every method.
 */
package com.zenratec.fatzoo.presentation.vendor_log_in;

import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface VendorHomeView extends MvpView {

    void showPageProgress(boolean isVisible);

    void showRefreshProgress(boolean isVisible);

    void showFullScreenProgress(boolean isVisible);

    void showEmptyProgress(boolean isVisible);

    void showEmptyView(boolean show);

    void showLatestProperty(House house);

    void showHouseAgentInfo(boolean show, Integer houseId);

    @OneExecution
    void showHouseDescriptionDialog(boolean show, Integer houseId, HouseMode houseMode, HouseInfo info);

    @OneExecution
    void logout();
}
