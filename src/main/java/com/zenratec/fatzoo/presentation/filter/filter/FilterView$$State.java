/*
 * Relays presenter calls to attached FilterView instances while keeping a replay queue for views
 * that attach later. Each method wraps its arguments in a command, hands it to
 * viewCommands.beforeApply, forwards the call to every attached view, then calls afterApply. Two
 * strategies decide what stays queued. Add-to-end-single commands keep only their latest call per
 * tag and are replayed on every attach. One-execution commands stay only until they have been
 * applied once. A call made with no view attached is queued but skips afterApply, which is how a
 * one-execution command reaches the next view to attach.
 */
package com.zenratec.fatzoo.presentation.filter.filter;

import com.zenratec.fatzoo.entity.Filter;
import com.zenratec.fatzoo.entity.FilterHouseType;
import com.zenratec.fatzoo.entity.ListingChoice;
import com.zenratec.fatzoo.entity.SuburbInfo;
import com.zenratec.fatzoo.ui.global.entity.FilterMode;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements FilterView itself, so the presenter can call view methods without knowing whether a
 * view is attached.
 */
public class FilterView$$State extends MvpViewState<FilterView> implements FilterView {
    public FilterView$$State() {
        super();
    }


    @Override
    public void hideKeyboard() {
        com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.HideKeyboardCommand hideKeyboardCommand = new com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.HideKeyboardCommand();
        // beforeApply runs first, so the command is queued even when the early return below fires.
        viewCommands.beforeApply(hideKeyboardCommand);

        // With no view attached, returning here skips afterApply. A one-execution command like
        // this one therefore stays queued and is delivered when a view next attaches.
        if (hasNotView()) {
            return;
        }

        // Every attached view gets the call. afterApply below runs once for all of them, not once
        // per view.
        for(com.zenratec.fatzoo.presentation.filter.filter.FilterView v: views) {
            v.hideKeyboard();
        }

        // For the one-execution strategy, afterApply drops the command, so a view that attaches
        // later, say after a rotation, does not hide the keyboard again.
        viewCommands.afterApply(hideKeyboardCommand);
    }

    public class HideKeyboardCommand extends ViewCommand<FilterView> {
        public HideKeyboardCommand() {
            // One-execution: applied to a view once, then dropped from the queue.
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.filter.filter.FilterView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    @Override
    public void initFilterMode(FilterMode mode) {
        com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.InitFilterModeCommand initFilterModeCommand = new com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.InitFilterModeCommand(mode);
        viewCommands.beforeApply(initFilterModeCommand);

        // Same early return as in hideKeyboard. For an add-to-end-single command, the queued copy
        // stays either way.
        if (hasNotView()) {
            return;
        }

        for(com.zenratec.fatzoo.presentation.filter.filter.FilterView v: views) {
            v.initFilterMode(mode);
        }

        // afterApply leaves add-to-end-single commands in place, so the latest mode is also
        // replayed to the next view that attaches.
        viewCommands.afterApply(initFilterModeCommand);
    }

    public class InitFilterModeCommand extends ViewCommand<FilterView> {
        public final FilterMode mode;
        public InitFilterModeCommand(FilterMode mode) {
            // Kept under the tag initFilterMode. A second call replaces the first, so a
            // re-attached view is set up with only the latest mode.
            super("initFilterMode", AddToEndSingleStrategy.class);
            this.mode = mode;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.filter.filter.FilterView mvpView) {
            mvpView.initFilterMode(mode);
        }
    }

    @Override
    public void setLandSizeUnitVariants(List<ListingChoice<String>> landSizeUnitVariants) {
        com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.SetLandSizeUnitVariantsCommand setLandSizeUnitVariantsCommand = new com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.SetLandSizeUnitVariantsCommand(landSizeUnitVariants);
        viewCommands.beforeApply(setLandSizeUnitVariantsCommand);

        if (hasNotView()) {
            return;
        }

        for(com.zenratec.fatzoo.presentation.filter.filter.FilterView v: views) {
            v.setLandSizeUnitVariants(landSizeUnitVariants);
        }

        viewCommands.afterApply(setLandSizeUnitVariantsCommand);
    }

    public class SetLandSizeUnitVariantsCommand extends ViewCommand<FilterView> {
        /**
         * Holds the list passed as landSizeUnitVariants. It is stored as given, not copied, so
         * later changes to that list show up when the command is replayed.
         */
        public final List<ListingChoice<String>> landSizeUnits;
        public SetLandSizeUnitVariantsCommand(List<ListingChoice<String>> landSizeUnits) {
            // The tag matches the method name, and the add-to-end-single strategy uses it to find
            // and remove the previous command of this kind.
            super("setLandSizeUnitVariants", AddToEndSingleStrategy.class);
            this.landSizeUnits = landSizeUnits;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.filter.filter.FilterView mvpView) {
            mvpView.setLandSizeUnitVariants(landSizeUnits);
        }
    }

    @Override
    public void setTitle(String title) {
        com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.SetTitleCommand setTitleCommand = new com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.SetTitleCommand(title);
        viewCommands.beforeApply(setTitleCommand);

        if (hasNotView()) {
            return;
        }

        for(com.zenratec.fatzoo.presentation.filter.filter.FilterView v: views) {
            v.setTitle(title);
        }

        viewCommands.afterApply(setTitleCommand);
    }

    public class SetTitleCommand extends ViewCommand<FilterView> {
        public final String title;
        public SetTitleCommand(String title) {
            // Example: setTitle("Buy") then setTitle("Rent") while detached leaves only the "Rent"
            // command, so the view sees a single setTitle on attach.
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.filter.filter.FilterView mvpView) {
            mvpView.setTitle(title);
        }
    }

    @Override
    public void isSearchTab(String listViewType) {
        com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.IsSearchTabCommand isSearchTabCommand = new com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.IsSearchTabCommand(listViewType);
        viewCommands.beforeApply(isSearchTabCommand);

        if (hasNotView()) {
            return;
        }

        for(com.zenratec.fatzoo.presentation.filter.filter.FilterView v: views) {
            v.isSearchTab(listViewType);
        }

        viewCommands.afterApply(isSearchTabCommand);
    }

    public class IsSearchTabCommand extends ViewCommand<FilterView> {
        /**
         * Holds the listViewType argument under another name.
         */
        public final String searchTab;
        public IsSearchTabCommand(String searchTab) {
            super("isSearchTab", AddToEndSingleStrategy.class);
            this.searchTab = searchTab;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.filter.filter.FilterView mvpView) {
            mvpView.isSearchTab(searchTab);
        }
    }

    @Override
    public void isAgent(boolean agent) {
        com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.IsAgentCommand isAgentCommand = new com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.IsAgentCommand(agent);
        viewCommands.beforeApply(isAgentCommand);

        if (hasNotView()) {
            return;
        }

        for(com.zenratec.fatzoo.presentation.filter.filter.FilterView v: views) {
            v.isAgent(agent);
        }

        viewCommands.afterApply(isAgentCommand);
    }

    public class IsAgentCommand extends ViewCommand<FilterView> {
        /**
         * Holds the agent argument. It is replayed on every attach, so a recreated view gets the
         * same flag again.
         */
        public final boolean currentUserIsAgent;
        public IsAgentCommand(boolean currentUserIsAgent) {
            super("isAgent", AddToEndSingleStrategy.class);
            this.currentUserIsAgent = currentUserIsAgent;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.filter.filter.FilterView mvpView) {
            mvpView.isAgent(currentUserIsAgent);
        }
    }

    @Override
    public void removeRentButton() {
        com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.RemoveRentButtonCommand removeRentButtonCommand = new com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.RemoveRentButtonCommand();
        viewCommands.beforeApply(removeRentButtonCommand);

        if (hasNotView()) {
            return;
        }

        for(com.zenratec.fatzoo.presentation.filter.filter.FilterView v: views) {
            v.removeRentButton();
        }

        viewCommands.afterApply(removeRentButtonCommand);
    }

    public class RemoveRentButtonCommand extends ViewCommand<FilterView> {
        public RemoveRentButtonCommand() {
            // Takes no arguments. Under add-to-end-single, repeated calls collapse to one queued
            // command, which is replayed on every attach, so a newly attached view also has the
            // button removed.
            super("removeRentButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.filter.filter.FilterView mvpView) {
            mvpView.removeRentButton();
        }
    }

    @Override
    public void setFilter(Filter filter, List<String> texts) {
        // The filter and texts are captured in the command before any view is checked, so a call
        // made while detached still delivers them on attach.
        com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.SetFilterCommand setFilterCommand = new com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.SetFilterCommand(filter, texts);
        viewCommands.beforeApply(setFilterCommand);

        if (hasNotView()) {
            return;
        }

        for(com.zenratec.fatzoo.presentation.filter.filter.FilterView v: views) {
            v.setFilter(filter, texts);
        }

        viewCommands.afterApply(setFilterCommand);
    }

    public class SetFilterCommand extends ViewCommand<FilterView> {
        public final Filter filter;
        /**
         * Holds the texts argument.
         */
        public final List<String> houseTypes;
        public SetFilterCommand(Filter filter, List<String> houseTypes) {
            // One-execution, unlike most setters here. The filter and texts reach a view once, and
            // a view attaching after that does not get them again.
            super("setFilter", OneExecutionStateStrategy.class);
            this.filter = filter;
            this.houseTypes = houseTypes;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.filter.filter.FilterView mvpView) {
            mvpView.setFilter(filter, houseTypes);
        }
    }

    @Override
    public void setFilterHouseTypes(List<FilterHouseType> items) {
        com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.SetFilterHouseTypesCommand setFilterHouseTypesCommand = new com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.SetFilterHouseTypesCommand(items);
        // A new list replaces the previously queued one rather than adding to it.
        viewCommands.beforeApply(setFilterHouseTypesCommand);

        if (hasNotView()) {
            return;
        }

        for(com.zenratec.fatzoo.presentation.filter.filter.FilterView v: views) {
            v.setFilterHouseTypes(items);
        }

        viewCommands.afterApply(setFilterHouseTypesCommand);
    }

    public class SetFilterHouseTypesCommand extends ViewCommand<FilterView> {
        /**
         * Stored as given and replayed to each newly attached view.
         */
        public final List<FilterHouseType> filterHouseTypes;
        public SetFilterHouseTypesCommand(List<FilterHouseType> filterHouseTypes) {
            super("setFilterHouseTypes", AddToEndSingleStrategy.class);
            this.filterHouseTypes = filterHouseTypes;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.filter.filter.FilterView mvpView) {
            mvpView.setFilterHouseTypes(filterHouseTypes);
        }
    }

    @Override
    public void setMapInfo(List<SuburbInfo> suburbsInfo) {
        com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.SetMapInfoCommand setMapInfoCommand = new com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.SetMapInfoCommand(suburbsInfo);
        viewCommands.beforeApply(setMapInfoCommand);

        if (hasNotView()) {
            return;
        }

        for(com.zenratec.fatzoo.presentation.filter.filter.FilterView v: views) {
            v.setMapInfo(suburbsInfo);
        }

        viewCommands.afterApply(setMapInfoCommand);
    }

    public class SetMapInfoCommand extends ViewCommand<FilterView> {
        public final List<SuburbInfo> suburbs;
        public SetMapInfoCommand(List<SuburbInfo> suburbs) {
            // One-execution: the suburb list is delivered once and is not restored to a recreated
            // view.
            super("setMapInfo", OneExecutionStateStrategy.class);
            this.suburbs = suburbs;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.filter.filter.FilterView mvpView) {
            mvpView.setMapInfo(suburbs);
        }
    }

    @Override
    public void showFullScreenProgress(boolean show) {
        com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.ShowFullScreenProgressCommand showFullScreenProgressCommand = new com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.ShowFullScreenProgressCommand(show);
        viewCommands.beforeApply(showFullScreenProgressCommand);

        if (hasNotView()) {
            return;
        }

        for(com.zenratec.fatzoo.presentation.filter.filter.FilterView v: views) {
            v.showFullScreenProgress(show);
        }

        viewCommands.afterApply(showFullScreenProgressCommand);
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<FilterView> {
        public final boolean show;
        public ShowFullScreenProgressCommand(boolean show) {
            // One-execution here, unlike the add-to-end-single version on the client profile
            // screen. A show(true) and a show(false) issued while detached are both queued,
            // replayed in order, then dropped.
            super("showFullScreenProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.filter.filter.FilterView mvpView) {
            mvpView.showFullScreenProgress(show);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.ShowErrorMessageCommand showErrorMessageCommand = new com.zenratec.fatzoo.presentation.filter.filter.FilterView$$State.ShowErrorMessageCommand(message);
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) {
            return;
        }

        for(com.zenratec.fatzoo.presentation.filter.filter.FilterView v: views) {
            v.showErrorMessage(message);
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    public class ShowErrorMessageCommand extends ViewCommand<FilterView> {
        public final String message;
        public ShowErrorMessageCommand(String message) {
            // One-execution, so an error message is shown once and not repeated when the view is
            // recreated. A message raised while detached waits for the next attach.
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.filter.filter.FilterView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }
}
