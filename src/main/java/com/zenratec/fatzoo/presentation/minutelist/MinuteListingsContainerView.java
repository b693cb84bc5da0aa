/*
 * Container screen contract; the interface-level @AddToEndSingle makes both methods replay only
 * their latest call.
 */
package com.zenratec.fatzoo.presentation.minutelist;

import com.zenratec.fatzoo.ui.global.entity.ListingMode;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface MinuteListingsContainerView extends MvpView {
    void showFullScreenProgress(boolean show);

    void flowupScreen(ListingMode EDIT_MODE);
}
