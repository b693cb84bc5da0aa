/*
 * Records each MinuteListImageListingView call as a command, forwards it to every attached view,
 * and keeps it in Moxy's viewCommands queue so a view that attaches later is brought up to date by
 * replaying it. All seven commands use AddToEndSingleStrategy: beforeApply removes any queued
 * command of the same class and appends the new one. The queue therefore holds at most one of
 * each, in the order of their latest calls. Nothing is removed after delivery, so each newly
 * attached view is shown the dialogs, permission screen and toast again, as last set.
 */
package com.zenratec.fatzoo.presentation.minutelist;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class MinuteListImageListingView$$State extends MvpViewState<MinuteListImageListingView> implements MinuteListImageListingView {
    @Override
    public void setData(List<? extends Object> data, Boolean dialogVisible) {
        SetDataCommand command = new SetDataCommand(data, dialogVisible);
        viewCommands.beforeApply(command);

        // Returning here skips afterApply, which does not matter under this strategy because its
        // afterApply removes nothing. The command is already queued and reaches the view on
        // attach.
        if (hasNotView()) return;
        for (MinuteListImageListingView view : views) {
            view.setData(data, dialogVisible);
        }

        viewCommands.afterApply(command);
    }

    public class SetDataCommand extends ViewCommand<MinuteListImageListingView> {
        public final List<? extends Object> data;
        /**
         * amazingProperty carries the dialogVisible argument, and apply passes it back in that
         * position. It may be null, as the Boolean parameter allows.
         */
        public final Boolean amazingProperty;

        public SetDataCommand(List<? extends Object> data, Boolean amazingProperty) {
            super("setData", AddToEndSingleStrategy.class);
            this.data = data;
            this.amazingProperty = amazingProperty;
        }

        @Override
        public void apply(MinuteListImageListingView view) {
            view.setData(data, amazingProperty);
        }
    }

    @Override
    public void showPhotoPickDialog(boolean isShow) {
        ShowPhotoPickDialogCommand command = new ShowPhotoPickDialogCommand(isShow);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (MinuteListImageListingView view : views) {
            view.showPhotoPickDialog(isShow);
        }

        viewCommands.afterApply(command);
    }

    public class ShowPhotoPickDialogCommand extends ViewCommand<MinuteListImageListingView> {
        public final boolean show;

        public ShowPhotoPickDialogCommand(boolean isShow) {
            super("showPhotoPickDialog", AddToEndSingleStrategy.class);
            this.show = isShow;
        }

        @Override
        public void apply(MinuteListImageListingView view) {
            view.showPhotoPickDialog(show);
        }
    }

    @Override
    public void showPromptDialog() {
        ShowPromptDialogCommand command = new ShowPromptDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (MinuteListImageListingView view : views) {
            view.showPromptDialog();
        }

        viewCommands.afterApply(command);
    }

    public class ShowPromptDialogCommand extends ViewCommand<MinuteListImageListingView> {
        public ShowPromptDialogCommand() {
            // With no arguments, every call produces an equal command and the queue keeps one of
            // them. Once showPromptDialog has been called, each later attach replays the prompt,
            // since no other method here replaces or removes this command class.
            super("showPromptDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MinuteListImageListingView view) {
            view.showPromptDialog();
        }
    }

    @Override
    public void setSaveEnabled(boolean isEnabled) {
        SetSaveEnabledCommand command = new SetSaveEnabledCommand(isEnabled);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (MinuteListImageListingView view : views) {
            view.setSaveEnabled(isEnabled);
        }

        viewCommands.afterApply(command);
    }

    public class SetSaveEnabledCommand extends ViewCommand<MinuteListImageListingView> {
        public final boolean enabled;

        public SetSaveEnabledCommand(boolean isEnabled) {
            super("setSaveEnabled", AddToEndSingleStrategy.class);
            this.enabled = isEnabled;
        }

        @Override
        public void apply(MinuteListImageListingView view) {
            view.setSaveEnabled(enabled);
        }
    }

    /**
     * showPermissionScreen and isShowPermissionButton have separate command classes, so each keeps
     * its own latest value. Hiding the screen does not clear the queued button state.
     */
    @Override
    public void showPermissionScreen(boolean isShow) {
        ShowPermissionScreenCommand command = new ShowPermissionScreenCommand(isShow);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (MinuteListImageListingView view : views) {
            view.showPermissionScreen(isShow);
        }

        viewCommands.afterApply(command);
    }

    public class ShowPermissionScreenCommand extends ViewCommand<MinuteListImageListingView> {
        public final boolean isShow;

        public ShowPermissionScreenCommand(boolean isShow) {
            super("showPermissionScreen", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(MinuteListImageListingView view) {
            view.showPermissionScreen(isShow);
        }
    }

    @Override
    public void isShowPermissionButton(boolean isShow) {
        IsShowPermissionButtonCommand command = new IsShowPermissionButtonCommand(isShow);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (MinuteListImageListingView view : views) {
            view.isShowPermissionButton(isShow);
        }

        viewCommands.afterApply(command);
    }

    public class IsShowPermissionButtonCommand extends ViewCommand<MinuteListImageListingView> {
        public final boolean isShow;

        public IsShowPermissionButtonCommand(boolean isShow) {
            super("isShowPermissionButton", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(MinuteListImageListingView view) {
            view.isShowPermissionButton(isShow);
        }
    }

    @Override
    public void showToast(String message) {
        ShowToastCommand command = new ShowToastCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;
        for (MinuteListImageListingView view : views) {
            view.showToast(message);
        }

        viewCommands.afterApply(command);
    }

    public class ShowToastCommand extends ViewCommand<MinuteListImageListingView> {
        public final String message;

        public ShowToastCommand(String message) {
            // Each toast replaces the previous queued one. For example, after two showToast calls
            // with no view attached, an attaching view sees only the second message, and it sees
            // it again on every later attach.
            super("showToast", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MinuteListImageListingView view) {
            view.showToast(message);
        }
    }
}
