/*
 * Sits between the presenter and any attached ImageListingViews and records each call as a
 * ViewCommand. A view that attaches later can then be replayed the latest state. All four methods
 * follow the same order: wrap the arguments in a command, pass it to viewCommands.beforeApply,
 * return if no view is attached, otherwise call each attached view directly, then call afterApply.
 * Every command uses AddToEndSingleStrategy, which keeps only the newest command of the same class
 * in the queue. Repeated setData calls therefore leave one entry holding the last list.
 */
package com.zenratec.fatzoo.presentation.listing.image;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ImageListingView$$State extends MvpViewState<ImageListingView> implements ImageListingView {
    @Override
    public void setData(List<?> data) {
        SetDataCommand setDataCommand = new SetDataCommand(data);
        // beforeApply runs before the hasNotView check. A call made while no view is attached is
        // still stored and reaches the view when it attaches.
        viewCommands.beforeApply(setDataCommand);
        if (hasNotView()) {
            return;
        }
        for (ImageListingView view : views) {
            view.setData(data);
        }
        // afterApply is reached only after live views were updated; it is skipped when no view is
        // attached.
        viewCommands.afterApply(setDataCommand);
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        SetSaveEnabledCommand setSaveEnabledCommand = new SetSaveEnabledCommand(enabled);
        viewCommands.beforeApply(setSaveEnabledCommand);
        if (hasNotView()) {
            return;
        }
        for (ImageListingView view : views) {
            view.setSaveEnabled(enabled);
        }
        viewCommands.afterApply(setSaveEnabledCommand);
    }

    @Override
    public void showPhotoPickDialog(boolean show) {
        ShowPhotoPickDialogCommand showPhotoPickDialogCommand = new ShowPhotoPickDialogCommand(show);
        viewCommands.beforeApply(showPhotoPickDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (ImageListingView view : views) {
            view.showPhotoPickDialog(show);
        }
        viewCommands.afterApply(showPhotoPickDialogCommand);
    }

    @Override
    public void showPromptDialog() {
        ShowPromptDialogCommand showPromptDialogCommand = new ShowPromptDialogCommand();
        viewCommands.beforeApply(showPromptDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (ImageListingView view : views) {
            view.showPromptDialog();
        }
        viewCommands.afterApply(showPromptDialogCommand);
    }

    public class ShowPromptDialogCommand extends ViewCommand<ImageListingView> {
        public ShowPromptDialogCommand() {
            // The first argument is the command's tag and equals the view method name. The
            // strategy class decides how this command replaces earlier queued ones.
            super("showPromptDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ImageListingView mvpView) {
            mvpView.showPromptDialog();
        }
    }

    public class ShowPhotoPickDialogCommand extends ViewCommand<ImageListingView> {
        /**
         * A false value is queued as well and replaces an earlier true command, so replay hides
         * the dialog instead of reopening it.
         */
        public final boolean show;

        public ShowPhotoPickDialogCommand(boolean show) {
            super("showPhotoPickDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ImageListingView mvpView) {
            mvpView.showPhotoPickDialog(show);
        }
    }

    public class SetSaveEnabledCommand extends ViewCommand<ImageListingView> {
        public final boolean enabled;

        public SetSaveEnabledCommand(boolean enabled) {
            super("setSaveEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ImageListingView mvpView) {
            mvpView.setSaveEnabled(enabled);
        }
    }

    public class SetDataCommand extends ViewCommand<ImageListingView> {
        /**
         * Keeps the list reference exactly as passed. Changes the caller later makes to that list
         * are visible when the command is replayed.
         */
        public final List<?> data;

        public SetDataCommand(List<?> data) {
            super("setData", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(ImageListingView mvpView) {
            mvpView.setData(data);
        }
    }
}
