/*
 * Proxy that the appointments presenter talks to instead of the real view. Each method builds a
 * command holding its arguments, hands it to the command queue through beforeApply, and, if any
 * view is attached, calls the same method on each one before afterApply. Every command uses
 * AddToEndSingleStrategy. Queuing a command removes an earlier command of the same class and
 * appends the new one. A view that attaches later therefore gets only the latest call of each
 * method, in the order of those latest calls.
 */
package com.zenratec.fatzoo.presentation.main.appointments;

import android.os.Bundle;

import com.zenratec.fatzoo.entity.Appointment;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;
import com.zenratec.fatzoo.ui.global.entity.YesNoMode;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class AppointmentsView$$State extends MvpViewState<com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView> implements com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView {


    @Override
    public void initListAdapter(boolean currentUserIsAgent) {
        // The flag is kept in the command, so a view that attaches later sets up its adapter with
        // the same value.
        InitListAdapterCommand initListAdapterCommand = new InitListAdapterCommand(currentUserIsAgent);
        // beforeApply runs before the attached check, so the call is queued even when no view is
        // present. For example, initListAdapter(true) made while detached is replayed on the next
        // attach.
        viewCommands.beforeApply(initListAdapterCommand);

        // No attached view, so the method stops here and leaves the command queued for replay.
        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView view : views) {
            view.initListAdapter(currentUserIsAgent);
        }

        // This strategy does nothing after delivery, so the command stays queued and is replayed
        // when a view attaches again.
        viewCommands.afterApply(initListAdapterCommand);
    }

    @Override
    public void showEmptyProgress(boolean show) {
        // Example: showEmptyProgress(true) and then showEmptyProgress(false) while detached leave
        // only the false command queued, because the second replaces the first.
        ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(show);
        viewCommands.beforeApply(showEmptyProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView view : views) {
            view.showEmptyProgress(show);
        }

        viewCommands.afterApply(showEmptyProgressCommand);
    }

    @Override
    public void showEmptyView(boolean show) {
        // Only earlier showEmptyView commands are replaced, and a queued showData is kept. For
        // example, showData, then showEmptyView, then showData again leave showEmptyView ahead of
        // showData in the queue.
        ShowEmptyViewCommand showEmptyViewCommand = new ShowEmptyViewCommand(show);
        viewCommands.beforeApply(showEmptyViewCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView view : views) {
            view.showEmptyView(show);
        }

        viewCommands.afterApply(showEmptyViewCommand);
    }

    @Override
    public void showData(boolean show, java.util.List<com.zenratec.fatzoo.entity.Appointment> appointments) {
        // The command keeps the list reference it is given. Any change made to that list before a
        // replay shows up in what the view receives.
        ShowDataCommand showDataCommand = new ShowDataCommand(show, appointments);
        viewCommands.beforeApply(showDataCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView view : views) {
            view.showData(show, appointments);
        }

        viewCommands.afterApply(showDataCommand);
    }

    @Override
    public void showPageProgress(boolean show) {
        // Page, refresh and full-screen progress each have their own command class, so none of
        // them displaces the others. A full-screen true and a page false can both sit in the
        // queue.
        ShowPageProgressCommand showPageProgressCommand = new ShowPageProgressCommand(show);
        viewCommands.beforeApply(showPageProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView view : views) {
            view.showPageProgress(show);
        }

        viewCommands.afterApply(showPageProgressCommand);
    }

    @Override
    public void showRefreshProgress(boolean show) {
        // Replaces only an earlier refresh-progress command. The latest value is the one a newly
        // attached view receives.
        ShowRefreshProgressCommand showRefreshProgressCommand = new ShowRefreshProgressCommand(show);
        viewCommands.beforeApply(showRefreshProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView view : views) {
            view.showRefreshProgress(show);
        }

        viewCommands.afterApply(showRefreshProgressCommand);
    }

    @Override
    public void showFullScreenProgress(boolean show) {
        // As with the other indicators, only the last full-screen value called is kept for replay.
        ShowFullScreenProgressCommand showFullScreenProgressCommand = new ShowFullScreenProgressCommand(show);
        viewCommands.beforeApply(showFullScreenProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView view : views) {
            view.showFullScreenProgress(show);
        }

        viewCommands.afterApply(showFullScreenProgressCommand);
    }

    @Override
    public void showYesNoDialog(boolean show, Boolean currentUserIsAgent, com.zenratec.fatzoo.ui.global.entity.YesNoMode dialogMode, android.os.Bundle dialogArgs) {
        // The dialog command stays queued after it is shown. A view that attaches again is asked
        // to show the dialog again, unless a later call with show false has replaced it.
        ShowYesNoDialogCommand showYesNoDialogCommand = new ShowYesNoDialogCommand(show, currentUserIsAgent, dialogMode, dialogArgs);
        viewCommands.beforeApply(showYesNoDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView view : views) {
            // currentUserIsAgent is a boxed Boolean and dialogArgs a Bundle. Both are passed on
            // exactly as received, including null.
            view.showYesNoDialog(show, currentUserIsAgent, dialogMode, dialogArgs);
        }

        viewCommands.afterApply(showYesNoDialogCommand);
    }

    @Override
    public void showHouseDescriptionDialog(boolean show, Integer appointmentId, com.zenratec.fatzoo.ui.global.entity.HouseMode dialogMode, com.zenratec.fatzoo.ui.global.entity.HouseInfo houseInfo) {
        // appointmentId and houseInfo are held as given, including null, and reach the view
        // unchanged on replay.
        ShowHouseDescriptionDialogCommand showHouseDescriptionDialogCommand = new ShowHouseDescriptionDialogCommand(show, appointmentId, dialogMode, houseInfo);
        viewCommands.beforeApply(showHouseDescriptionDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView view : views) {
            view.showHouseDescriptionDialog(show, appointmentId, dialogMode, houseInfo);
        }

        viewCommands.afterApply(showHouseDescriptionDialogCommand);
    }

    /**
     * Replays initListAdapter. The constructor passes ViewCommand the tag string and the strategy
     * class, and stores the flag under the name userIsAgent.
     */
    public class InitListAdapterCommand extends ViewCommand<com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView> {
        public final boolean userIsAgent;

        public InitListAdapterCommand(boolean userIsAgent) {
            // The first argument is the command's tag. The strategy class decides how this command
            // is placed in the queue.
            super("initListAdapter", AddToEndSingleStrategy.class);
            this.userIsAgent = userIsAgent;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView mvpView) {
            mvpView.initListAdapter(userIsAgent);
        }
    }

    /**
     * Carries the latest empty-progress flag for replay.
     */
    public class ShowEmptyProgressCommand extends ViewCommand<com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView> {
        public final boolean show;

        public ShowEmptyProgressCommand(boolean show) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView mvpView) {
            mvpView.showEmptyProgress(show);
        }
    }

    public class ShowEmptyViewCommand extends ViewCommand<com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView> {
        public final boolean show;

        public ShowEmptyViewCommand(boolean show) {
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView mvpView) {
            mvpView.showEmptyView(show);
        }
    }

    /**
     * Holds the show flag together with the appointment list. apply passes the stored reference
     * back to the view.
     */
    public class ShowDataCommand extends ViewCommand<com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView> {
        public final boolean show;
        public final java.util.List<com.zenratec.fatzoo.entity.Appointment> data;

        public ShowDataCommand(boolean show, java.util.List<com.zenratec.fatzoo.entity.Appointment> data) {
            super("showData", AddToEndSingleStrategy.class);
            this.show = show;
            this.data = data;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView mvpView) {
            mvpView.showData(show, data);
        }
    }

    /**
     * Each progress command stores only its show flag, and apply calls the matching view method
     * with it.
     */
    public class ShowPageProgressCommand extends ViewCommand<com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView> {
        public final boolean show;

        public ShowPageProgressCommand(boolean show) {
            super("showPageProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView mvpView) {
            mvpView.showPageProgress(show);
        }
    }

    public class ShowRefreshProgressCommand extends ViewCommand<com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView> {
        public final boolean show;

        public ShowRefreshProgressCommand(boolean show) {
            super("showRefreshProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView mvpView) {
            mvpView.showRefreshProgress(show);
        }
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView> {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView mvpView) {
            mvpView.showFullScreenProgress(show);
        }
    }

    /**
     * Stores the dialog arguments under the names mode and data. apply hands them back in the
     * original parameter order.
     */
    public class ShowYesNoDialogCommand extends ViewCommand<com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView> {
        public final boolean show;
        public final Boolean currentUserIsAgent;
        public final com.zenratec.fatzoo.ui.global.entity.YesNoMode mode;
        public final android.os.Bundle data;

        public ShowYesNoDialogCommand(boolean show, Boolean currentUserIsAgent, com.zenratec.fatzoo.ui.global.entity.YesNoMode mode, android.os.Bundle data) {
            super("showYesNoDialog", AddToEndSingleStrategy.class);
            this.show = show;
            this.currentUserIsAgent = currentUserIsAgent;
            this.mode = mode;
            this.data = data;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView mvpView) {
            mvpView.showYesNoDialog(show, currentUserIsAgent, mode, data);
        }
    }

    /**
     * Field id holds appointmentId and field appointment holds the HouseMode dialog mode. apply
     * passes them back in constructor order.
     */
    public class ShowHouseDescriptionDialogCommand extends ViewCommand<com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView> {
        public final boolean show;
        public final Integer id;
        public final com.zenratec.fatzoo.ui.global.entity.HouseMode appointment;
        public final com.zenratec.fatzoo.ui.global.entity.HouseInfo houseInfo;

        public ShowHouseDescriptionDialogCommand(boolean show, Integer id, com.zenratec.fatzoo.ui.global.entity.HouseMode appointment, com.zenratec.fatzoo.ui.global.entity.HouseInfo houseInfo) {
            super("showHouseDescriptionDialog", AddToEndSingleStrategy.class);
            this.show = show;
            this.id = id;
            this.appointment = appointment;
            this.houseInfo = houseInfo;
        }

        @Override
        public void apply(com.zenratec.fatzoo.presentation.main.appointments.AppointmentsView mvpView) {
            mvpView.showHouseDescriptionDialog(show, id, appointment, houseInfo);
        }
    }
}
