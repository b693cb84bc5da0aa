/*
 * Lets the reset presenter drive its screen through commands that are queued and can be replayed
 * to any view that attaches later. Each method builds a command from its arguments and lets
 * viewCommands.beforeApply apply that command's strategy to the queue. It then forwards the call
 * to every attached view and ends with afterApply, returning early after queuing when no view is
 * attached. Messages and keyboard hiding are delivered once, while progress, the action pop-up,
 * the country code, the credential error and the reset value each keep only their newest command
 * for replay.
 */
package com.zenratec.fatzoo.presentation.reset.reset;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ResetView$$State extends MvpViewState<com.zenratec.fatzoo.presentation.reset.reset.ResetView> implements com.zenratec.fatzoo.presentation.reset.reset.ResetView {

    @Override
    public void showFullScreenProgress(boolean show) {
        ShowFullScreenProgressCommand showFullScreenProgressCommand = new ShowFullScreenProgressCommand(show);
        // The command is queued before the view check, so state set while no view is attached is
        // still applied on the next attach.
        viewCommands.beforeApply(showFullScreenProgressCommand);

        // Returning here skips afterApply, so even a one-execution command stays queued until a
        // view attaches and receives it.
        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.reset.reset.ResetView view : views) {
            view.showFullScreenProgress(show);
        }

        // afterApply is where one-execution commands leave the queue; AddToEndSingle commands
        // remain for later views.
        viewCommands.afterApply(showFullScreenProgressCommand);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.reset.reset.ResetView view : views) {
            view.showMessage(message);
        }

        // After this call the message command is gone from the queue, so a view attached later
        // does not show the same message again.
        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        viewCommands.beforeApply(hideKeyboardCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.reset.reset.ResetView view : views) {
            view.hideKeyboard();
        }

        viewCommands.afterApply(hideKeyboardCommand);
    }

    @Override
    public void showActionPopUp(boolean show, String title, String desc, String actionText, int isLogin) {
        // All five arguments are stored in the command so a replay rebuilds the same pop-up;
        // calling with show true and then show false replaces the first command, so a reattached
        // view gets only the hide call.
        ShowActionPopUpCommand showActionPopUpCommand = new ShowActionPopUpCommand(show, title, desc, actionText, isLogin);
        viewCommands.beforeApply(showActionPopUpCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.reset.reset.ResetView view : views) {
            view.showActionPopUp(show, title, desc, actionText, isLogin);
        }

        viewCommands.afterApply(showActionPopUpCommand);
    }

    @Override
    public void setCountryPickerCode(String countryNameCode) {
        // The latest country code replaces any earlier one in the queue, so a new view starts with
        // the last picked country.
        SetCountryPickerCodeCommand setCountryPickerCodeCommand = new SetCountryPickerCodeCommand(countryNameCode);
        viewCommands.beforeApply(setCountryPickerCodeCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.reset.reset.ResetView view : views) {
            view.setCountryPickerCode(countryNameCode);
        }

        viewCommands.afterApply(setCountryPickerCodeCommand);
    }

    @Override
    public void showCredentialError(String message) {
        // Only the newest credential error survives in the queue and is shown again on reattach
        // until another call replaces it.
        ShowCredentialErrorCommand showCredentialErrorCommand = new ShowCredentialErrorCommand(message);
        viewCommands.beforeApply(showCredentialErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.reset.reset.ResetView view : views) {
            view.showCredentialError(message);
        }

        viewCommands.afterApply(showCredentialErrorCommand);
    }

    @Override
    public void setReset(String value) {
        // The reset value is kept in the same way, one command at a time, so a reattached view
        // receives the most recent value.
        SetResetCommand setResetCommand = new SetResetCommand(value);
        viewCommands.beforeApply(setResetCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.reset.reset.ResetView view : views) {
            view.setReset(value);
        }

        viewCommands.afterApply(setResetCommand);
    }

    /**
     * Holds the progress flag; a newer instance removes the older one from the queue.
     */
    public class ShowFullScreenProgressCommand extends ViewCommand<com.zenratec.fatzoo.presentation.reset.reset.ResetView> {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.reset.reset.ResetView view) {
            view.showFullScreenProgress(show);
        }
    }

    /**
     * Holds the message text until it has been delivered once.
     */
    public class ShowMessageCommand extends ViewCommand<com.zenratec.fatzoo.presentation.reset.reset.ResetView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.reset.reset.ResetView view) {
            view.showMessage(message);
        }
    }

    /**
     * Carries no data, because the call itself is all a view needs.
     */
    public class HideKeyboardCommand extends ViewCommand<com.zenratec.fatzoo.presentation.reset.reset.ResetView> {
        public HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.reset.reset.ResetView view) {
            view.hideKeyboard();
        }
    }

    /**
     * Keeps every pop-up argument, the int isLogin included, as passed, so replay calls
     * showActionPopUp with identical values.
     */
    public class ShowActionPopUpCommand extends ViewCommand<com.zenratec.fatzoo.presentation.reset.reset.ResetView> {
        public final boolean show;
        public final String title;
        public final String desc;
        public final String actionText;
        public final int isLogin;

        public ShowActionPopUpCommand(boolean show, String title, String desc, String actionText, int isLogin) {
            super("showActionPopUp", AddToEndSingleStrategy.class);
            this.show = show;
            this.title = title;
            this.desc = desc;
            this.actionText = actionText;
            this.isLogin = isLogin;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.reset.reset.ResetView view) {
            view.showActionPopUp(show, title, desc, actionText, isLogin);
        }
    }

    /**
     * The field is named selectedCountryNameCode but takes the countryNameCode passed to
     * setCountryPickerCode.
     */
    public class SetCountryPickerCodeCommand extends ViewCommand<com.zenratec.fatzoo.presentation.reset.reset.ResetView> {
        public final String selectedCountryNameCode;

        public SetCountryPickerCodeCommand(String selectedCountryNameCode) {
            super("setCountryPickerCode", AddToEndSingleStrategy.class);
            this.selectedCountryNameCode = selectedCountryNameCode;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.reset.reset.ResetView view) {
            view.setCountryPickerCode(selectedCountryNameCode);
        }
    }

    /**
     * Holds the credential error text that is replayed to views attaching later.
     */
    public class ShowCredentialErrorCommand extends ViewCommand<com.zenratec.fatzoo.presentation.reset.reset.ResetView> {
        public final String message;

        public ShowCredentialErrorCommand(String message) {
            super("showCredentialError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.reset.reset.ResetView view) {
            view.showCredentialError(message);
        }
    }

    /**
     * Holds the value passed to setReset, which is replayed unchanged.
     */
    public class SetResetCommand extends ViewCommand<com.zenratec.fatzoo.presentation.reset.reset.ResetView> {
        public final String reset;

        public SetResetCommand(String reset) {
            super("setReset", AddToEndSingleStrategy.class);
            this.reset = reset;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.reset.reset.ResetView view) {
            view.setReset(reset);
        }
    }
}
