/*
 * Moxy view contract for the house agent info screen: a full-screen progress toggle, a House shown
 * as vendor, and its statistics.
 */
package com.zenratec.fatzoo.presentation.main.listings.house_agent_info;

import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.entity.HouseStatistic;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

/**
 * AddToEndSingle keeps only each method's latest call in the view state.
 */
@AddToEndSingle
public interface HouseAgentInfoView extends MvpView {
    void showFullScreenProgress(boolean show);

    void showVendor(House vendor);

    void showHouseStatistic(HouseStatistic houseStatistic);
}
