/*
 * Sits between the presenter and SearchFilterView. Each call becomes a command in the view-state
 * queue and is forwarded to every attached view. A view that attaches later gets the latest
 * progress state replayed. Under AddToEndSingleStrategy only the newest full-screen progress
 * command is kept.
 */
package com.zenratec.fatzoo.presentation.main.filter_search;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class SearchFilterView$$State extends MvpViewState<SearchFilterView> implements SearchFilterView {


    @Override
    public void showFullScreenProgress(boolean show) {
        ShowFullScreenProgressCommand showFullScreenProgressCommand = new ShowFullScreenProgressCommand(show);
        // The command is queued before the no-view check, so it is stored even while nothing is
        // attached and can be replayed later.
        viewCommands.beforeApply(showFullScreenProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (SearchFilterView view : views) {
            view.showFullScreenProgress(show);
        }

        // This is reached only when views are attached and each has already received the call.
        viewCommands.afterApply(showFullScreenProgressCommand);
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<SearchFilterView> {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SearchFilterView view) {
            view.showFullScreenProgress(show);
        }
    }
}
