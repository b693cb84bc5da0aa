/*
 * Sits between the presenter and any attached AgencyInfoView. Each interface call is wrapped in a
 * command, recorded in the Moxy command queue and then forwarded to every attached view, so a view
 * that attaches later is replayed the saved commands. Both commands use AddToEndSingleStrategy, so
 * the queue keeps only the latest call for each method tag.
 */
package com.zenratec.fatzoo.presentation.agency;

import com.zenratec.fatzoo.entity.Agency;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class AgencyInfoView$$State extends MvpViewState<AgencyInfoView> implements AgencyInfoView {

    @Override
    public void setAgencyInfo(Agency agency) {
        SetAgencyInfoCommand command = new SetAgencyInfoCommand(agency);
        // The command is recorded before the view check, so the call is kept even with no view
        // attached and is replayed on the next attach.
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(AgencyInfoView view : views) {
            view.setAgencyInfo(agency);
        }

        this.viewCommands.afterApply(command);
    }

    @Override
    public void showFullScreenProgress(boolean show) {
        ShowFullScreenProgressCommand command = new ShowFullScreenProgressCommand(show);
        this.viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for(AgencyInfoView view : views) {
            view.showFullScreenProgress(show);
        }

        this.viewCommands.afterApply(command);
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<AgencyInfoView> {

        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            // The tag drives AddToEndSingle replacement: showFullScreenProgress(true) followed by
            // showFullScreenProgress(false) leaves only the false command for a view that attaches
            // afterwards.
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AgencyInfoView view) {
            view.showFullScreenProgress(show);
        }
    }

    public class SetAgencyInfoCommand extends ViewCommand<AgencyInfoView> {

        public final Agency agency;

        public SetAgencyInfoCommand(Agency agency) {
            super("setAgencyInfo", AddToEndSingleStrategy.class);
            this.agency = agency;
        }

        @Override
        public void apply(AgencyInfoView view) {
            view.setAgencyInfo(agency);
        }
    }

}
