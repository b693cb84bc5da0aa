/*
 * Stands between a presenter and its PhoneView screens by wrapping every call in a command object.
 * The command is recorded in the shared viewCommands queue and then forwarded to each attached
 * view. Because recording happens before the attached check, a call made while no view is attached
 * is not lost; it waits in the queue for the next view. All three commands use the
 * add-to-end-single strategy, so the queue keeps only the latest call of each method.
 */
package com.zenratec.fatzoo.presentation.auth.phone;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class PhoneView$$State extends MvpViewState<PhoneView>
        implements PhoneView
{
    @Override
    public void showPhoneError(boolean show)
    {
        ShowPhoneErrorCommand showPhoneErrorCommand = new ShowPhoneErrorCommand(show);
        // Recording must come first: below the hasNotView check, a call made with no view attached
        // would never reach a view that attaches later.
        viewCommands.beforeApply(showPhoneErrorCommand);

        if(hasNotView())
            return;


        for(PhoneView view: views)
        {
            view.showPhoneError(show);
        }


        viewCommands.afterApply(showPhoneErrorCommand);
    }

    public class ShowPhoneErrorCommand extends ViewCommand<PhoneView>
    {
        public final boolean show;

        public ShowPhoneErrorCommand(boolean show)
        {
            // The tag names the view method, and with this strategy an earlier queued command of
            // the same kind is dropped. For example, showPhoneError(true) then
            // showPhoneError(false) with no view attached replays only false.
            super("showPhoneError", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PhoneView mvpView)
        {
            mvpView.showPhoneError(show);
        }
    }

    @Override
    public void showErrorMessage(String message)
    {
        ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(showErrorMessageCommand);

        if(hasNotView())
            return;


        for(PhoneView view: views)
        {
            view.showErrorMessage(message);
        }


        viewCommands.afterApply(showErrorMessageCommand);
    }

    public class ShowErrorMessageCommand extends ViewCommand<PhoneView>
    {
        public final String message;

        public ShowErrorMessageCommand(String message)
        {
            super("showErrorMessage", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PhoneView mvpView)
        {
            mvpView.showErrorMessage(message);
        }
    }

    @Override
    public void showFullScreenProgress(boolean show)
    {
        ShowFullScreenProgressCommand showFullScreenProgressCommand = new ShowFullScreenProgressCommand(show);
        viewCommands.beforeApply(showFullScreenProgressCommand);

        if(hasNotView())
            return;


        for(PhoneView view: views)
        {
            view.showFullScreenProgress(show);
        }


        viewCommands.afterApply(showFullScreenProgressCommand);
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<PhoneView>
    {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show)
        {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PhoneView mvpView)
        {
            mvpView.showFullScreenProgress(show);
        }
    }
}
