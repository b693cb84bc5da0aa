/*
 * Stands in for NewPasswordView inside Moxy: each view method builds a command object, records it
 * in viewCommands, then forwards the call to every attached view. Recording happens before the
 * no-view check, so calls made while no view is attached are kept and replayed when one attaches.
 * Progress and password error use AddToEndSingleStrategy, which keeps only the latest command of
 * that kind. Keyboard and message use OneExecutionStateStrategy, so they run once and are not
 * repeated on reattach.
 */
package com.zenratec.fatzoo.presentation.new_password.new_password;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class NewPasswordView$$State extends MvpViewState<NewPasswordView> implements NewPasswordView {

    public class ShowFullScreenProgressCommand extends ViewCommand<NewPasswordView>{
        public final boolean show;
        public ShowFullScreenProgressCommand(boolean show)
        {
            // AddToEndSingleStrategy drops any earlier progress command, so replay shows only the
            // latest on or off value.
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }
    public void apply(NewPasswordView view) { view.showFullScreenProgress(this.show); }
}

    @Override
    public void showFullScreenProgress(boolean show)
    {
        ShowFullScreenProgressCommand ShowFullScreenProgressCommand = new ShowFullScreenProgressCommand(show);
        viewCommands.beforeApply(ShowFullScreenProgressCommand);

        // With no view attached, return before afterApply so the recorded command stays queued for
        // the next view.
        if (hasNotView()) { return;
    }
        for (NewPasswordView view : this.views) {
        view.showFullScreenProgress(show);
    }

        // afterApply runs once all views got the call; for one-execution commands this removes
        // them from the queue.
        viewCommands.afterApply(ShowFullScreenProgressCommand);
    }




    public class HideKeyboardCommand extends ViewCommand<NewPasswordView>{
        public HideKeyboardCommand()
        {
super("hideKeyboard", OneExecutionStateStrategy.class);
}

    public void apply(NewPasswordView view) { view.hideKeyboard(); }
}

    @Override
    public void hideKeyboard()
    {
        HideKeyboardCommand HideKeyboardCommand = new HideKeyboardCommand();
        viewCommands.beforeApply(HideKeyboardCommand);

        if (hasNotView()) { return;
    }
        for (NewPasswordView view : this.views) {
        view.hideKeyboard();
    }

        viewCommands.afterApply(HideKeyboardCommand);
    }

    public class ShowMessageCommand extends ViewCommand<NewPasswordView>{
        public final String message;
        public ShowMessageCommand(String message)
        {
            // A message already shown to a view is not shown again after reattach, but one sent
            // with no view attached waits in the queue.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }
    public void apply(NewPasswordView view) { view.showMessage(this.message); }
}

    @Override
    public void showMessage(String message)
    {
        ShowMessageCommand ShowMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(ShowMessageCommand);

        if (hasNotView()) { return;
    }
        for (NewPasswordView view : this.views) {
        view.showMessage(message);
    }

        viewCommands.afterApply(ShowMessageCommand);
    }



    public class ShowPasswordErrorCommand extends ViewCommand<NewPasswordView>{
        public final String error;
        public ShowPasswordErrorCommand(String error)
        { super("showPasswordError", AddToEndSingleStrategy.class);
            this.error = error;
        }
    public void apply(NewPasswordView view) { view.showPasswordError(this.error); }
}

    @Override
    public void showPasswordError(String error)
    {
        ShowPasswordErrorCommand ShowPasswordErrorCommand = new ShowPasswordErrorCommand(error);
        viewCommands.beforeApply(ShowPasswordErrorCommand);

        if (hasNotView()) { return;
    }
        for (NewPasswordView view : this.views) {
        view.showPasswordError(error);
    }

        viewCommands.afterApply(ShowPasswordErrorCommand);
    }
}
