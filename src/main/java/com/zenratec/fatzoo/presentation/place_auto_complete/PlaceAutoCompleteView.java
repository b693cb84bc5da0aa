/*
 * Declares the calls the place auto-complete presenter makes on its screen. By default each call's
 * latest state is replayed to a re-attached view, while showMessage and hideKeyboard are marked to
 * run only once.
 */
package com.zenratec.fatzoo.presentation.place_auto_complete;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface PlaceAutoCompleteView extends MvpView {

    void showSearchResults(List<? extends Object> searchResults);

    void showRemove(boolean isVisible);

    void setSearchText(String text);

    void showIncorrectAddressError(boolean show);

    @OneExecution
    void showMessage(String error);

    void showFullScreenProgress(boolean show);

    void enableSave(boolean isEnabled);

    @OneExecution
    void hideKeyboard();

}
