/*
 * Sits between a presenter and any attached InsightView, recording each view call as a command so
 * it can be replayed later. Every overridden method follows one sequence: wrap the arguments in a
 * command, pass it to viewCommands.beforeApply, return early if no view is attached, otherwise
 * call the same method on each attached view, then call afterApply. All six commands use
 * AddToEndSingleStrategy. Under that strategy each new command replaces the earlier one of the
 * same class in the queue, so a view that attaches later receives only the last value of each.
 */
package com.zenratec.fatzoo.presentation.insight.insight;

import com.zenratec.fatzoo.entity.HouseStatisticType;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class InsightView$$State extends MvpViewState<InsightView> implements InsightView {

	@Override
	public void showRefreshProgress(boolean show) {
		ShowRefreshProgressCommand showRefreshProgressCommand = new ShowRefreshProgressCommand(show);
		// beforeApply runs before the early return, so the command enters the queue even while no
		// view is attached and is applied on the next attach.
		viewCommands.beforeApply(showRefreshProgressCommand);

		// With no view attached, afterApply is skipped as well. For this strategy the command
		// stays queued either way.
		if (hasNotView()) {
			return;
		}

		for(InsightView view : views) {
			view.showRefreshProgress(show);
		}

		// afterApply lets the strategy adjust the queue after the views have handled the command.
		// AddToEndSingleStrategy leaves the command in place, which is what makes it replayable.
		viewCommands.afterApply(showRefreshProgressCommand);
	}

	@Override
	public void showPageProgress(boolean show) {
		ShowPageProgressCommand showPageProgressCommand = new ShowPageProgressCommand(show);
		viewCommands.beforeApply(showPageProgressCommand);

		if (hasNotView()) {
			return;
		}

		for(InsightView view : views) {
			view.showPageProgress(show);
		}

		viewCommands.afterApply(showPageProgressCommand);
	}

	@Override
	public void showData(boolean isPaging, List<?> data) {
		// Only the latest showData survives in the queue, so a view that attaches later is
		// replayed the most recent isPaging flag and list, not the earlier calls.
		ShowDataCommand showDataCommand = new ShowDataCommand(isPaging, data);
		viewCommands.beforeApply(showDataCommand);

		if (hasNotView()) {
			return;
		}

		for(InsightView view : views) {
			view.showData(isPaging, data);
		}

		viewCommands.afterApply(showDataCommand);
	}

	@Override
	public void showEmptyView(boolean show) {
		ShowEmptyViewCommand showEmptyViewCommand = new ShowEmptyViewCommand(show);
		viewCommands.beforeApply(showEmptyViewCommand);

		if (hasNotView()) {
			return;
		}

		for(InsightView view : views) {
			view.showEmptyView(show);
		}

		viewCommands.afterApply(showEmptyViewCommand);
	}

	@Override
	public void showEmptyProgress(boolean show) {
		ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(show);
		viewCommands.beforeApply(showEmptyProgressCommand);

		if (hasNotView()) {
			return;
		}

		for(InsightView view : views) {
			view.showEmptyProgress(show);
		}

		viewCommands.afterApply(showEmptyProgressCommand);
	}

	@Override
	public void setLaunchInfo(HouseStatisticType mode) {
		SetLaunchInfoCommand setLaunchInfoCommand = new SetLaunchInfoCommand(mode);
		viewCommands.beforeApply(setLaunchInfoCommand);

		if (hasNotView()) {
			return;
		}

		for(InsightView view : views) {
			view.setLaunchInfo(mode);
		}

		viewCommands.afterApply(setLaunchInfoCommand);
	}

	/**
	 * Each command class holds the arguments of one view call and re-invokes that call in apply.
	 * The first constructor argument is the command's tag, and the second picks the queue
	 * strategy.
	 */
	public class ShowRefreshProgressCommand extends ViewCommand<InsightView> {
		public final boolean show;

		public ShowRefreshProgressCommand(boolean show) {
			super("showRefreshProgress", AddToEndSingleStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(InsightView mvpView) {
			mvpView.showRefreshProgress(show);
		}
	}

	public class ShowPageProgressCommand extends ViewCommand<InsightView> {
		public final boolean show;

		public ShowPageProgressCommand(boolean show) {
			super("showPageProgress", AddToEndSingleStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(InsightView mvpView) {
			mvpView.showPageProgress(show);
		}
	}

	public class ShowDataCommand extends ViewCommand<InsightView> {
		/**
		 * This field carries the isPaging argument, which apply passes back as the first parameter
		 * of showData.
		 */
		public final boolean show;

		public final List<?> data;

		public ShowDataCommand(boolean isPaging, List<?> data) {
			super("showData", AddToEndSingleStrategy.class);
			this.show = isPaging;
			// The list is held by reference, not copied, so changes made to it after the call are
			// visible when the command is replayed.
			this.data = data;
		}

		@Override
		public void apply(InsightView mvpView) {
			mvpView.showData(show, data);
		}
	}

	public class ShowEmptyViewCommand extends ViewCommand<InsightView> {
		public final boolean show;

		public ShowEmptyViewCommand(boolean show) {
			super("showEmptyView", AddToEndSingleStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(InsightView mvpView) {
			mvpView.showEmptyView(show);
		}
	}

	public class ShowEmptyProgressCommand extends ViewCommand<InsightView> {
		public final boolean show;

		public ShowEmptyProgressCommand(boolean show) {
			super("showEmptyProgress", AddToEndSingleStrategy.class);
			this.show = show;
		}

		@Override
		public void apply(InsightView mvpView) {
			mvpView.showEmptyProgress(show);
		}
	}

	public class SetLaunchInfoCommand extends ViewCommand<InsightView> {
		/**
		 * The mode is stored as given and may be null. apply forwards it unchanged to
		 * setLaunchInfo.
		 */
		public final HouseStatisticType mode;

		public SetLaunchInfoCommand(HouseStatisticType mode) {
			super("setLaunchInfo", AddToEndSingleStrategy.class);
			this.mode = mode;
		}

		@Override
		public void apply(InsightView mvpView) {
			mvpView.setLaunchInfo(mode);
		}
	}
}
