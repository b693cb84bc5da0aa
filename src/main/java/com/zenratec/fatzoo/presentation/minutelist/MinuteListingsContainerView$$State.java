/*
 * Queues and forwards the two calls a presenter makes on the container screen. Each method wraps
 * its argument in a command, records it with beforeApply, and forwards the call to every attached
 * view. It finishes with afterApply, or returns early when no view is attached so the command
 * waits for replay. Both commands use AddToEndSingleStrategy. A newly attached view therefore
 * receives only the latest progress state and the latest flowupScreen mode.
 */
package com.zenratec.fatzoo.presentation.minutelist;

import com.zenratec.fatzoo.ui.global.entity.ListingMode;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class MinuteListingsContainerView$$State extends MvpViewState<MinuteListingsContainerView> implements MinuteListingsContainerView {
    @Override
    public void showFullScreenProgress(boolean show) {
        ShowFullScreenProgressCommand command = new ShowFullScreenProgressCommand(show);
        viewCommands.beforeApply(command);
        // Returning here keeps the recorded command queued; MvpViewState applies it when a view
        // attaches.
        if (hasNotView()) return;
        for (MinuteListingsContainerView view : views) {
            view.showFullScreenProgress(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void flowupScreen(ListingMode EDIT_MODE) {
        FlowupScreenCommand command = new FlowupScreenCommand(EDIT_MODE);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MinuteListingsContainerView view : views) {
            view.flowupScreen(EDIT_MODE);
        }
        viewCommands.afterApply(command);
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<MinuteListingsContainerView> {
        /**
         * Holds the show flag passed to showFullScreenProgress.
         */
        public final boolean b;

        public ShowFullScreenProgressCommand(boolean show) {
            // Keeps the latest progress state: calling with true and then false while detached
            // replays only false, so a reattached view is not left showing progress.
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.b = show;
        }

        @Override
        public void apply(MinuteListingsContainerView view) {
            view.showFullScreenProgress(b);
        }
    }

    public class FlowupScreenCommand extends ViewCommand<MinuteListingsContainerView> {
        public final ListingMode listingMode;

        public FlowupScreenCommand(ListingMode EDIT_MODE) {
            super("flowupScreen", AddToEndSingleStrategy.class);
            // A newer flowupScreen call replaces this queued command, so only the last requested
            // mode is replayed.
            this.listingMode = EDIT_MODE;
        }

        @Override
        public void apply(MinuteListingsContainerView view) {
            view.flowupScreen(listingMode);
        }
    }
}
