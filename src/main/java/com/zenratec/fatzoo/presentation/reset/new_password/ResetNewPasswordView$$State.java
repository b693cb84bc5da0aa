/*
 * Lets the new-password presenter call its screen whether or not one is attached, by turning each
 * call into a command kept in a replay queue. Each view method wraps its arguments in a command
 * and passes it to viewCommands.beforeApply so the command's strategy can update the queue. It
 * then forwards the call to every attached view and calls afterApply. With no view attached it
 * returns after queuing, so the command waits for the next view that attaches. Progress and
 * password-error commands keep only their newest copy, while message, keyboard and login commands
 * are delivered once.
 */
package com.zenratec.fatzoo.presentation.reset.new_password;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ResetNewPasswordView$$State extends MvpViewState<com.zenratec.fatzoo.presentation.reset.new_password.ResetNewPasswordView> implements com.zenratec.fatzoo.presentation.reset.new_password.ResetNewPasswordView {

    @Override
    public void showFullScreenProgress(boolean show) {
        ShowFullScreenProgressCommand showFullScreenProgressCommand = new ShowFullScreenProgressCommand(show);
        // Queuing comes before the view check so that a progress state set while detached is still
        // shown on the next attach; because AddToEndSingle drops the earlier progress command,
        // calling true then false leaves only false to replay.
        viewCommands.beforeApply(showFullScreenProgressCommand);

        // hasNotView is true when no view is attached; returning here skips afterApply, so the
        // queued command survives until a view attaches and receives it.
        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.reset.new_password.ResetNewPasswordView view : views) {
            view.showFullScreenProgress(show);
        }

        // afterApply lets the strategy finish after delivery; AddToEndSingle commands stay queued
        // so a later view gets the same state again.
        viewCommands.afterApply(showFullScreenProgressCommand);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.reset.new_password.ResetNewPasswordView view : views) {
            view.showMessage(message);
        }

        // For a one-execution command, afterApply removes it from the queue, so a message already
        // shown is not replayed to a view that attaches later.
        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        viewCommands.beforeApply(hideKeyboardCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.reset.new_password.ResetNewPasswordView view : views) {
            view.hideKeyboard();
        }

        // Removing the command here means a reattached view does not hide its keyboard again.
        viewCommands.afterApply(hideKeyboardCommand);
    }

    @Override
    public void logInSucessful(boolean agent) {
        LogInSucessfulCommand logInSucessfulCommand = new LogInSucessfulCommand(agent);
        viewCommands.beforeApply(logInSucessfulCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.reset.new_password.ResetNewPasswordView view : views) {
            view.logInSucessful(agent);
        }

        viewCommands.afterApply(logInSucessfulCommand);
    }

    @Override
    public void showPasswordError(String message) {
        ShowPasswordErrorCommand showPasswordErrorCommand = new ShowPasswordErrorCommand(message);
        viewCommands.beforeApply(showPasswordErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.reset.new_password.ResetNewPasswordView view : views) {
            view.showPasswordError(message);
        }

        viewCommands.afterApply(showPasswordErrorCommand);
    }

    /**
     * Holds the progress flag; each new instance replaces any earlier one in the queue, so a
     * replay shows only the latest state.
     */
    public class ShowFullScreenProgressCommand extends ViewCommand<com.zenratec.fatzoo.presentation.reset.new_password.ResetNewPasswordView> {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.reset.new_password.ResetNewPasswordView view) {
            view.showFullScreenProgress(show);
        }
    }

    /**
     * Holds the message text; it stays queued only until it reaches a view once.
     */
    public class ShowMessageCommand extends ViewCommand<com.zenratec.fatzoo.presentation.reset.new_password.ResetNewPasswordView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.reset.new_password.ResetNewPasswordView view) {
            view.showMessage(message);
        }
    }

    /**
     * Carries no data; since every instance is alike, only the fact that the call happened is
     * queued.
     */
    public class HideKeyboardCommand extends ViewCommand<com.zenratec.fatzoo.presentation.reset.new_password.ResetNewPasswordView> {
        public HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.reset.new_password.ResetNewPasswordView view) {
            view.hideKeyboard();
        }
    }

    public class LogInSucessfulCommand extends ViewCommand<com.zenratec.fatzoo.presentation.reset.new_password.ResetNewPasswordView> {
        public final boolean agent;

        public LogInSucessfulCommand(boolean agent) {
            // Delivered once, so a reattached view does not get the login outcome again.
            super("logInSucessful", OneExecutionStateStrategy.class);
            this.agent = agent;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.reset.new_password.ResetNewPasswordView view) {
            view.logInSucessful(agent);
        }
    }

    /**
     * The field is named error but takes the message passed to showPasswordError; as an
     * AddToEndSingle command, the last error stays in the queue and reappears on reattach until a
     * newer error replaces it.
     */
    public class ShowPasswordErrorCommand extends ViewCommand<com.zenratec.fatzoo.presentation.reset.new_password.ResetNewPasswordView> {
        public final String error;

        public ShowPasswordErrorCommand(String error) {
            super("showPasswordError", AddToEndSingleStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.reset.new_password.ResetNewPasswordView view) {
            view.showPasswordError(error);
        }
    }
}
