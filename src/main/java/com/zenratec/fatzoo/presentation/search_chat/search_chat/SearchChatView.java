/*
 * Operations of the chat search screen. Paged list data, three progress indicators, an empty view
 * and a remove control keep their latest state for replay, while keyboard hiding and setting the
 * search text run once.
 */
package com.zenratec.fatzoo.presentation.search_chat.search_chat;

import com.zenratec.fatzoo.entity.chatSDK.SearchChat;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface SearchChatView extends MvpView {
    @OneExecution
    void hideKeyboard();

    void showPageProgress(boolean show);

    void showRefreshProgress(boolean show);

    void showEmptyProgress(boolean show);

    void showEmptyView(boolean show);

    void showData(boolean show, List<SearchChat> searchUsersCollection);

    void showRemove(boolean show);

    /**
     * Marked one-shot, overriding the interface-wide AddToEndSingle default.
     */
    @OneExecution
    void setSearchText(String searchText);
}
