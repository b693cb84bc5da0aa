/*
 * Moxy view state for the house picker: showData, showEmptyProgress and showPageProgress each
 * queue a command under AddToEndSingleStrategy, keeping only the newest one per method, then call
 * every attached view. With no view attached the command stays queued and is replayed through
 * apply once a view attaches.
 */
package com.zenratec.fatzoo.presentation.other.picker;

import com.zenratec.fatzoo.entity.House;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class OtherProfileHousePickerView$$State extends MvpViewState<OtherProfileHousePickerView> implements OtherProfileHousePickerView {

  @Override
  public void showData(boolean show,  List<House> data) {
    com.zenratec.fatzoo.presentation.other.picker.OtherProfileHousePickerView$$State.ShowDataCommand command = new com.zenratec.fatzoo.presentation.other.picker.OtherProfileHousePickerView$$State.ShowDataCommand(show, data);
    // Queued before the view check, so the latest list survives while no view is attached; a
    // second showData replaces the first in the queue.
    viewCommands.beforeApply(command);


    // No attached views means nothing to call; the queued command waits for the next attach.
    if (hasNotView()) {
      return;
    }

    for (OtherProfileHousePickerView view : views) {
      view.showData(show, data);
    }

    // Under AddToEndSingleStrategy afterApply leaves the command in the queue for views that
    // attach later.
    viewCommands.afterApply(command);
  }

  @Override
  public void showEmptyProgress(boolean show) {
    com.zenratec.fatzoo.presentation.other.picker.OtherProfileHousePickerView$$State.ShowEmptyProgressCommand command = new com.zenratec.fatzoo.presentation.other.picker.OtherProfileHousePickerView$$State.ShowEmptyProgressCommand(show);
    viewCommands.beforeApply(command);


    if (hasNotView()) {
      return;
    }

    for (OtherProfileHousePickerView view : views) {
      view.showEmptyProgress(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showPageProgress(boolean show) {
    com.zenratec.fatzoo.presentation.other.picker.OtherProfileHousePickerView$$State.ShowPageProgressCommand command = new com.zenratec.fatzoo.presentation.other.picker.OtherProfileHousePickerView$$State.ShowPageProgressCommand(show);
    viewCommands.beforeApply(command);


    if (hasNotView()) {
      return;
    }

    for (OtherProfileHousePickerView view : views) {
      view.showPageProgress(show);
    }

    viewCommands.afterApply(command);
  }

  /**
   * Holds the flag and the list exactly as passed; apply hands them to a view that attaches after
   * the call.
   */
  public class ShowDataCommand extends ViewCommand<OtherProfileHousePickerView> {
    public final boolean show;

    public final List<House> data;

    public ShowDataCommand(boolean show,  List<House> data) {
      super("showData", AddToEndSingleStrategy.class);
      this.show = show;
      this.data = data;
    }

    @Override
    public void apply(OtherProfileHousePickerView mvpView) {
      mvpView.showData(show, data);
    }
  }

  public class ShowEmptyProgressCommand extends ViewCommand<OtherProfileHousePickerView> {
    public final boolean show;

    public ShowEmptyProgressCommand(boolean show) {
      super("showEmptyProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(OtherProfileHousePickerView mvpView) {
      mvpView.showEmptyProgress(show);
    }
  }

  /**
   * Paging progress has its own command class, separate from empty progress, so each keeps its own
   * latest value in the queue.
   */
  public class ShowPageProgressCommand extends ViewCommand<OtherProfileHousePickerView> {
    public final boolean show;

    public ShowPageProgressCommand(boolean show) {
      super("showPageProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(OtherProfileHousePickerView mvpView) {
      mvpView.showPageProgress(show);
    }
  }
}
