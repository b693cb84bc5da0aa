/*
 * Records the description listing presenter's calls as Moxy view commands and forwards them to
 * every attached view, so that a view attaching later gets the needed calls replayed. Each method
 * queues its command through beforeApply and returns early when no view is attached. Otherwise it
 * calls the views and then afterApply. setDescriptionInfo and hideKeyboard are delivered once,
 * while the save and checkbox calls keep only their latest command per tag.
 */
package com.zenratec.fatzoo.presentation.listing.description;

import com.zenratec.fatzoo.ui.global.entity.DescriptionInfo;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class DescriptionListingView$$State extends MvpViewState<DescriptionListingView> implements DescriptionListingView {

    @Override
    public void setDescriptionInfo(DescriptionInfo descriptionInfo) {
        SetDescriptionInfoCommand setDescriptionInfoCommand = new SetDescriptionInfoCommand(descriptionInfo);
        // Under OneExecution, a call made with no view attached waits and runs once on the next
        // attach. After delivery it is dropped, so a recreated view does not receive it again.
        viewCommands.beforeApply(setDescriptionInfoCommand);

        if (hasNotView()) {
            return;
        }

        for (DescriptionListingView view : views) {
            view.setDescriptionInfo(descriptionInfo);
        }

        viewCommands.afterApply(setDescriptionInfoCommand);
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        // Only the latest flag survives in the queue: setSaveEnabled(false) followed by
        // setSaveEnabled(true) replays just true.
        SetSaveEnabledCommand setSaveEnabledCommand = new SetSaveEnabledCommand(enabled);
        viewCommands.beforeApply(setSaveEnabledCommand);

        if (hasNotView()) {
            return;
        }

        for (DescriptionListingView view : views) {
            view.setSaveEnabled(enabled);
        }

        viewCommands.afterApply(setSaveEnabledCommand);
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
        viewCommands.beforeApply(hideKeyboardCommand);

        if (hasNotView()) {
            return;
        }

        for (DescriptionListingView view : views) {
            view.hideKeyboard();
        }

        // The command is dropped after delivery, so the keyboard is not hidden again on reattach.
        viewCommands.afterApply(hideKeyboardCommand);
    }

    @Override
    public void showStatementCheckbox() {
        ShowStatementCheckboxCommand showStatementCheckboxCommand = new ShowStatementCheckboxCommand();
        viewCommands.beforeApply(showStatementCheckboxCommand);

        if (hasNotView()) {
            return;
        }

        for (DescriptionListingView view : views) {
            view.showStatementCheckbox();
        }

        viewCommands.afterApply(showStatementCheckboxCommand);
    }

    @Override
    public void hideStatementCheckbox() {
        HideStatementCheckboxCommand hideStatementCheckboxCommand = new HideStatementCheckboxCommand();
        viewCommands.beforeApply(hideStatementCheckboxCommand);

        if (hasNotView()) {
            return;
        }

        for (DescriptionListingView view : views) {
            view.hideStatementCheckbox();
        }

        viewCommands.afterApply(hideStatementCheckboxCommand);
    }

    public class SetDescriptionInfoCommand extends ViewCommand<DescriptionListingView> {
        public final DescriptionInfo descriptionInfo;

        public SetDescriptionInfoCommand(DescriptionInfo descriptionInfo) {
            super("setDescriptionInfo", OneExecutionStateStrategy.class);
            this.descriptionInfo = descriptionInfo;
        }

        @Override
        public void apply(DescriptionListingView view) {
            view.setDescriptionInfo(descriptionInfo);
        }
    }

    public class SetSaveEnabledCommand extends ViewCommand<DescriptionListingView> {
        public final boolean enabled;

        public SetSaveEnabledCommand(boolean enabled) {
            super("setSaveEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(DescriptionListingView view) {
            view.setSaveEnabled(enabled);
        }
    }

    public class HideKeyboardCommand extends ViewCommand<DescriptionListingView> {
        public HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DescriptionListingView view) {
            view.hideKeyboard();
        }
    }

    public class ShowStatementCheckboxCommand extends ViewCommand<DescriptionListingView> {
        public ShowStatementCheckboxCommand() {
            // Show and hide use different tags, so both can sit in the queue. Example: show, hide,
            // show leaves hide then show, because AddToEndSingle moves the re-added show to the
            // end, and a replay ends with the checkbox shown.
            super("showStatementCheckbox", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DescriptionListingView view) {
            view.showStatementCheckbox();
        }
    }

    public class HideStatementCheckboxCommand extends ViewCommand<DescriptionListingView> {
        public HideStatementCheckboxCommand() {
            // Example: hide, show, hide leaves show then hide in the queue, so the last replayed
            // call hides the checkbox.
            super("hideStatementCheckbox", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DescriptionListingView view) {
            view.hideStatementCheckbox();
        }
    }
}
