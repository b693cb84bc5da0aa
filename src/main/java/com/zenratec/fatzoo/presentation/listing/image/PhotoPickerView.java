/*
 * Declares the photo picker's view calls. @AddToEndSingle keeps only the latest invocation of each
 * call for replay.
 */
package com.zenratec.fatzoo.presentation.listing.image;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface PhotoPickerView extends MvpView {

    void showData(List<?> data);

    void enableSave(boolean enable);

    void closeDialog();
}
