/*
 * Stands between RegisterPresenter and any attached RegisterView, recording each view call as a
 * command so it can be replayed to a view that attaches later, for example after a screen is
 * recreated. Every method follows one order: build a command holding the arguments, pass it to the
 * queue with beforeApply, return if no view is attached, otherwise call the same method on each
 * attached view, then call afterApply. The nested commands carry the arguments and a strategy.
 * AddToEndSingle keeps only the latest command per tag, while OneExecution commands are dropped
 * once they are delivered.
 */
package com.zenratec.fatzoo.presentation.auth.register;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class RegisterView$$State extends MvpViewState<RegisterView> implements RegisterView {

    @Override
    public void hideKeyboard() {
        // The command is built even when no view is attached, because the queue is what replays it
        // later.
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        // This must run before the early return. For this OneExecution command it appends to the
        // queue, so the command waits there if no view is present.
        viewCommands.beforeApply(hideKeyboardCommand);

        // With no attached view the method ends here and afterApply is skipped. That is what keeps
        // a OneExecution command queued for the next view instead of losing it.
        if (hasNotView()) return;

        // Attached views are called directly, not through the command's apply, which serves only
        // for replay.
        for (RegisterView mViewPrototype : views) {
            mViewPrototype.hideKeyboard();
        }

        // For OneExecutionStateStrategy this removes the command, so a view attaching later does
        // not hide the keyboard a second time.
        viewCommands.afterApply(hideKeyboardCommand);
    }

    @Override
    public void registeredSucessfully() {
        RegisteredSucessfullyCommand registeredSucessfullyCommand = new RegisteredSucessfullyCommand();
        // AddToEndSingleStrategy makes a repeat success call replace the earlier one in the queue,
        // so a newly attached view is told once.
        viewCommands.beforeApply(registeredSucessfullyCommand);

        if (hasNotView()) return;

        for (RegisterView mViewPrototype : views) {
            mViewPrototype.registeredSucessfully();
        }

        // afterApply leaves AddToEndSingle commands queued, so the success stays on record for any
        // view that attaches later.
        viewCommands.afterApply(registeredSucessfullyCommand);
    }

    @Override
    public void setCountryPickerCode(String selectedCountryNameCode) {
        // The country code is kept in the command so a recreated view can restore the picker
        // selection.
        SetCountryPickerCodeCommand setCountryPickerCodeCommand = new SetCountryPickerCodeCommand(selectedCountryNameCode);
        viewCommands.beforeApply(setCountryPickerCodeCommand);

        if (hasNotView()) return;

        for (RegisterView mViewPrototype : views) {
            mViewPrototype.setCountryPickerCode(selectedCountryNameCode);
        }

        viewCommands.afterApply(setCountryPickerCodeCommand);
    }

    @Override
    public void showAlertDialog(boolean show, String title, String description, String actionText) {
        // Only the latest alert state is kept. A later call with show false replaces an earlier
        // show true, so a reattached view does not redisplay a dismissed dialog.
        ShowAlertDialogCommand showAlertDialogCommand = new ShowAlertDialogCommand(show, title, description, actionText);
        viewCommands.beforeApply(showAlertDialogCommand);

        if (hasNotView()) return;

        for (RegisterView mViewPrototype : views) {
            mViewPrototype.showAlertDialog(show, title, description, actionText);
        }

        viewCommands.afterApply(showAlertDialogCommand);
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        // This is OneExecution. An error that reaches no view is queued and shown once, and one
        // already shown is removed in afterApply and never repeats.
        viewCommands.beforeApply(showErrorMessageCommand);

        if (hasNotView()) return;

        for (RegisterView mViewPrototype : views) {
            mViewPrototype.showErrorMessage(message);
        }

        viewCommands.afterApply(showErrorMessageCommand);
    }

    @Override
    public void showFullScreenProgress(boolean show) {
        ShowFullScreenProgressCommand showFullScreenProgressCommand = new ShowFullScreenProgressCommand(show);
        // The last flag wins: true then false leaves only the false command to replay.
        viewCommands.beforeApply(showFullScreenProgressCommand);

        if (hasNotView()) return;

        for (RegisterView mViewPrototype : views) {
            mViewPrototype.showFullScreenProgress(show);
        }

        viewCommands.afterApply(showFullScreenProgressCommand);
    }

    @Override
    public void showNameError(String message) {
        // Each field error has its own tag, so name, password and phone errors can all be queued
        // together. Each is replaced only by a later call for the same field.
        ShowNameErrorCommand showNameErrorCommand = new ShowNameErrorCommand(message);
        viewCommands.beforeApply(showNameErrorCommand);

        if (hasNotView()) return;

        for (RegisterView mViewPrototype : views) {
            mViewPrototype.showNameError(message);
        }

        viewCommands.afterApply(showNameErrorCommand);
    }

    @Override
    public void showPasswordError(String message) {
        ShowPasswordErrorCommand showPasswordErrorCommand = new ShowPasswordErrorCommand(message);
        viewCommands.beforeApply(showPasswordErrorCommand);

        if (hasNotView()) return;

        for (RegisterView mViewPrototype : views) {
            mViewPrototype.showPasswordError(message);
        }

        viewCommands.afterApply(showPasswordErrorCommand);
    }

    @Override
    public void showPhoneError(String message) {
        ShowPhoneErrorCommand showPhoneErrorCommand = new ShowPhoneErrorCommand(message);
        viewCommands.beforeApply(showPhoneErrorCommand);

        if (hasNotView()) return;

        for (RegisterView mViewPrototype : views) {
            mViewPrototype.showPhoneError(message);
        }

        viewCommands.afterApply(showPhoneErrorCommand);
    }


    /**
     * The OneExecution strategy here matches the annotation on RegisterView.hideKeyboard. The
     * interface default would otherwise apply.
     */
    public class HideKeyboardCommand extends ViewCommand<RegisterView> {
        public HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(RegisterView mViewPrototype) {
            mViewPrototype.hideKeyboard();
        }
    }


    public class RegisteredSucessfullyCommand extends ViewCommand<RegisterView> {
        public RegisteredSucessfullyCommand() {
            // The tag is the method name, and AddToEndSingle uses it to find the earlier command
            // to replace.
            super("registeredSucessfully", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(RegisterView mViewPrototype) {
            mViewPrototype.registeredSucessfully();
        }
    }


    public class SetCountryPickerCodeCommand extends ViewCommand<RegisterView> {
        /**
         * This holds the value from the original call, so replay passes the same code.
         */
        public final String selectedCountryNameCode;

        public SetCountryPickerCodeCommand(String selectedCountryNameCode) {
            super("setCountryPickerCode", AddToEndSingleStrategy.class);
            this.selectedCountryNameCode = selectedCountryNameCode;
        }

        @Override
        public void apply(RegisterView mViewPrototype) {
            mViewPrototype.setCountryPickerCode(selectedCountryNameCode);
        }
    }


    /**
     * All four arguments are stored so that replay reproduces the whole dialog call, including
     * hiding it.
     */
    public class ShowAlertDialogCommand extends ViewCommand<RegisterView> {
        public final boolean show;
        public final String title;
        public final String description;
        public final String actionText;

        public ShowAlertDialogCommand(boolean show, String title, String description, String actionText) {
            super("showAlertDialog", AddToEndSingleStrategy.class);
            this.show = show;
            this.title = title;
            this.description = description;
            this.actionText = actionText;
        }

        @Override
        public void apply(RegisterView mViewPrototype) {
            mViewPrototype.showAlertDialog(show, title, description, actionText);
        }
    }


    public class ShowErrorMessageCommand extends ViewCommand<RegisterView> {
        public final String message;

        public ShowErrorMessageCommand(String message) {
            // OneExecution here matches the annotation on RegisterView.showErrorMessage, so the
            // message is not replayed after delivery.
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RegisterView mViewPrototype) {
            mViewPrototype.showErrorMessage(message);
        }
    }


    public class ShowFullScreenProgressCommand extends ViewCommand<RegisterView> {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            // With AddToEndSingle, one progress command at most sits in the queue.
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(RegisterView mViewPrototype) {
            mViewPrototype.showFullScreenProgress(show);
        }
    }


    public class ShowNameErrorCommand extends ViewCommand<RegisterView> {
        public final String message;

        public ShowNameErrorCommand(String message) {
            super("showNameError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RegisterView mViewPrototype) {
            mViewPrototype.showNameError(message);
        }
    }


    public class ShowPasswordErrorCommand extends ViewCommand<RegisterView> {
        public final String message;

        public ShowPasswordErrorCommand(String message) {
            // This is a separate tag from the name and phone errors, so replacing one field's
            // error leaves the others queued.
            super("showPasswordError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RegisterView mViewPrototype) {
            mViewPrototype.showPasswordError(message);
        }
    }


    public class ShowPhoneErrorCommand extends ViewCommand<RegisterView> {
        public final String message;

        public ShowPhoneErrorCommand(String message) {
            // The phone error keeps only its latest message for replay.
            super("showPhoneError", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RegisterView mViewPrototype) {
            mViewPrototype.showPhoneError(message);
        }
    }

}
