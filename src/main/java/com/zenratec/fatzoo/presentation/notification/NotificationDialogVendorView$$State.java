/*
 * Queues and forwards the single progress command of NotificationDialogVendorView. The command is
 * recorded before delivery and replaces any earlier progress command, so a view that attaches
 * later gets only the latest value.
 */
package com.zenratec.fatzoo.presentation.notification;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class NotificationDialogVendorView$$State extends MvpViewState<NotificationDialogVendorView> implements NotificationDialogVendorView {

    public class ShowFullScreenProgressCommand extends ViewCommand<NotificationDialogVendorView>{
        public final boolean show;
        public ShowFullScreenProgressCommand(boolean show)
        {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }
    public void apply(NotificationDialogVendorView view) { view.showFullScreenProgress(this.show); }
}

    @Override
    public void showFullScreenProgress(boolean show)
    {
        ShowFullScreenProgressCommand ShowFullScreenProgressCommand = new ShowFullScreenProgressCommand(show);
        viewCommands.beforeApply(ShowFullScreenProgressCommand);

        // No view attached: stop before afterApply, leaving the command queued for replay on
        // attach.
        if (hasNotView()) { return;
    }
        for (NotificationDialogVendorView view : this.views) {
        view.showFullScreenProgress(show);
    }

        viewCommands.afterApply(ShowFullScreenProgressCommand);
    }
}
