/*
 * Records every call on ResetVerificationView as a Moxy command, so calls work whether or not a
 * view is attached. Each method builds a command, passes it to viewCommands.beforeApply, forwards
 * the call to every attached view and then calls afterApply. The command's strategy decides
 * whether it stays queued for a view that attaches later. showMessage and hideKeyboard are
 * delivered once, while the phone number and full-screen progress keep only their latest value.
 */
package com.zenratec.fatzoo.presentation.reset.verification;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ResetVerificationView$$State extends MvpViewState<ResetVerificationView> implements ResetVerificationView {
    @Override
    public void hideKeyboard() {
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        // beforeApply must come before the early return so the command is queued even with no
        // view; otherwise a call made while detached would be lost.
        viewCommands.beforeApply(hideKeyboardCommand);

        // With no view attached, afterApply is skipped, so a one-shot command stays queued and
        // runs once when a view attaches.
        if (hasNotView()) return;

        for(ResetVerificationView view: views) {
            view.hideKeyboard();
        }

        // For a one-shot command, afterApply drops it from the queue after delivery, so a
        // re-attached view is not told again.
        viewCommands.afterApply(hideKeyboardCommand);
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        SetPhoneNumberCommand setPhoneNumberCommand = new SetPhoneNumberCommand(phoneNumber);
        viewCommands.beforeApply(setPhoneNumberCommand);

        if (hasNotView()) return;

        for(ResetVerificationView view: views) {
            view.setPhoneNumber(phoneNumber);
        }

        viewCommands.afterApply(setPhoneNumberCommand);
    }

    @Override
    public void showFullScreenProgress(boolean show) {
        ShowFullScreenProgressCommand showFullScreenProgressCommand = new ShowFullScreenProgressCommand(show);
        viewCommands.beforeApply(showFullScreenProgressCommand);

        if (hasNotView()) return;

        for(ResetVerificationView view: views) {
            view.showFullScreenProgress(show);
        }

        viewCommands.afterApply(showFullScreenProgressCommand);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for(ResetVerificationView view: views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    public class HideKeyboardCommand extends ViewCommand<ResetVerificationView> {
        public HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(ResetVerificationView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    /**
     * AddToEndSingleStrategy replaces any earlier queued setPhoneNumber with this one, so a view
     * attaching later receives only the last number.
     */
    public class SetPhoneNumberCommand extends ViewCommand<ResetVerificationView> {
        public final String phone;

        public SetPhoneNumberCommand(String phoneNumber) {
            super("setPhoneNumber", AddToEndSingleStrategy.class);
            this.phone = phoneNumber;
        }

        @Override
        public void apply(ResetVerificationView mvpView) {
            mvpView.setPhoneNumber(phone);
        }
    }

    /**
     * Example: showFullScreenProgress(true) then showFullScreenProgress(false) leaves only false
     * queued, so a view attaching afterwards is told just false.
     */
    public class ShowFullScreenProgressCommand extends ViewCommand<ResetVerificationView> {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ResetVerificationView mvpView) {
            mvpView.showFullScreenProgress(show);
        }
    }

    /**
     * Messages are one-shot: each reaches the attached views once and is not replayed after
     * delivery.
     */
    public class ShowMessageCommand extends ViewCommand<ResetVerificationView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ResetVerificationView mvpView) {
            mvpView.showMessage(message);
        }
    }
}
