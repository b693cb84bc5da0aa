/*
 * Sits between the presenter and any attached ClientProfileView. Each call is wrapped in a
 * command, recorded in the Moxy command queue, then forwarded to every attached view. Both
 * commands use the add-to-end-single strategy, so the queue keeps only the latest setData and the
 * latest showFullScreenProgress. Those two are replayed to a view that attaches later, for example
 * after the screen is recreated.
 */
package com.zenratec.fatzoo.presentation.client_profile.client_profile;

import com.zenratec.fatzoo.entity.ClientUser;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ClientProfileView$$State extends MvpViewState<ClientProfileView> implements ClientProfileView {
    public ClientProfileView$$State() {
        super();
    }


    @Override
    public void setData(ClientUser data, List<? extends Object> filtersData) {
        com.zenratec.fatzoo.presentation.client_profile.client_profile.ClientProfileView$$State.SetDataCommand setDataCommand = new com.zenratec.fatzoo.presentation.client_profile.client_profile.ClientProfileView$$State.SetDataCommand(data, filtersData);
        // Recording happens before the view check, so a call made while no view is attached is
        // still kept for replay.
        viewCommands.beforeApply(setDataCommand);

        if (hasNotView()) {
            return;
        }

        for(com.zenratec.fatzoo.presentation.client_profile.client_profile.ClientProfileView v: views) {
            v.setData(data, filtersData);
        }

        // Runs only once at least one view has received the call. For this strategy it leaves the
        // command in the queue.
        viewCommands.afterApply(setDataCommand);
    }

    public class SetDataCommand extends ViewCommand<ClientProfileView> {
        public final ClientUser data;
        public final List<? extends Object> filtersData;
        public SetDataCommand(ClientUser data, List<? extends Object> filtersData) {
            // The strategy finds the earlier command to replace by this tag, so setData(a)
            // followed by setData(b) leaves only b queued.
            super("setData", AddToEndSingleStrategy.class);
            this.data = data;
            this.filtersData = filtersData;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.client_profile.client_profile.ClientProfileView mvpView) {
            mvpView.setData(data, filtersData);
        }
    }

    @Override
    public void showFullScreenProgress(boolean show) {
        com.zenratec.fatzoo.presentation.client_profile.client_profile.ClientProfileView$$State.ShowFullScreenProgressCommand showFullScreenProgressCommand = new com.zenratec.fatzoo.presentation.client_profile.client_profile.ClientProfileView$$State.ShowFullScreenProgressCommand(show);
        viewCommands.beforeApply(showFullScreenProgressCommand);

        if (hasNotView()) {
            return;
        }

        for(com.zenratec.fatzoo.presentation.client_profile.client_profile.ClientProfileView v: views) {
            v.showFullScreenProgress(show);
        }

        viewCommands.afterApply(showFullScreenProgressCommand);
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<ClientProfileView> {
        public final boolean show;
        public ShowFullScreenProgressCommand(boolean show) {
            // Same tag rule: show(true) followed by show(false) leaves just the false command to
            // replay.
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.client_profile.client_profile.ClientProfileView mvpView) {
            mvpView.showFullScreenProgress(show);
        }
    }
}
