/*
 * Stands in for SettingsView between the presenter and the real views. Each view method is
 * recorded as a command object, passed to every attached view, and kept or dropped according to
 * the strategy its command names. Moxy's viewCommands queue consults that strategy in beforeApply,
 * before delivery, and in afterApply, after it. A view that attaches later gets the commands still
 * in the queue replayed through their apply methods. Four of the five commands use
 * AddToEndSingleStrategy, so only the latest call of each is kept, while LogoutCommand uses
 * OneExecutionStateStrategy.
 */
package com.zenratec.fatzoo.presentation.main.settings;

import com.zenratec.fatzoo.entity.Agency;
import com.zenratec.fatzoo.ui.global.list.actions.ActionItem;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SettingsView$$State extends MvpViewState<SettingsView> implements SettingsView {
    @Override
    public void setAgencyInfo(Agency agency) {
        SetAgencyInfoCommand command = new SetAgencyInfoCommand(agency);
        viewCommands.beforeApply(command);

        // With no view attached, the method returns before afterApply, so the command stays queued
        // as beforeApply left it and is delivered when a view attaches. For example, a
        // setAgencyInfo call made while the screen is gone replaces any older queued setAgencyInfo
        // and reaches the next view.
        if (hasNotView()) return;
        for (SettingsView view : views) {
            view.setAgencyInfo(agency);
        }

        viewCommands.afterApply(command);
    }

    public class SetAgencyInfoCommand extends ViewCommand<SettingsView> {
        public final Agency agency;

        public SetAgencyInfoCommand(Agency agency) {
            // The string is the command's tag. AddToEndSingleStrategy drops any earlier queued
            // command of this class before adding this one, so after setAgencyInfo(a) and then
            // setAgencyInfo(b), only b is replayed.
            super("setAgencyInfo", AddToEndSingleStrategy.class);
            this.agency = agency;
        }

        @Override
        public void apply(SettingsView view) {
            view.setAgencyInfo(agency);
        }
    }

    @Override
    public void setActions(List<? extends ActionItem> actions) {
        SetActionsCommand command = new SetActionsCommand(actions);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (SettingsView view : views) {
            view.setActions(actions);
        }

        viewCommands.afterApply(command);
    }

    public class SetActionsCommand extends ViewCommand<SettingsView> {
        public final List<? extends ActionItem> actions;

        public SetActionsCommand(List<? extends ActionItem> actions) {
            super("setActions", AddToEndSingleStrategy.class);
            this.actions = actions;
        }

        @Override
        public void apply(SettingsView view) {
            view.setActions(actions);
        }
    }

    @Override
    public void showFullScreenProgress(boolean isShow) {
        ShowFullScreenProgressCommand command = new ShowFullScreenProgressCommand(isShow);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (SettingsView view : views) {
            view.showFullScreenProgress(isShow);
        }

        viewCommands.afterApply(command);
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<SettingsView> {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean isShow) {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = isShow;
        }

        @Override
        public void apply(SettingsView view) {
            view.showFullScreenProgress(show);
        }
    }

    @Override
    public void showYesNoAlertDialog(boolean isShow, String title, String description, String textYes, String textNo) {
        // The dialog's visibility is queued as a command too. A later call with isShow false
        // replaces the queued true one, so a reattached view does not reopen a dismissed dialog.
        // While only the true call is queued, the dialog reappears on each attach.
        ShowYesNoAlertDialogCommand command = new ShowYesNoAlertDialogCommand(isShow, title, description, textYes, textNo);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (SettingsView view : views) {
            view.showYesNoAlertDialog(isShow, title, description, textYes, textNo);
        }

        viewCommands.afterApply(command);
    }

    public class ShowYesNoAlertDialogCommand extends ViewCommand<SettingsView> {
        public final boolean show;
        public final String title;
        public final String description;
        public final String actionTextYes;
        public final String actionTextNo;

        public ShowYesNoAlertDialogCommand(boolean isShow, String title, String description, String textYes, String textNo) {
            super("showYesNoAlertDialog", AddToEndSingleStrategy.class);
            this.show = isShow;
            this.title = title;
            this.description = description;
            this.actionTextYes = textYes;
            this.actionTextNo = textNo;
        }

        @Override
        public void apply(SettingsView view) {
            view.showYesNoAlertDialog(show, title, description, actionTextYes, actionTextNo);
        }
    }

    @Override
    public void logout() {
        // Delivered once, to the attached view or to the next one that attaches, and not replayed.
        LogoutCommand command = new LogoutCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (SettingsView view : views) {
            view.logout();
        }

        viewCommands.afterApply(command);
    }

    public class LogoutCommand extends ViewCommand<SettingsView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SettingsView view) {
            view.logout();
        }
    }
}
