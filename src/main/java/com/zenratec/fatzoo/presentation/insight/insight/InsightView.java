/*
 * The screen contract for insight: refresh and page progress, data delivery with a paging flag, an
 * empty state with its own progress, and a launch mode. The class-level AddToEndSingle gives every
 * method the strategy InsightView$$State uses.
 */
package com.zenratec.fatzoo.presentation.insight.insight;

import com.zenratec.fatzoo.entity.HouseStatisticType;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface InsightView extends MvpView {
    void showRefreshProgress(boolean show);

    void showPageProgress(boolean show);

    void showData(boolean isPaging, List<?> data);

    void showEmptyView(boolean show);

    void showEmptyProgress(boolean show);

    void setLaunchInfo(HouseStatisticType mode);
}
