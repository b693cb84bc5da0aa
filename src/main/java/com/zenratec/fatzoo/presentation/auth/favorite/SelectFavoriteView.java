/*
 * Declares the calls the presenter makes on this view, with keep-latest replay as the default
 * strategy.
 */
package com.zenratec.fatzoo.presentation.auth.favorite;

import com.zenratec.fatzoo.ui.global.entity.Favorite;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface SelectFavoriteView extends MvpView {

    void showFullScreenProgress(boolean show);

    void setSelectEnabled(boolean enabled);
    void showUsers(List<Favorite> users);

    /**
     * These are one-shot calls, delivered once and never replayed.
     */
    @OneExecution
    void setSearchText(String text);

    @OneExecution
    void hideKeyboard();

    void showEmptyView(boolean show);
}
