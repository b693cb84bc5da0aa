/*
 * Relays AppView calls from the presenter to attached views while keeping a Moxy command queue for
 * views that attach later. Each method wraps its arguments in a command and records it, then
 * returns early if no view is attached. Otherwise it calls every attached view and then reports
 * the command as applied. Four commands use AddToEndSingleStrategy and keep the latest call for
 * each tag. showMessage uses OneExecutionStateStrategy, so a message is delivered only once.
 */
package com.zenratec.fatzoo.presentation.app;

import android.os.Bundle;

import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;
import com.zenratec.fatzoo.ui.global.entity.SendInfoMode;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AppView$$State extends MvpViewState<AppView> implements AppView {

    @Override
    public void showHouseDetailFragment(boolean show, Integer houseId, HouseMode push, HouseInfo houseInfo) {
        ShowHouseDetailFragmentCommand command = new ShowHouseDetailFragmentCommand(show, houseId, push, houseInfo);
        // A call with show false is also recorded, so a hide replaces a queued show. For example,
        // showHouseDetailFragment(true, 5, …) followed by showHouseDetailFragment(false, null, …)
        // leaves only the hide for a view that attaches later.
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(AppView view : views) {
            view.showHouseDetailFragment(show, houseId, push, houseInfo);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showInterestDialog(boolean show, String houseAddress, Integer houseId) {
        ShowInterestDialogCommand command = new ShowInterestDialogCommand(show, houseAddress, houseId);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(AppView view : views) {
            view.showInterestDialog(show, houseAddress, houseId);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        this.viewCommands.beforeApply(command);

        // Returning before afterApply keeps the message queued while no view is attached. The next
        // attach applies it, and OneExecutionStateStrategy then removes it, so it appears once
        // rather than on every re-attach.
        if (hasNotView()) return;

        for(AppView view : views) {
            view.showMessage(message);
        }

        // With a view present, afterApply removes the message right after it is shown, so a later
        // re-attach, such as after a configuration change, does not show it again.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showRatingAlertDialog(boolean show, String name) {
        ShowRatingAlertDialogCommand command = new ShowRatingAlertDialogCommand(show, name);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(AppView view : views) {
            view.showRatingAlertDialog(show, name);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showSendInfoDialog(boolean show, Bundle data, SendInfoMode mode) {
        // The Bundle is stored by reference in the command, so changes the caller makes to it
        // after this call appear when the command is replayed.
        ShowSendInfoDialogCommand command = new ShowSendInfoDialogCommand(show, data, mode);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(AppView view : views) {
            view.showSendInfoDialog(show, data, mode);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowRatingAlertDialogCommand extends ViewCommand<AppView> {

        public final boolean show;
        public final String name;

        public ShowRatingAlertDialogCommand(boolean show, String name) {
            // Under this tag, showRatingAlertDialog(true, "A") followed by
            // showRatingAlertDialog(true, "B") leaves only the "B" command in the queue.
            super("showRatingAlertDialog", AddToEndSingleStrategy.class);
            this.show = show;
            this.name = name;
        }

        @Override
        public void apply(AppView view) {
            view.showRatingAlertDialog(show, name);
        }
    }

    public class ShowHouseDetailFragmentCommand extends ViewCommand<AppView> {

        public final boolean show;
        public final Integer houseId;
        public final HouseMode push;
        public final HouseInfo houseInfo;

        public ShowHouseDetailFragmentCommand( boolean show, Integer houseId, HouseMode push, HouseInfo houseInfo) {
            super("showHouseDetailFragment", AddToEndSingleStrategy.class);
            this.show = show;
            this.houseId = houseId;
            this.push = push;
            this.houseInfo = houseInfo;
        }

        @Override
        public void apply(AppView view) {
            view.showHouseDetailFragment(show, houseId, push, houseInfo);
        }
    }

    public class ShowMessageCommand extends ViewCommand<AppView> {

        public final String message;

        public ShowMessageCommand(String message) {
            // OneExecutionStateStrategy matches the @OneExecution mark on AppView.showMessage; the
            // other four commands follow the interface-wide AddToEndSingle.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(AppView view) {
            view.showMessage(message);
        }
    }

    public class ShowSendInfoDialogCommand extends ViewCommand<AppView> {

        public final boolean show;
        public final Bundle data;
        public final SendInfoMode mode;

        public ShowSendInfoDialogCommand(boolean show, Bundle data, SendInfoMode mode) {
            super("showSendInfoDialog", AddToEndSingleStrategy.class);
            this.show = show;
            this.data = data;
            this.mode = mode;
        }

        @Override
        public void apply(AppView view) {
            view.showSendInfoDialog(show, data, mode);
        }
    }

    public class ShowInterestDialogCommand extends ViewCommand<AppView> {

        public final boolean show;
        public final String houseAddress;
        public final Integer houseId;

        public ShowInterestDialogCommand(boolean show, String houseAddress, Integer houseId) {
            super("showInterestDialog", AddToEndSingleStrategy.class);
            this.show = show;
            this.houseAddress = houseAddress;
            this.houseId = houseId;
        }

        @Override
        public void apply(AppView view) {
            view.showInterestDialog(show, houseAddress, houseId);
        }
    }

}
