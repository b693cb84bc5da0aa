/*
 * Lists the client screen's UI operations. @AddToEndSingle on the interface sets the default
 * replay rule for each method.
 */
package com.zenratec.fatzoo.presentation.main.client;

import com.zenratec.fatzoo.ui.global.entity.UIClientUser;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface ClientView extends MvpView {

    void showEditTextVisibility(boolean visibility);

    /**
     * Overrides the default so that hiding the keyboard runs once and is not replayed when a view
     * reattaches.
     */
    @OneExecution
    void hideKeyboard();

    void showEmptyProgress(boolean show);

    void showPageProgress(boolean show);

    void showRefreshProgress(boolean show);

    void showEmptyView(boolean show);

    void showData(boolean clear, List<UIClientUser> list);

    void searchClientCounts(int count);

}
