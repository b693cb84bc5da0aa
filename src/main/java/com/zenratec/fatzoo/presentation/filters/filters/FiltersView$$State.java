/*
 * Sits between presenter and screen for the filters view: each view method wraps its arguments in
 * a command, records it in the shared viewCommands queue, forwards the call to every attached
 * view, then marks the command applied. Every command is registered with AddToEndSingleStrategy,
 * so the queue keeps only the latest call per method, and a view that attaches later is replayed
 * one showData, one showEmptyView and so on rather than the full history. All eight methods keep
 * the same before, check, forward, after order.
 */
package com.zenratec.fatzoo.presentation.filters.filters;

import android.os.Bundle;

import com.zenratec.fatzoo.entity.Action;
import com.zenratec.fatzoo.entity.Filter;
import com.zenratec.fatzoo.ui.global.entity.YesNoMode;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class FiltersView$$State extends MvpViewState<FiltersView> implements FiltersView {

  @Override
  public void showActionPicker(boolean show, Integer actionItemId, List<? extends Action> actionList) {
    // showActionPicker(true, …) followed by showActionPicker(false, …) leaves only the false
    // command queued, so a view that reattaches is told to hide the picker rather than reopen it.
    FiltersView$$State.ShowActionPickerCommand showActionPickerCommand = new FiltersView$$State.ShowActionPickerCommand(show, actionItemId, actionList);
    // beforeApply runs ahead of the no-view check, so the command is queued even while nothing is
    // attached, and that stored copy is what reaches the view once it attaches.
    viewCommands.beforeApply(showActionPickerCommand);

    // With no attached view the method returns here; afterApply is skipped and the command simply
    // waits in the queue.
    if (hasNotView()) {
      return;
    }

    // views can hold more than one attached view, and each one gets the same arguments in
    // iteration order.
    for(FiltersView view : views) {
      view.showActionPicker(show, actionItemId, actionList);
    }
    // afterApply lets the strategy act after delivery; the command stays in the queue for later
    // replays.
    viewCommands.afterApply(showActionPickerCommand);
  }

  @Override
  public void showEmptyProgress(boolean show) {
    FiltersView$$State.ShowEmptyProgressCommand showEmptyProgressCommand = new FiltersView$$State.ShowEmptyProgressCommand(show);
    viewCommands.beforeApply(showEmptyProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(FiltersView view : views) {
      view.showEmptyProgress(show);
    }
    viewCommands.afterApply(showEmptyProgressCommand);
  }

  @Override
  public void showEmptyView(boolean show) {
    FiltersView$$State.ShowEmptyViewCommand showEmptyViewCommand = new FiltersView$$State.ShowEmptyViewCommand(show);
    viewCommands.beforeApply(showEmptyViewCommand);

    if (hasNotView()) {
      return;
    }

    for(FiltersView view : views) {
      view.showEmptyView(show);
    }
    viewCommands.afterApply(showEmptyViewCommand);
  }

  @Override
  public void showData(boolean show, List<Filter> data) {
    // The command keeps the list reference it was given, so a replay hands the view this same list
    // object, including any changes made to it after the call.
    FiltersView$$State.ShowDataCommand showDataCommand = new FiltersView$$State.ShowDataCommand(show, data);
    viewCommands.beforeApply(showDataCommand);

    if (hasNotView()) {
      return;
    }

    for(FiltersView view : views) {
      view.showData(show, data);
    }
    viewCommands.afterApply(showDataCommand);
  }

  @Override
  public void showPageProgress(boolean show) {
    FiltersView$$State.ShowPageProgressCommand showPageProgressCommand = new FiltersView$$State.ShowPageProgressCommand(show);
    viewCommands.beforeApply(showPageProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(FiltersView view : views) {
      view.showPageProgress(show);
    }
    viewCommands.afterApply(showPageProgressCommand);
  }

  @Override
  public void showRefreshProgress(boolean show) {
    FiltersView$$State.ShowRefreshProgressCommand showRefreshProgressCommand = new FiltersView$$State.ShowRefreshProgressCommand(show);
    viewCommands.beforeApply(showRefreshProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(FiltersView view : views) {
      view.showRefreshProgress(show);
    }
    viewCommands.afterApply(showRefreshProgressCommand);
  }

  @Override
  public void showFullScreenProgress(boolean show) {
    FiltersView$$State.ShowFullScreenProgressCommand showFullScreenProgressCommand = new FiltersView$$State.ShowFullScreenProgressCommand(show);
    viewCommands.beforeApply(showFullScreenProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(FiltersView view : views) {
      view.showFullScreenProgress(show);
    }
    viewCommands.afterApply(showFullScreenProgressCommand);
  }

  @Override
  public void showYesNoDialog(boolean show, Boolean currentUserIsAgent, YesNoMode mode, Bundle data) {
    // A hide call replaces the earlier show call under the same tag, so a reattached view receives
    // show false and does not reopen the dialog.
    FiltersView$$State.ShowYesNoDialogCommand showYesNoDialogCommand = new FiltersView$$State.ShowYesNoDialogCommand(show, currentUserIsAgent, mode, data);
    viewCommands.beforeApply(showYesNoDialogCommand);

    if (hasNotView()) {
      return;
    }

    for(FiltersView view : views) {
      view.showYesNoDialog(show, currentUserIsAgent, mode, data);
    }
    viewCommands.afterApply(showYesNoDialogCommand);
  }

  /**
   * Holds the arguments of one showActionPicker call so the queue can replay it; apply repeats the
   * call with the stored values.
   */
  public class ShowActionPickerCommand extends ViewCommand<FiltersView> {
    public final boolean show;

    public final Integer actionItemId;

    public final List<? extends Action> actionList;

    public ShowActionPickerCommand(boolean show, Integer actionItemId, List<? extends Action> actionList) {
      // The tag plus AddToEndSingleStrategy decide replacement: a new showActionPicker command
      // displaces the one queued before it.
      super("showActionPicker", AddToEndSingleStrategy.class);
      this.show = show;
      this.actionItemId = actionItemId;
      this.actionList = actionList;
    }

    @Override
    public void apply(FiltersView mvpView) {
      mvpView.showActionPicker(show, actionItemId, actionList);
    }
  }

  public class ShowEmptyProgressCommand extends ViewCommand<FiltersView> {
    public final boolean show;

    public ShowEmptyProgressCommand(boolean show) {
      super("showEmptyProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(FiltersView mvpView) {
      mvpView.showEmptyProgress(show);
    }
  }

  public class ShowEmptyViewCommand extends ViewCommand<FiltersView> {
    public final boolean show;

    public ShowEmptyViewCommand(boolean show) {
      super("showEmptyView", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(FiltersView mvpView) {
      mvpView.showEmptyView(show);
    }
  }

  /**
   * Stores both the flag and the list, so after showData(false, list) a replay still passes that
   * list to the view, with show false.
   */
  public class ShowDataCommand extends ViewCommand<FiltersView> {
    public final boolean show;

    public final List<Filter> data;

    public ShowDataCommand(boolean show, List<Filter> data) {
      super("showData", AddToEndSingleStrategy.class);
      this.show = show;
      this.data = data;
    }

    @Override
    public void apply(FiltersView mvpView) {
      mvpView.showData(show, data);
    }
  }

  public class ShowPageProgressCommand extends ViewCommand<FiltersView> {
    public final boolean show;

    public ShowPageProgressCommand(boolean show) {
      super("showPageProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(FiltersView mvpView) {
      mvpView.showPageProgress(show);
    }
  }

  public class ShowRefreshProgressCommand extends ViewCommand<FiltersView> {
    public final boolean show;

    public ShowRefreshProgressCommand(boolean show) {
      super("showRefreshProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(FiltersView mvpView) {
      mvpView.showRefreshProgress(show);
    }
  }

  public class ShowFullScreenProgressCommand extends ViewCommand<FiltersView> {
    public final boolean show;

    public ShowFullScreenProgressCommand(boolean show) {
      super("showFullScreenProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(FiltersView mvpView) {
      mvpView.showFullScreenProgress(show);
    }
  }

  /**
   * The Boolean and the Bundle are kept as references with no null check; apply passes them to the
   * view exactly as received.
   */
  public class ShowYesNoDialogCommand extends ViewCommand<FiltersView> {
    public final boolean show;

    public final Boolean currentUserIsAgent;

    public final YesNoMode mode;

    public final Bundle data;

    public ShowYesNoDialogCommand(boolean show, Boolean currentUserIsAgent, YesNoMode mode, Bundle data) {
      super("showYesNoDialog", AddToEndSingleStrategy.class);
      this.show = show;
      this.currentUserIsAgent = currentUserIsAgent;
      this.mode = mode;
      this.data = data;
    }

    @Override
    public void apply(FiltersView mvpView) {
      mvpView.showYesNoDialog(show, currentUserIsAgent, mode, data);
    }
  }
}
