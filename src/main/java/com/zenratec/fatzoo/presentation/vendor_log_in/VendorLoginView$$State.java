/*
 * Queues VendorLoginView calls and forwards them to the screens. Each method records a command in
 * viewCommands, passes the call to every attached view, and then finalizes the command. Progress
 * and alert dialog commands keep their latest value for views that attach later, while error
 * messages and keyboard hiding are delivered once.
 */
package com.zenratec.fatzoo.presentation.vendor_log_in;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class VendorLoginView$$State extends MvpViewState<VendorLoginView> implements VendorLoginView {

    @Override
    public void showFullScreenProgress(boolean isVisible) {
        ShowFullScreenProgressCommand command = new ShowFullScreenProgressCommand(isVisible);
        // The command is queued before the view check, so a progress state set while no view is
        // attached is still shown when a view attaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VendorLoginView view : views) {
            view.showFullScreenProgress(isVisible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        // An error message is one-shot. If no view is attached it waits in the queue, and after
        // the first delivery afterApply removes it, so a recreated screen does not show it again.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VendorLoginView view : views) {
            view.showErrorMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VendorLoginView view : views) {
            view.hideKeyboard();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAlertDialog(boolean show, String title, String description, String actionText) {
        // Unlike the error message, the alert uses AddToEndSingle, so the latest call is replayed
        // to every view that attaches, including a call with show set to false. A dialog shown
        // with show set to true therefore reappears after a reattach until a later call replaces
        // it.
        ShowAlertDialogCommand command =
                new ShowAlertDialogCommand(show, title, description, actionText);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VendorLoginView view : views) {
            view.showAlertDialog(show, title, description, actionText);
        }

        viewCommands.afterApply(command);
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<VendorLoginView> {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(VendorLoginView view) {
            view.showFullScreenProgress(show);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<VendorLoginView> {
        public final String message;

        public ShowErrorMessageCommand(String message) {
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(VendorLoginView view) {
            view.showErrorMessage(message);
        }
    }

    /**
     * No arguments are stored; the command carries only its tag and its one-shot strategy.
     */
    public class HideKeyboardCommand extends ViewCommand<VendorLoginView> {
        public HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VendorLoginView view) {
            view.hideKeyboard();
        }
    }

    /**
     * The four fields are replayed together, so a later call replaces the whole stored dialog
     * rather than individual texts.
     */
    public class ShowAlertDialogCommand extends ViewCommand<VendorLoginView> {
        public final boolean show;
        public final String title;
        public final String description;
        public final String actionText;

        public ShowAlertDialogCommand(boolean show, String title, String description,
                String actionText) {
            super("showAlertDialog", AddToEndSingleStrategy.class);
            this.show = show;
            this.title = title;
            this.description = description;
            this.actionText = actionText;
        }

        @Override
        public void apply(VendorLoginView view) {
            view.showAlertDialog(show, title, description, actionText);
        }
    }
}
