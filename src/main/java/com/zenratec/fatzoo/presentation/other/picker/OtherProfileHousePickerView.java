/*
 * Declares the house picker's calls for empty progress, the house list and paging progress; Moxy
 * keeps the newest call of each for replay.
 */
package com.zenratec.fatzoo.presentation.other.picker;

import com.zenratec.fatzoo.entity.House;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface OtherProfileHousePickerView extends MvpView {

    void showEmptyProgress(boolean show);

    void showData(boolean show, List<House> data);

    void showPageProgress(boolean show);

}
