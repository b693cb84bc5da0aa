/*
 * Mirrors PhoneVerificationView for the presenter by turning each view call into a command,
 * queuing it in viewCommands and playing it on every attached view. The four state-like calls
 * (progress, phone number, message, keyboard) keep their latest value and are replayed when a view
 * attaches. The two result calls are dropped from the queue once played. Every method follows the
 * same path: build the command, record it, stop if no view is attached, forward it to each view,
 * then let afterApply finish the strategy's bookkeeping.
 */
package com.zenratec.fatzoo.presentation.auth.phone_verification;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class PhoneVerificationView$$State extends MvpViewState<PhoneVerificationView>
        implements PhoneVerificationView
{
    @Override
    public void showFullScreenProgress(boolean show)
    {
        ShowFullScreenProgressCommand showFullScreenProgressCommand = new ShowFullScreenProgressCommand(show);
        // Queued before the attach check, so a screen that attaches later still receives the
        // latest progress state. For example, true then false with no view attached leaves only
        // false to replay.
        viewCommands.beforeApply(showFullScreenProgressCommand);

        if(hasNotView())
            return;


        for(PhoneVerificationView view: views)
        {
            view.showFullScreenProgress(show);
        }


        // For this add-to-end-single command afterApply leaves the entry queued, which is what
        // lets it replay on a later attach.
        viewCommands.afterApply(showFullScreenProgressCommand);
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<PhoneVerificationView>
    {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show)
        {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(PhoneVerificationView mvpView)
        {
            mvpView.showFullScreenProgress(show);
        }
    }

    @Override
    public void setPhoneNumber(String phoneNumber)
    {
        SetPhoneNumberCommand setPhoneNumberCommand = new SetPhoneNumberCommand(phoneNumber);
        viewCommands.beforeApply(setPhoneNumberCommand);

        if(hasNotView())
            return;


        for(PhoneVerificationView view: views)
        {
            view.setPhoneNumber(phoneNumber);
        }


        viewCommands.afterApply(setPhoneNumberCommand);
    }

    public class SetPhoneNumberCommand extends ViewCommand<PhoneVerificationView>
    {
        /**
         * Holds the number under the name phone, while the view method's parameter is phoneNumber;
         * apply passes it straight through.
         */
        public final String phone;

        public SetPhoneNumberCommand(String phone)
        {
            // Only the most recent number stays queued, so a reattached view shows the last one
            // set, not each one in turn.
            super("setPhoneNumber", AddToEndSingleStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(PhoneVerificationView mvpView)
        {
            mvpView.setPhoneNumber(phone);
        }
    }

    @Override
    public void showMessage(String message)
    {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);

        if(hasNotView())
            return;


        for(PhoneVerificationView view: views)
        {
            view.showMessage(message);
        }


        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<PhoneVerificationView>
    {
        public final String message;

        public ShowMessageCommand(String message)
        {
            // The message is kept under add-to-end-single too, so a view that reattaches sees the
            // last message again.
            super("showMessage", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(PhoneVerificationView mvpView)
        {
            mvpView.showMessage(message);
        }
    }

    @Override
    public void registerSuccessful()
    {
        // Runs once; a view that is not attached gets it when it attaches, and it is not replayed
        // after that.
        RegisterSuccessfulCommand registerSuccessfulCommand = new RegisterSuccessfulCommand();
        viewCommands.beforeApply(registerSuccessfulCommand);

        if(hasNotView())
            return;


        for(PhoneVerificationView view: views)
        {
            view.registerSuccessful();
        }


        // afterApply is the step that takes this one-execution command out of the queue. With no
        // view attached the method returns before reaching it, so the command stays queued until a
        // view takes it.
        viewCommands.afterApply(registerSuccessfulCommand);
    }

    public class RegisterSuccessfulCommand extends ViewCommand<PhoneVerificationView>
    {

        public RegisterSuccessfulCommand()
        {
            super("registerSuccessful", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhoneVerificationView mvpView)
        {
            mvpView.registerSuccessful();
        }
    }

    @Override
    public void loginSucessful()
    {
        LoginSucessfulCommand loginSucessfulCommand = new LoginSucessfulCommand();
        // Same as registerSuccessful: run once, not replayed.
        viewCommands.beforeApply(loginSucessfulCommand);

        if(hasNotView())
            return;


        for(PhoneVerificationView view: views)
        {
            view.loginSucessful();
        }


        viewCommands.afterApply(loginSucessfulCommand);
    }

    public class LoginSucessfulCommand extends ViewCommand<PhoneVerificationView>
    {

        public LoginSucessfulCommand()
        {
            // One-execution, so a completed login reaches the view that is attached, or the next
            // one to attach, a single time.
            super("loginSucessful", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(PhoneVerificationView mvpView)
        {
            mvpView.loginSucessful();
        }
    }

    @Override
    public void hideKeyboard()
    {
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        viewCommands.beforeApply(hideKeyboardCommand);

        if(hasNotView())
            return;


        for(PhoneVerificationView view: views)
        {
            view.hideKeyboard();
        }


        viewCommands.afterApply(hideKeyboardCommand);
    }

    public class HideKeyboardCommand extends ViewCommand<PhoneVerificationView>
    {

        public HideKeyboardCommand()
        {
            // Add-to-end-single here, so hiding the keyboard is replayed on each reattach, unlike
            // the one-execution hideKeyboard of the pre-authorization screen.
            super("hideKeyboard", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PhoneVerificationView mvpView)
        {
            mvpView.hideKeyboard();
        }
    }
}
