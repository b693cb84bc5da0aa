/*
 * Implements the four ProvidePhoneView methods with one shared pattern: build a command, record it
 * with beforeApply, stop if no view is attached, otherwise call each attached view and then
 * afterApply. Three commands use AddToEndSingle. The submit command uses OneExecution.
 */
package com.zenratec.fatzoo.presentation.provide_phone;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Moxy view state. Each call is recorded as a command before it reaches attached views, so a view
 * attaching later gets the latest call of each method replayed, except one-shot calls already delivered.
 */
public class ProvidePhoneView$$State extends MvpViewState<ProvidePhoneView> implements ProvidePhoneView {

    @Override
    public void setPhoneSubmitEnabled(boolean enabled) {
        SetPhoneSubmitEnabledCommand setPhoneSubmitEnabledCommand = new SetPhoneSubmitEnabledCommand(enabled);
        // beforeApply runs before the no-view check, so the command is stored even when nothing is
        // attached and can be replayed on a later attach.
        viewCommands.beforeApply(setPhoneSubmitEnabledCommand);
        // With no view attached, both the loop and afterApply are skipped, and the stored command
        // is what later reaches the view.
        if (hasNotView()) return;
        for (ProvidePhoneView view : views) {
            view.setPhoneSubmitEnabled(enabled);
        }
        // afterApply hands the delivered command back to its strategy, which decides whether it
        // stays in the queue.
        viewCommands.afterApply(setPhoneSubmitEnabledCommand);
    }

    @Override
    public void showErrorMessage(java.lang.String message) {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(showErrorMessageCommand);
        if (hasNotView()) return;
        for (ProvidePhoneView view : views) {
            view.showErrorMessage(message);
        }
        viewCommands.afterApply(showErrorMessageCommand);
    }

    @Override
    public void showPhoneError(boolean value) {
        ShowPhoneErrorCommand showPhoneErrorCommand = new ShowPhoneErrorCommand(value);
        viewCommands.beforeApply(showPhoneErrorCommand);
        if (hasNotView()) return;
        for (ProvidePhoneView view : views) {
            view.showPhoneError(value);
        }
        viewCommands.afterApply(showPhoneErrorCommand);
    }

    @Override
    public void submitPhoneNumber(java.lang.String phone) {
        SubmitPhoneNumberCommand submitPhoneNumberCommand = new SubmitPhoneNumberCommand(phone);
        // Because of the early return below, a submit made while no view is attached stays queued
        // for the next view that attaches.
        viewCommands.beforeApply(submitPhoneNumberCommand);
        if (hasNotView()) return;
        for (ProvidePhoneView view : views) {
            view.submitPhoneNumber(phone);
        }
        viewCommands.afterApply(submitPhoneNumberCommand);
    }


    /**
     * With AddToEndSingle, a newer error message replaces the older one in the queue rather than
     * piling up.
     */
    public class ShowErrorMessageCommand extends ViewCommand<ProvidePhoneView> {

        public final java.lang.String message;

        public ShowErrorMessageCommand(java.lang.String message) {
            // The tag string lets the strategy find and replace earlier commands of the same
            // method.
            super("showErrorMessage", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ProvidePhoneView mvpView) {
            mvpView.showErrorMessage(message);
        }
    }


    public class SubmitPhoneNumberCommand extends ViewCommand<ProvidePhoneView> {

        public final java.lang.String phoneNumber;

        public SubmitPhoneNumberCommand(java.lang.String phoneNumber) {
            // A submit is kept only until a view receives it once; it is not replayed on reattach.
            super("submitPhoneNumber", OneExecutionStateStrategy.class);
            this.phoneNumber = phoneNumber;
        }

        @Override
        public void apply(ProvidePhoneView mvpView) {
            mvpView.submitPhoneNumber(phoneNumber);
        }
    }


    /**
     * Holds the error flag, so the field highlight is restored when a view reattaches.
     */
    public class ShowPhoneErrorCommand extends ViewCommand<ProvidePhoneView> {

        public final boolean show;

        public ShowPhoneErrorCommand(boolean show) {
            super("showPhoneError", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ProvidePhoneView mvpView) {
            mvpView.showPhoneError(show);
        }
    }


    /**
     * Keeps the last enabled flag, so a recreated view gets the submit button state without the
     * presenter sending it again.
     */
    public class SetPhoneSubmitEnabledCommand extends ViewCommand<ProvidePhoneView> {

        public final boolean enabled;

        public SetPhoneSubmitEnabledCommand(boolean enabled) {
            super("setPhoneSubmitEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ProvidePhoneView mvpView) {
            mvpView.setPhoneSubmitEnabled(enabled);
        }
    }

}
