/*
 * Relays AmazingPropertyCheckView calls from the presenter to attached views and records each call
 * in the Moxy command queue, so views that attach later receive the recorded state. Both commands
 * use AddToEndSingleStrategy, so the queue holds at most one entry per method tag.
 */
package com.zenratec.fatzoo.presentation.amazing_property;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class AmazingPropertyCheckView$$State extends MvpViewState<AmazingPropertyCheckView> implements AmazingPropertyCheckView {

    @Override
    public void showAlertDialog(boolean show, String title, String description, String actionText) {
        ShowAlertDialogCommand command = new ShowAlertDialogCommand(show, title, description, actionText);
        // With AddToEndSingleStrategy, beforeApply drops any earlier queued command with the same
        // tag and appends this one, so only the newest showAlertDialog arguments survive.
        this.viewCommands.beforeApply(command);

        // With no view attached, the method returns before afterApply, and the queued command is
        // delivered once a view attaches.
        if (hasNotView()) return;

        for(AmazingPropertyCheckView view : views) {
            view.showAlertDialog(show, title, description, actionText);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showRent() {
        ShowRentCommand command = new ShowRentCommand();
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(AmazingPropertyCheckView view : views) {
            view.showRent();
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowAlertDialogCommand extends ViewCommand<AmazingPropertyCheckView> {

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
        public void apply(AmazingPropertyCheckView view) {
            view.showAlertDialog(show, title, description, actionText);
        }
    }

    public class ShowRentCommand extends ViewCommand<AmazingPropertyCheckView> {

        public ShowRentCommand() {
            // ShowRentCommand has no arguments, so its queue entry only records that the call
            // happened; repeated calls still collapse to one entry.
            super("showRent", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(AmazingPropertyCheckView view) {
            view.showRent();
        }
    }

}
