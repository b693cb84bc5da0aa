/*
 * Sits between the address auto-complete presenter and its views, recording each call as a Moxy
 * ViewCommand so that a view which attaches later gets the current state replayed. Each interface
 * method wraps its arguments in a command and lets the command queue apply the command's strategy
 * through beforeApply. It then forwards the call to every attached view and calls afterApply. Most
 * commands use AddToEndSingle, so only the latest call per tag is kept. hideKeyboard uses
 * OneExecution and is dropped once delivered.
 */
package com.zenratec.fatzoo.presentation.listing.address_auto_complete;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AddressAutoCompleteView$$State extends MvpViewState<AddressAutoCompleteView> implements AddressAutoCompleteView {

    @Override
    public void showSearchResults(List<?> results) {
        ShowSearchResultsCommand showSearchResultsCommand = new ShowSearchResultsCommand(results);
        // beforeApply must run before the no-view check so the command is queued even when nothing
        // is attached. Under AddToEndSingle it also removes any earlier showSearchResults command.
        viewCommands.beforeApply(showSearchResultsCommand);

        // With no view attached the call ends here, and the queued command is replayed when a view
        // attaches.
        if (hasNotView()) {
            return;
        }

        for (AddressAutoCompleteView view : views) {
            view.showSearchResults(results);
        }

        // afterApply lets the strategy react to delivery. Under AddToEndSingle the command stays
        // queued for the next attach.
        viewCommands.afterApply(showSearchResultsCommand);
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        viewCommands.beforeApply(hideKeyboardCommand);

        // Returning before afterApply keeps the hide request queued, so it runs once on the next
        // attach.
        if (hasNotView()) {
            return;
        }

        for (AddressAutoCompleteView view : views) {
            view.hideKeyboard();
        }

        // OneExecution removes the command here, so a view that reattaches does not hide the
        // keyboard again.
        viewCommands.afterApply(hideKeyboardCommand);
    }

    @Override
    public void setSearchText(String text) {
        SetSearchTextCommand setSearchTextCommand = new SetSearchTextCommand(text);
        viewCommands.beforeApply(setSearchTextCommand);

        if (hasNotView()) {
            return;
        }

        for (AddressAutoCompleteView view : views) {
            view.setSearchText(text);
        }

        viewCommands.afterApply(setSearchTextCommand);
    }

    @Override
    public void showIncorrectAddressError(boolean show) {
        ShowIncorrectAddressErrorCommand showIncorrectAddressErrorCommand = new ShowIncorrectAddressErrorCommand(show);
        viewCommands.beforeApply(showIncorrectAddressErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (AddressAutoCompleteView view : views) {
            view.showIncorrectAddressError(show);
        }

        viewCommands.afterApply(showIncorrectAddressErrorCommand);
    }

    @Override
    public void showRemove(boolean show) {
        ShowRemoveCommand showRemoveCommand = new ShowRemoveCommand(show);
        viewCommands.beforeApply(showRemoveCommand);

        if (hasNotView()) {
            return;
        }

        for (AddressAutoCompleteView view : views) {
            view.showRemove(show);
        }

        viewCommands.afterApply(showRemoveCommand);
    }

    @Override
    public void showAlertNSW(boolean show, String title, String description, String actionText) {
        // All four arguments travel together, so a replay restores the alert with the texts of the
        // last call, whether show is true or false.
        ShowAlertNSWCommand showAlertNSWCommand = new ShowAlertNSWCommand(show, title, description, actionText);
        viewCommands.beforeApply(showAlertNSWCommand);

        if (hasNotView()) {
            return;
        }

        for (AddressAutoCompleteView view : views) {
            view.showAlertNSW(show, title, description, actionText);
        }

        viewCommands.afterApply(showAlertNSWCommand);
    }

    @Override
    public void showFullScreenProgress(boolean show) {
        ShowFullScreenProgressCommand showFullScreenProgressCommand = new ShowFullScreenProgressCommand(show);
        viewCommands.beforeApply(showFullScreenProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (AddressAutoCompleteView view : views) {
            view.showFullScreenProgress(show);
        }

        viewCommands.afterApply(showFullScreenProgressCommand);
    }

    /**
     * Keeps the results list by reference, with no copy made here, so a replay delivers that same
     * list object.
     */
    public class ShowSearchResultsCommand extends ViewCommand<AddressAutoCompleteView> {
        public final List<?> results;

        public ShowSearchResultsCommand(List<?> results) {
            // The tag string is what AddToEndSingleStrategy matches on. A new showSearchResults
            // command removes the previous one, so the queue holds at most one per tag.
            super("showSearchResults", AddToEndSingleStrategy.class);
            this.results = results;
        }

        @Override
        public void apply(AddressAutoCompleteView view) {
            view.showSearchResults(results);
        }
    }

    public class HideKeyboardCommand extends ViewCommand<AddressAutoCompleteView> {
        public HideKeyboardCommand() {
            // OneExecution here matches the annotation on hideKeyboard in the view interface.
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AddressAutoCompleteView view) {
            view.hideKeyboard();
        }
    }

    public class SetSearchTextCommand extends ViewCommand<AddressAutoCompleteView> {
        public final String text;

        public SetSearchTextCommand(String text) {
            super("setSearchText", AddToEndSingleStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(AddressAutoCompleteView view) {
            view.setSearchText(text);
        }
    }


    public class ShowIncorrectAddressErrorCommand extends ViewCommand<AddressAutoCompleteView> {
        public final boolean show;

        public ShowIncorrectAddressErrorCommand(boolean show) {
            super("showIncorrectAddressError", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AddressAutoCompleteView view) {
            view.showIncorrectAddressError(show);
        }
    }

    public class ShowRemoveCommand extends ViewCommand<AddressAutoCompleteView> {
        public final boolean show;

        public ShowRemoveCommand(boolean show) {
            super("showRemove", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AddressAutoCompleteView view) {
            view.showRemove(show);
        }
    }

    public class ShowAlertNSWCommand extends ViewCommand<AddressAutoCompleteView> {
        public final boolean show;
        public final String title;
        public final String description;
        public final String actionText;

        public ShowAlertNSWCommand(boolean show, String title, String description, String actionText) {
            // Example: showAlertNSW(true, ...) followed by showAlertNSW(false, ...) leaves only
            // the false command queued, so a newly attached view gets just the hide.
            super("showAlertNSW", AddToEndSingleStrategy.class);
            this.show = show;
            this.title = title;
            this.description = description;
            this.actionText = actionText;
        }

        @Override
        public void apply(AddressAutoCompleteView view) {
            view.showAlertNSW(show, title, description, actionText);
        }
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<AddressAutoCompleteView> {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            // Same replacement rule applies: after showFullScreenProgress(true) and then (false),
            // a reattached view receives only false and shows no stale progress.
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AddressAutoCompleteView view) {
            view.showFullScreenProgress(show);
        }
    }
}
