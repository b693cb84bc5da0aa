/*
 * Records and forwards the three NotificationDialogView calls: agency info, progress and the agent
 * flag. Each call becomes a command using AddToEndSingleStrategy, stored before it reaches
 * attached views. Only the newest command of each kind is kept, and it is replayed to a view that
 * attaches later. Calls made with no view attached are stored but not delivered until then.
 */
package com.zenratec.fatzoo.presentation.notification;

import com.zenratec.fatzoo.entity.Agency;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class NotificationDialogView$$State extends MvpViewState<NotificationDialogView> implements NotificationDialogView {

    public class SetAgencyInfoCommand extends ViewCommand<NotificationDialogView>{
        public final Agency agency;
    public SetAgencyInfoCommand(Agency agency)
    {
        // A newer setAgencyInfo replaces this one in the queue, so a reattached view receives only
        // the last agency.
        super("setAgencyInfo", AddToEndSingleStrategy.class);
        this.agency = agency;
    }
    public void apply(NotificationDialogView view) { view.setAgencyInfo(this.agency); }
}

    @Override
    public void setAgencyInfo(Agency agency)
    {
        SetAgencyInfoCommand SetAgencyInfoCommand = new SetAgencyInfoCommand(agency);
        viewCommands.beforeApply(SetAgencyInfoCommand);

        // Returning before afterApply keeps the command queued for the next view that attaches.
        if (hasNotView()) { return;
    }
        for (NotificationDialogView view : this.views) {
        view.setAgencyInfo(agency);
    }

        viewCommands.afterApply(SetAgencyInfoCommand);
         }

    public class ShowFullScreenProgressCommand extends ViewCommand<NotificationDialogView>{
        public final boolean show;
        public ShowFullScreenProgressCommand(boolean show)
        {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }
    public void apply(NotificationDialogView view) { view.showFullScreenProgress(this.show); }
}

    @Override
    public void showFullScreenProgress(boolean show)
    {
        ShowFullScreenProgressCommand ShowFullScreenProgressCommand = new ShowFullScreenProgressCommand(show);
        viewCommands.beforeApply(ShowFullScreenProgressCommand);

        if (hasNotView()) { return;
    }
        for (NotificationDialogView view : this.views) {
        view.showFullScreenProgress(show);
    }

        viewCommands.afterApply(ShowFullScreenProgressCommand);
}

    public class IsAgentCommand extends ViewCommand<NotificationDialogView>{
        public final boolean agent;
        public IsAgentCommand(boolean agent)
        {
            super("isAgent", AddToEndSingleStrategy.class);
            this.agent = agent;
        }
    public void apply(NotificationDialogView view) { view.isAgent(this.agent); }
}

    @Override
    public void isAgent(boolean agent)
    {
        // An agent flag set while no view exists is still applied once a view attaches, together
        // with the latest agency and progress values.
        IsAgentCommand IsAgentCommand = new IsAgentCommand(agent);
        viewCommands.beforeApply(IsAgentCommand);

        if (hasNotView()) { return;
    }
        for (NotificationDialogView view : this.views) {
        view.isAgent(agent);
    }

        viewCommands.afterApply(IsAgentCommand);
        }
        }
