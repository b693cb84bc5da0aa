/*
 * Queues and forwards the view calls for selecting favourites. Each call is wrapped in a command,
 * placed in the queue by its strategy, sent to every attached view, and then kept or removed. Four
 * calls keep only their newest value for replay to views that attach later. Setting the search
 * text and hiding the keyboard are one-shot actions that are dropped after delivery. With no view
 * attached, a call returns after queuing, and the waiting command is applied on the next attach.
 */
package com.zenratec.fatzoo.presentation.auth.favorite;

import com.zenratec.fatzoo.ui.global.entity.Favorite;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SelectFavoriteView$$State extends MvpViewState<SelectFavoriteView> implements SelectFavoriteView {

    @Override
    public void showFullScreenProgress(boolean show) {
        ShowFullScreenProgressCommand command = new ShowFullScreenProgressCommand(show);
        // Keep-latest strategy: beforeApply removes any earlier queued progress command before
        // adding this one, so show(true) then show(false) with no view attached replays only
        // false.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelectFavoriteView view : views) {
            view.showFullScreenProgress(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setSelectEnabled(boolean enabled) {
        SetSelectEnabledCommand command = new SetSelectEnabledCommand(enabled);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelectFavoriteView view : views) {
            view.setSelectEnabled(enabled);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showUsers(List<Favorite> users) {
        // The list reference itself is queued, so replaying to a newly attached view passes the
        // same list object again.
        ShowUsersCommand command = new ShowUsersCommand(users);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelectFavoriteView view : views) {
            view.showUsers(users);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setSearchText(String text) {
        // The one-execution strategy still queues this command, so text set while no view is
        // attached is applied once on attach, and then afterApply removes it.
        SetSearchTextCommand command = new SetSearchTextCommand(text);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelectFavoriteView view : views) {
            view.setSearchText(text);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideKeyboard() {
        // Hiding the keyboard is an action rather than state: once delivered it is removed, so a
        // reattaching view does not hide its keyboard again.
        HideKeyboardCommand command = new HideKeyboardCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelectFavoriteView view : views) {
            view.hideKeyboard();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showEmptyView(boolean show) {
        // The empty-view flag is queued apart from the user list, so a reattaching view gets both
        // the last list and the last flag, each from its own command.
        ShowEmptyViewCommand command = new ShowEmptyViewCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SelectFavoriteView view : views) {
            view.showEmptyView(show);
        }
        viewCommands.afterApply(command);
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<SelectFavoriteView> {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SelectFavoriteView mvpView) {
            mvpView.showFullScreenProgress(show);
        }
    }

    public class SetSelectEnabledCommand extends ViewCommand<SelectFavoriteView> {
        /**
         * Only the newest enabled flag stays in the queue, to be replayed to a view that attaches
         * later.
         */
        public final boolean enabled;

        public SetSelectEnabledCommand(boolean enabled) {
            super("setSelectEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(SelectFavoriteView mvpView) {
            mvpView.setSelectEnabled(enabled);
        }
    }

    public class ShowUsersCommand extends ViewCommand<SelectFavoriteView> {
        public final List<Favorite> users;

        public ShowUsersCommand(List<Favorite> users) {
            super("showUsers", AddToEndSingleStrategy.class);
            this.users = users;
        }

        @Override
        public void apply(SelectFavoriteView mvpView) {
            mvpView.showUsers(users);
        }
    }

    public class SetSearchTextCommand extends ViewCommand<SelectFavoriteView> {
        /**
         * The field is named searchText although the interface parameter is text, and apply passes
         * the value back unchanged.
         */
        public final String searchText;

        public SetSearchTextCommand(String searchText) {
            super("setSearchText", OneExecutionStateStrategy.class);
            this.searchText = searchText;
        }

        @Override
        public void apply(SelectFavoriteView mvpView) {
            mvpView.setSearchText(searchText);
        }
    }

    public class HideKeyboardCommand extends ViewCommand<SelectFavoriteView> {
        public HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SelectFavoriteView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    public class ShowEmptyViewCommand extends ViewCommand<SelectFavoriteView> {
        public final boolean show;

        public ShowEmptyViewCommand(boolean show) {
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SelectFavoriteView mvpView) {
            mvpView.showEmptyView(show);
        }
    }
}
