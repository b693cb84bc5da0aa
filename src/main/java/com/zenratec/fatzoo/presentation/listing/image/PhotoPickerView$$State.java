/*
 * Records every PhotoPickerView call as a command before forwarding it to attached views, so a
 * view attached later gets the last state replayed. closeDialog, enableSave and showData all run
 * the same sequence: beforeApply, an early return when no view is attached, a direct call on each
 * view, then afterApply. Each command class is tagged with its method name and uses
 * AddToEndSingleStrategy, so the queue holds at most one entry per command class.
 */
package com.zenratec.fatzoo.presentation.listing.image;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class PhotoPickerView$$State extends MvpViewState<PhotoPickerView> implements PhotoPickerView {
    @Override
    public void closeDialog() {
        CloseDialogCommand closeDialogCommand = new CloseDialogCommand();
        // The command is queued before the view check. A closeDialog issued while no view is
        // attached is still delivered when a view attaches.
        viewCommands.beforeApply(closeDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (PhotoPickerView view : views) {
            view.closeDialog();
        }
        viewCommands.afterApply(closeDialogCommand);
    }

    @Override
    public void enableSave(boolean enable) {
        EnableSaveCommand enableSaveCommand = new EnableSaveCommand(enable);
        viewCommands.beforeApply(enableSaveCommand);
        if (hasNotView()) {
            return;
        }
        for (PhotoPickerView view : views) {
            view.enableSave(enable);
        }
        viewCommands.afterApply(enableSaveCommand);
    }

    @Override
    public void showData(List<?> data) {
        ShowDataCommand showDataCommand = new ShowDataCommand(data);
        viewCommands.beforeApply(showDataCommand);
        if (hasNotView()) {
            return;
        }
        for (PhotoPickerView view : views) {
            view.showData(data);
        }
        viewCommands.afterApply(showDataCommand);
    }

    public class CloseDialogCommand extends ViewCommand<PhotoPickerView> {
        public CloseDialogCommand() {
            super("closeDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(PhotoPickerView mvpView) {
            mvpView.closeDialog();
        }
    }

    public class EnableSaveCommand extends ViewCommand<PhotoPickerView> {
        /**
         * A false value replaces an earlier true one in the queue, so replay leaves save disabled.
         */
        public final boolean enable;

        public EnableSaveCommand(boolean enable) {
            super("enableSave", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(PhotoPickerView mvpView) {
            mvpView.enableSave(enable);
        }
    }

    public class ShowDataCommand extends ViewCommand<PhotoPickerView> {
        /**
         * Stores the caller's list reference as given, without copying it.
         */
        public final List<?> data;

        public ShowDataCommand(List<?> data) {
            super("showData", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(PhotoPickerView mvpView) {
            mvpView.showData(data);
        }
    }
}
