/*
 * Acts for the booking view whether none, one or several views are attached. Each interface call
 * becomes a command, the command's strategy places it in a queue, and it is sent to every attached
 * view before being kept or dropped. Four calls keep only their newest arguments for replay to
 * views that attach later, while the success notice runs once. With no view attached, a call
 * returns after queuing.
 */
package com.zenratec.fatzoo.presentation.appointment;

import com.zenratec.fatzoo.entity.HouseExtra;
import com.zenratec.fatzoo.ui.global.list.calendar.Month;
import com.zenratec.fatzoo.ui.global.list.calendar.TimeInterval;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class BookAppointmentView$$State extends MvpViewState<BookAppointmentView> implements BookAppointmentView {

    @Override
    public void showSucessAppointmentCreated() {
        ShowSucessAppointmentCreatedCommand command = new ShowSucessAppointmentCreatedCommand();
        // beforeApply lets the strategy queue the command first, so a success notice raised while
        // no view is attached still waits there and is shown once a view attaches.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (BookAppointmentView view : views) {
            // Under this strategy the success command is delivered once and removed from the queue.
            view.showSucessAppointmentCreated();
        }
        // afterApply removes the command, so it is not replayed.
        viewCommands.afterApply(command);
    }

    @Override
    public void showFullScreenProgress(boolean show) {
        ShowFullScreenProgressCommand command = new ShowFullScreenProgressCommand(show);
        // Under the keep-latest strategy, beforeApply removes any earlier queued command of the
        // same kind before adding this one, so show(true) then show(false) with no view attached
        // leaves only false to replay.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (BookAppointmentView view : views) {
            view.showFullScreenProgress(show);
        }
        // afterApply leaves keep-latest commands in the queue, so this value is applied again when
        // a view reattaches.
        viewCommands.afterApply(command);
    }

    @Override
    public void setAppointmentInfo(HouseExtra item) {
        SetAppointmentInfoCommand command = new SetAppointmentInfoCommand(item);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (BookAppointmentView view : views) {
            view.setAppointmentInfo(item);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setCalendar(List<Month> items) {
        SetCalendarCommand command = new SetCalendarCommand(items);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (BookAppointmentView view : views) {
            view.setCalendar(items);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTimerPicker(boolean show, List<TimeInterval> timeList) {
        // The flag and the list travel in one command, so a later hide replaces the earlier show
        // along with its list: (true, listA) then (false, listB) leaves only the second to replay.
        ShowTimerPickerCommand command = new ShowTimerPickerCommand(show, timeList);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (BookAppointmentView view : views) {
            view.showTimerPicker(show, timeList);
        }
        viewCommands.afterApply(command);
    }

    public class ShowSucessAppointmentCreatedCommand extends ViewCommand<BookAppointmentView> {
        public ShowSucessAppointmentCreatedCommand() {
            // Each command passes its method name and strategy class to ViewCommand, and changing
            // the strategy here changes how the queue treats the call without touching the methods
            // above.
            super("showSucessAppointmentCreated", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(BookAppointmentView mvpView) {
            mvpView.showSucessAppointmentCreated();
        }
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<BookAppointmentView> {
        /**
         * The fields keep the call's arguments so apply can repeat the call on a view that
         * attaches afterwards.
         */
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(BookAppointmentView mvpView) {
            mvpView.showFullScreenProgress(show);
        }
    }

    public class SetAppointmentInfoCommand extends ViewCommand<BookAppointmentView> {
        public final HouseExtra house;

        public SetAppointmentInfoCommand(HouseExtra house) {
            super("setAppointmentInfo", AddToEndSingleStrategy.class);
            this.house = house;
        }

        @Override
        public void apply(BookAppointmentView mvpView) {
            mvpView.setAppointmentInfo(house);
        }
    }

    public class SetCalendarCommand extends ViewCommand<BookAppointmentView> {
        /**
         * The list reference itself is stored, so a replay hands the same list object to the newly
         * attached view.
         */
        public final List<Month> items;

        public SetCalendarCommand(List<Month> items) {
            super("setCalendar", AddToEndSingleStrategy.class);
            this.items = items;
        }

        @Override
        public void apply(BookAppointmentView mvpView) {
            mvpView.setCalendar(items);
        }
    }

    public class ShowTimerPickerCommand extends ViewCommand<BookAppointmentView> {
        public final boolean show;
        public final List<TimeInterval> timeList;

        public ShowTimerPickerCommand(boolean show, List<TimeInterval> timeList) {
            super("showTimerPicker", AddToEndSingleStrategy.class);
            this.show = show;
            this.timeList = timeList;
        }

        @Override
        public void apply(BookAppointmentView mvpView) {
            mvpView.showTimerPicker(show, timeList);
        }
    }
}
