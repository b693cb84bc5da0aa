/*
 * View contract for the search filter screen: a single full-screen progress toggle.
 */
package com.zenratec.fatzoo.presentation.main.filter_search;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface SearchFilterView extends MvpView {
    void showFullScreenProgress(boolean show);
}
