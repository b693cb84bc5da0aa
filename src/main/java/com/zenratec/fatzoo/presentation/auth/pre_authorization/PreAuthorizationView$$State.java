/*
 * Relays PreAuthorizationView calls from the presenter to attached screens through a command
 * queue, so calls made while no screen is attached are kept and delivered when one attaches. Each
 * method records its command in viewCommands before checking for views, forwards it to every
 * attached view, then calls afterApply. Progress and the alert dialog keep only their latest call
 * and replay on every reattach. hideKeyboard and showErrorMessage are delivered once and then
 * leave the queue.
 */
package com.zenratec.fatzoo.presentation.auth.pre_authorization;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PreAuthorizationView$$State extends MvpViewState<PreAuthorizationView>
        implements PreAuthorizationView
{
    @Override
    public void hideKeyboard()
    {
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        // Recorded even with no view attached, so the keyboard is hidden on the next attach. After
        // that delivery afterApply drops the command, so a later reattach does not hide the
        // keyboard again.
        viewCommands.beforeApply(hideKeyboardCommand);

        if(hasNotView())
            return;


        for(PreAuthorizationView view: views)
        {
            view.hideKeyboard();
        }


        viewCommands.afterApply(hideKeyboardCommand);
    }

    public class HideKeyboardCommand extends ViewCommand<PreAuthorizationView>
    {

        public HideKeyboardCommand()
        {
            // One-execution: hiding the keyboard on this screen is delivered once and is not
            // replayed.
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PreAuthorizationView mvpView)
        {
            mvpView.hideKeyboard();
        }
    }

    @Override
    public void showFullScreenProgress(boolean show)
    {
        ShowFullScreenProgressCommand showFullScreenProgressCommand = new ShowFullScreenProgressCommand(show);
        viewCommands.beforeApply(showFullScreenProgressCommand);

        if(hasNotView())
            return;


        for(PreAuthorizationView view: views)
        {
            view.showFullScreenProgress(show);
        }


        viewCommands.afterApply(showFullScreenProgressCommand);
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<PreAuthorizationView>
    {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show)
        {
            // Only the latest progress flag stays queued; showFullScreenProgress(true) then
            // (false) before any view attaches replays just false.
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PreAuthorizationView mvpView)
        {
            mvpView.showFullScreenProgress(show);
        }
    }

    @Override
    public void showAlertDialog(boolean show, String title, String description, String actionText)
    {
        // All four arguments travel together in one command, so a replay restores the whole
        // dialog, title and texts included, not just its visibility.
        ShowAlertDialogCommand showAlertDialogCommand = new ShowAlertDialogCommand(show, title, description, actionText);
        viewCommands.beforeApply(showAlertDialogCommand);

        if(hasNotView())
            return;


        for(PreAuthorizationView view: views)
        {
            view.showAlertDialog(show, title, description, actionText);
        }


        viewCommands.afterApply(showAlertDialogCommand);
    }

    public class ShowAlertDialogCommand extends ViewCommand<PreAuthorizationView>
    {
        public final boolean show;
        public final String title;
        public final String description;
        public final String actionText;

        public ShowAlertDialogCommand(boolean show, String title, String description, String actionText)
        {
            // A later showAlertDialog call, including one with show false, replaces the queued
            // dialog, so a reattaching view gets only the newest dialog state.
            super("showAlertDialog", AddToEndSingleStrategy.class);
            this.show = show;
            this.title = title;
            this.description = description;
            this.actionText = actionText;
        }

        @Override
        public void apply(PreAuthorizationView mvpView)
        {
            mvpView.showAlertDialog(show, title, description, actionText);
        }
    }

    @Override
    public void showErrorMessage(String message)
    {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(showErrorMessageCommand);

        if(hasNotView())
            return;


        for(PreAuthorizationView view: views)
        {
            view.showErrorMessage(message);
        }


        viewCommands.afterApply(showErrorMessageCommand);
    }

    public class ShowErrorMessageCommand extends ViewCommand<PreAuthorizationView>
    {
        public final String message;

        public ShowErrorMessageCommand(String message)
        {
            // One-execution, so an error is shown once and a view that reattaches afterwards does
            // not see it again.
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PreAuthorizationView mvpView)
        {
            mvpView.showErrorMessage(message);
        }
    }
}
