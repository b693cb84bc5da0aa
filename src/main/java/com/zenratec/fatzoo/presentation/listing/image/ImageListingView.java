/*
 * Declares the four calls the image listing screen accepts. @AddToEndSingle makes Moxy keep only
 * each call's latest invocation for replay.
 */
package com.zenratec.fatzoo.presentation.listing.image;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface ImageListingView extends MvpView {

    void setData(List<?> data);

    void setSaveEnabled(boolean enabled);

    void showPhotoPickDialog(boolean show);

    void showPromptDialog();
}
