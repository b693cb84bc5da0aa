/*
 * Turns every call on SearchChatView into a Moxy command that is queued and delivered to each
 * attached view. Each method keeps the same order: build the command, hand it to
 * viewCommands.beforeApply, stop if no view is attached, call the method on every view, then call
 * afterApply. The strategy set on each command decides replay. The list, the three progress
 * indicators, the empty view and the remove control keep their latest state for a view that
 * attaches later, while keyboard hiding and search text are delivered once.
 */
package com.zenratec.fatzoo.presentation.search_chat.search_chat;

import com.zenratec.fatzoo.entity.chatSDK.SearchChat;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SearchChatView$$State extends MvpViewState<SearchChatView> implements SearchChatView {
    @Override
    public void hideKeyboard() {
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        // Queuing comes first so the call survives when no view is attached; a one-shot command
        // left queued this way is delivered once on the next attach.
        viewCommands.beforeApply(hideKeyboardCommand);

        if (hasNotView()) return;

        for(SearchChatView view: views) {
            view.hideKeyboard();
        }

        // afterApply removes a one-shot command once it has reached the views, keeping it from
        // firing again when a view re-attaches.
        viewCommands.afterApply(hideKeyboardCommand);
    }

    @Override
    public void setSearchText(String searchText) {
        SetSearchTextCommand setSearchTextCommand = new SetSearchTextCommand(searchText);
        viewCommands.beforeApply(setSearchTextCommand);

        if (hasNotView()) return;

        for(SearchChatView view: views) {
            view.setSearchText(searchText);
        }

        viewCommands.afterApply(setSearchTextCommand);
    }

    @Override
    public void showData(boolean show, List<SearchChat> searchUsersCollection) {
        // The command stores the list reference it is given, so a replay passes along that same
        // list object and whatever it holds at that time.
        ShowDataCommand showDataCommand = new ShowDataCommand(show, searchUsersCollection);
        viewCommands.beforeApply(showDataCommand);

        if (hasNotView()) return;

        // Every attached view receives the same list instance.
        for(SearchChatView view: views) {
            view.showData(show, searchUsersCollection);
        }

        viewCommands.afterApply(showDataCommand);
    }

    @Override
    public void showEmptyProgress(boolean show) {
        ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(show);
        viewCommands.beforeApply(showEmptyProgressCommand);

        if (hasNotView()) return;

        for(SearchChatView view: views) {
            view.showEmptyProgress(show);
        }

        viewCommands.afterApply(showEmptyProgressCommand);
    }

    @Override
    public void showEmptyView(boolean show) {
        ShowEmptyViewCommand showEmptyViewCommand = new ShowEmptyViewCommand(show);
        viewCommands.beforeApply(showEmptyViewCommand);

        if (hasNotView()) return;

        for(SearchChatView view: views) {
            view.showEmptyView(show);
        }

        viewCommands.afterApply(showEmptyViewCommand);
    }

    @Override
    public void showPageProgress(boolean show) {
        ShowPageProgressCommand showPageProgressCommand = new ShowPageProgressCommand(show);
        viewCommands.beforeApply(showPageProgressCommand);

        if (hasNotView()) return;

        for(SearchChatView view: views) {
            view.showPageProgress(show);
        }

        viewCommands.afterApply(showPageProgressCommand);
    }

    @Override
    public void showRefreshProgress(boolean show) {
        ShowRefreshProgressCommand showRefreshProgressCommand = new ShowRefreshProgressCommand(show);
        viewCommands.beforeApply(showRefreshProgressCommand);

        if (hasNotView()) return;

        for(SearchChatView view: views) {
            view.showRefreshProgress(show);
        }

        viewCommands.afterApply(showRefreshProgressCommand);
    }

    @Override
    public void showRemove(boolean show) {
        ShowRemoveCommand showRemoveCommand = new ShowRemoveCommand(show);
        viewCommands.beforeApply(showRemoveCommand);

        if (hasNotView()) return;

        for(SearchChatView view: views) {
            view.showRemove(show);
        }

        viewCommands.afterApply(showRemoveCommand);
    }

    public class HideKeyboardCommand extends ViewCommand<SearchChatView> {
        public HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchChatView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    /**
     * setSearchText is one-shot, so after delivery the text is not pushed again to a view that
     * re-attaches.
     */
    public class SetSearchTextCommand extends ViewCommand<SearchChatView> {
        public final String text;

        public SetSearchTextCommand(String searchText) {
            super("setSearchText", OneExecutionStateStrategy.class);
            this.text = searchText;
        }

        @Override
        public void apply(SearchChatView mvpView) {
            mvpView.setSearchText(text);
        }
    }

    /**
     * AddToEndSingle keeps only the newest showData in the queue, so after showData(true, a) and
     * showData(true, b) a newly attached view receives just b.
     */
    public class ShowDataCommand extends ViewCommand<SearchChatView> {
        public final boolean show;
        public final List<SearchChat> data;

        public ShowDataCommand(boolean show, List<SearchChat> searchUsersCollection) {
            super("showData", AddToEndSingleStrategy.class);
            this.show = show;
            this.data = searchUsersCollection;
        }

        @Override
        public void apply(SearchChatView mvpView) {
            mvpView.showData(show, data);
        }
    }

    /**
     * Tags differ per method, so the newest showEmptyProgress replaces only an earlier
     * showEmptyProgress; the page, refresh and empty-view states are kept side by side in the
     * queue.
     */
    public class ShowEmptyProgressCommand extends ViewCommand<SearchChatView> {
        public final boolean show;

        public ShowEmptyProgressCommand(boolean show) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SearchChatView mvpView) {
            mvpView.showEmptyProgress(show);
        }
    }

    public class ShowEmptyViewCommand extends ViewCommand<SearchChatView> {
        public final boolean show;

        public ShowEmptyViewCommand(boolean show) {
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SearchChatView mvpView) {
            mvpView.showEmptyView(show);
        }
    }

    /**
     * Example: showPageProgress(true) followed by showPageProgress(false) leaves only false
     * queued, so a view attaching afterwards is told just false.
     */
    public class ShowPageProgressCommand extends ViewCommand<SearchChatView> {
        public final boolean show;

        public ShowPageProgressCommand(boolean show) {
            super("showPageProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SearchChatView mvpView) {
            mvpView.showPageProgress(show);
        }
    }

    public class ShowRefreshProgressCommand extends ViewCommand<SearchChatView> {
        public final boolean show;

        public ShowRefreshProgressCommand(boolean show) {
            super("showRefreshProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SearchChatView mvpView) {
            mvpView.showRefreshProgress(show);
        }
    }

    /**
     * The remove state is kept like the indicators, so a view attaching later gets the last
     * showRemove value.
     */
    public class ShowRemoveCommand extends ViewCommand<SearchChatView> {
        public final boolean show;

        public ShowRemoveCommand(boolean show) {
            super("showRemove", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SearchChatView mvpView) {
            mvpView.showRemove(show);
        }
    }
}
