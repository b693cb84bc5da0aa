/*
 * Declares the calls the presenter can make on this screen. The type-level AddToEndSingle
 * annotation gives every method the keep-latest-and-replay behaviour carried out by the matching
 * $$State class.
 */
package com.zenratec.fatzoo.presentation.minutelist;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface MinuteListImageListingView extends MvpView {

    void setData(List<? extends Object> data, Boolean dialogVisible);

    void showPhotoPickDialog(boolean isShow);

    void showPromptDialog();

    void setSaveEnabled(boolean isEnabled);

    void showPermissionScreen(boolean isShow);

    void isShowPermissionButton(boolean isShow);

    void showToast(String message);
}
