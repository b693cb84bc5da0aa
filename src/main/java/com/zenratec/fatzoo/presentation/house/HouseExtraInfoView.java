/*
 * Declares the display calls the house extra-info screen accepts; the type-level add-to-end-single
 * strategy makes its view state keep only each method's latest call for replay.
 */
package com.zenratec.fatzoo.presentation.house;

import com.zenratec.fatzoo.ui.global.entity.UIPhoto;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface HouseExtraInfoView extends MvpView {
    void showTitle(String title);

    void showData(List<?> data);

    void enableRotation(boolean enable);

    void showFullScreenProgress(boolean show);

    void showImageViewer(boolean visible, List<UIPhoto> photos, Integer position);
}
