/*
 * Queues and forwards ListingsContainerView calls so a presenter can update a view that may be
 * detached or recreated. Each method wraps its arguments in a command and lets the command's
 * strategy record it through beforeApply. It stops there if no view is attached; otherwise it
 * calls the same method on every attached view and then runs afterApply. Recorded commands are
 * replayed to a view when it attaches, so the view gets the latest state without the presenter
 * calling again.
 */
package com.zenratec.fatzoo.presentation.main.listings;

import com.zenratec.fatzoo.entity.UserInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ListingsContainerView$$State extends MvpViewState<ListingsContainerView> implements ListingsContainerView {

    @Override
    public void getScreenType(int currentTab) {
        // With AddToEndSingleStrategy, beforeApply drops any earlier queued command of this kind
        // and appends this one. So calling getScreenType(0) and then getScreenType(2) while
        // detached leaves only the command for tab 2 to replay.
        GetScreenTypeCommand getScreenTypeCommand = new GetScreenTypeCommand(currentTab);
        viewCommands.beforeApply(getScreenTypeCommand);

        // Returning here leaves the command in the queue and skips afterApply, so the command is
        // still pending when a view next attaches.
        if (hasNotView()) return;

        for (ListingsContainerView view : views) {
            view.getScreenType(currentTab);
        }

        // afterApply runs only after every attached view has received the call; the strategy uses
        // it to decide whether the command stays queued.
        viewCommands.afterApply(getScreenTypeCommand);
    }

    @Override
    public void isAddProperyRequired(boolean isActive) {
        IsAddProperyRequiredCommand isAddProperyRequiredCommand = new IsAddProperyRequiredCommand(isActive);
        viewCommands.beforeApply(isAddProperyRequiredCommand);

        if (hasNotView()) return;

        for (ListingsContainerView view : views) {
            view.isAddProperyRequired(isActive);
        }

        viewCommands.afterApply(isAddProperyRequiredCommand);
    }

    @Override
    public void isRentAllowed(boolean isActive) {
        IsRentAllowedCommand isRentAllowedCommand = new IsRentAllowedCommand(isActive);
        viewCommands.beforeApply(isRentAllowedCommand);

        if (hasNotView()) return;

        for (ListingsContainerView view : views) {
            view.isRentAllowed(isActive);
        }

        viewCommands.afterApply(isRentAllowedCommand);
    }

    @Override
    public void setSearchText(String text) {
        // This command uses OneExecutionStateStrategy: beforeApply queues it and afterApply
        // removes it, so the text is delivered once. If no view is attached it is held, replayed
        // to the next view that attaches, and then dropped.
        SetSearchTextCommand setSearchTextCommand = new SetSearchTextCommand(text);
        viewCommands.beforeApply(setSearchTextCommand);

        if (hasNotView()) return;

        for (ListingsContainerView view : views) {
            view.setSearchText(text);
        }

        viewCommands.afterApply(setSearchTextCommand);
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        SetUserInfoCommand setUserInfoCommand = new SetUserInfoCommand(userInfo);
        viewCommands.beforeApply(setUserInfoCommand);

        if (hasNotView()) return;

        for (ListingsContainerView view : views) {
            view.setUserInfo(userInfo);
        }

        viewCommands.afterApply(setUserInfoCommand);
    }

    @Override
    public void showSearch(boolean show) {
        ShowSearchCommand showSearchCommand = new ShowSearchCommand(show);
        viewCommands.beforeApply(showSearchCommand);

        if (hasNotView()) return;

        for (ListingsContainerView view : views) {
            view.showSearch(show);
        }

        viewCommands.afterApply(showSearchCommand);
    }

    /**
     * screenType carries the currentTab argument; apply replays getScreenType with it on a view
     * being restored.
     */
    public class GetScreenTypeCommand extends ViewCommand<ListingsContainerView> {
        public final int screenType;

        public GetScreenTypeCommand(int screenType) {
            super("getScreenType", AddToEndSingleStrategy.class);
            this.screenType = screenType;
        }

        @Override
        public void apply(ListingsContainerView listingsContainerView) {
            listingsContainerView.getScreenType(screenType);
        }
    }

    /**
     * addPropertyActive holds the isActive argument; a later isAddProperyRequired call replaces
     * this command in the queue.
     */
    public class IsAddProperyRequiredCommand extends ViewCommand<ListingsContainerView> {
        public final boolean addPropertyActive;

        public IsAddProperyRequiredCommand(boolean addPropertyActive) {
            super("isAddProperyRequired", AddToEndSingleStrategy.class);
            this.addPropertyActive = addPropertyActive;
        }

        @Override
        public void apply(ListingsContainerView listingsContainerView) {
            listingsContainerView.isAddProperyRequired(addPropertyActive);
        }
    }

    public class IsRentAllowedCommand extends ViewCommand<ListingsContainerView> {
        public final boolean rentalAllowed;

        public IsRentAllowedCommand(boolean rentalAllowed) {
            super("isRentAllowed", AddToEndSingleStrategy.class);
            this.rentalAllowed = rentalAllowed;
        }

        @Override
        public void apply(ListingsContainerView listingsContainerView) {
            listingsContainerView.isRentAllowed(rentalAllowed);
        }
    }

    public class SetSearchTextCommand extends ViewCommand<ListingsContainerView> {
        public final String searchText;

        public SetSearchTextCommand(String searchText) {
            super("setSearchText", OneExecutionStateStrategy.class);
            this.searchText = searchText;
        }

        @Override
        public void apply(ListingsContainerView listingsContainerView) {
            listingsContainerView.setSearchText(searchText);
        }
    }

    /**
     * The constructor keeps the reference it was given, so a replay hands the view the same
     * UserInfo object, including any changes made to it after the call.
     */
    public class SetUserInfoCommand extends ViewCommand<ListingsContainerView> {
        public final UserInfo user;

        public SetUserInfoCommand(UserInfo user) {
            super("setUserInfo", AddToEndSingleStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(ListingsContainerView listingsContainerView) {
            listingsContainerView.setUserInfo(user);
        }
    }

    public class ShowSearchCommand extends ViewCommand<ListingsContainerView> {
        public final boolean show;

        public ShowSearchCommand(boolean show) {
            super("showSearch", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ListingsContainerView listingsContainerView) {
            listingsContainerView.showSearch(show);
        }
    }
}
