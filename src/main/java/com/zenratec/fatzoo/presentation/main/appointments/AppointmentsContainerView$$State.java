/*
 * Stands in for the real container view. Each selectInitTab call is wrapped in a command, passed
 * through the view-command queue, and applied to every attached view. The command uses
 * OneExecutionStateStrategy, so it waits in the queue while no view is attached and is dropped
 * once it has run, and a view that attaches again does not select the tab a second time.
 */
package com.zenratec.fatzoo.presentation.main.appointments;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AppointmentsContainerView$$State extends MvpViewState<com.zenratec.fatzoo.presentation.main.appointments.AppointmentsContainerView> implements com.zenratec.fatzoo.presentation.main.appointments.AppointmentsContainerView {


    @Override
    public void selectInitTab(String pushType) {
        SelectInitTabCommand selectInitTabCommand = new SelectInitTabCommand(pushType);
        viewCommands.beforeApply(selectInitTabCommand);

        // With no view attached, the method stops here and the command stays queued until the next
        // attach.
        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.main.appointments.AppointmentsContainerView view : views) {
            view.selectInitTab(pushType);
        }

        // afterApply lets the one-shot strategy remove the command now that it has been delivered.
        viewCommands.afterApply(selectInitTabCommand);
    }

    public class SelectInitTabCommand extends ViewCommand<com.zenratec.fatzoo.presentation.main.appointments.AppointmentsContainerView> {
        public final String pushType;

        public SelectInitTabCommand(String pushType) {
            super("selectInitTab", OneExecutionStateStrategy.class);
            this.pushType = pushType;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.main.appointments.AppointmentsContainerView mvpView) {
            mvpView.selectInitTab(pushType);
        }
    }
}
