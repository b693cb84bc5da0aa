/*
 * Keeps the TimeListingView calls made by the presenter so they can reach views that attach later,
 * while also passing each call straight to every view already attached. Every method follows the
 * same order: build a command, let the queue's strategy record it in beforeApply, stop if no view
 * is attached, call each view, then let afterApply finish. The date picker, time picker and error
 * message keep only their latest command, while the times list and current action are delivered
 * once.
 */
package com.zenratec.fatzoo.presentation.listing.time;

import com.zenratec.fatzoo.ui.global.entity.TimeAction;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class TimeListingView$$State extends MvpViewState<TimeListingView> implements TimeListingView
{

	public class ShowDatePickerCommand extends ViewCommand<TimeListingView>
	{
		public final boolean show;
		public final Long dateInstant;

		public ShowDatePickerCommand(boolean show, Long dateInstant)
		{
			// Only the most recent date-picker command survives. For example, showDatePicker(true,
			// someInstant) then showDatePicker(false, null) leaves only the hide call to be
			// replayed.
			super("showDatePicker", AddToEndSingleStrategy.class);
			this.show = show;
			this.dateInstant = dateInstant;
		}

		@Override
		public void apply(TimeListingView mvpView)
		{
			mvpView.showDatePicker(show, dateInstant);
		}
	}

	@Override
	public void showDatePicker(boolean show, Long dateInstant)
	{
		ShowDatePickerCommand command = new ShowDatePickerCommand(show, dateInstant);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for(TimeListingView view: views){
			view.showDatePicker(show, dateInstant);
		}

		viewCommands.afterApply(command);
	}

	public class ShowTimePickerCommand extends ViewCommand<TimeListingView>
	{
		public final boolean show;
		public final Integer hour;
		public final Integer minute;

		/**
		 * hour and minute are boxed, so they may be null; they are only stored and passed on,
		 * never checked.
		 */
		public ShowTimePickerCommand(boolean show, Integer hour, Integer minute)
		{
			super("showTimePicker", AddToEndSingleStrategy.class);
			this.show = show;
			this.hour = hour;
			this.minute = minute;
		}

		@Override
		public void apply(TimeListingView mvpView)
		{
			mvpView.showTimePicker(show, hour, minute);
		}
	}

	@Override
	public void showTimePicker(boolean show, Integer hour, Integer minute)
	{
		ShowTimePickerCommand command = new ShowTimePickerCommand(show, hour, minute);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for(TimeListingView view: views){
			view.showTimePicker(show, hour, minute);
		}

		viewCommands.afterApply(command);
	}

	public class SetDateTimeErrorCommand extends ViewCommand<TimeListingView>
	{
		public final String message;

		public SetDateTimeErrorCommand(String message)
		{
			// Calling this again replaces the stored message, and the earlier one is not replayed.
			super("setDateTimeError", AddToEndSingleStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(TimeListingView mvpView)
		{
			mvpView.setDateTimeError(message);
		}
	}

	@Override
	public void setDateTimeError(String error)
	{
		SetDateTimeErrorCommand command = new SetDateTimeErrorCommand(error);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for(TimeListingView view: views){
			view.setDateTimeError(error);
		}

		viewCommands.afterApply(command);
	}

	public class SetTimesCommand extends ViewCommand<TimeListingView>
	{
		/**
		 * The list reference itself is stored without a copy, so changes made to that list before
		 * a waiting view attaches are what the view sees.
		 */
		public final List<?> times;

		public SetTimesCommand(List<?> times)
		{
			// The list is removed from the queue after it reaches a view, so a view that attaches
			// later gets no list unless setTimes is called again.
			super("setTimes", OneExecutionStateStrategy.class);
			this.times = times;
		}

		@Override
		public void apply(TimeListingView mvpView)
		{
			mvpView.setTimes(times);
		}
	}

	@Override
	public void setTimes(List<?> times)
	{
		SetTimesCommand command = new SetTimesCommand(times);
		viewCommands.beforeApply(command);

		// Returning here skips afterApply, so a one-execution command stays queued until the first
		// view attaches and runs it.
		if (hasNotView()) return;

		for(TimeListingView view: views){
			view.setTimes(times);
		}

		viewCommands.afterApply(command);
	}

	public class SetCurrentActionCommand extends ViewCommand<TimeListingView>
	{
		public final TimeAction timeAction;

		public SetCurrentActionCommand(TimeAction timeAction)
		{
			super("setCurrentAction", OneExecutionStateStrategy.class);
			this.timeAction = timeAction;
		}

		@Override
		public void apply(TimeListingView mvpView)
		{
			mvpView.setCurrentAction(timeAction);
		}
	}

	@Override
	public void setCurrentAction(TimeAction timeAction)
	{
		SetCurrentActionCommand command = new SetCurrentActionCommand(timeAction);
		viewCommands.beforeApply(command);

		if (hasNotView()) return;

		for(TimeListingView view: views){
			view.setCurrentAction(timeAction);
		}

		viewCommands.afterApply(command);
	}
}
