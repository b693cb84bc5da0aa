/*
 * Moxy view state for OtherProfileView, used by the presenter in place of the real view. Each view
 * method first records a command holding its arguments in the shared viewCommands queue, then
 * forwards the call to every attached view. A view that attaches later gets the queued commands
 * replayed through apply. Every command uses AddToEndSingleStrategy, so the queue holds only the
 * newest command of each kind. The order in each method matters: recording comes before the
 * hasNotView check, so a call made while no view is attached is still kept for replay.
 */
package com.zenratec.fatzoo.presentation.other;

import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.entity.Suburb;
import com.zenratec.fatzoo.entity.UserInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * views is the set of currently attached views inherited from MvpViewState; it may be empty
 * between a view detaching and another attaching.
 */
public class OtherProfileView$$State extends MvpViewState<OtherProfileView> implements OtherProfileView {

  @Override
  public void setLaunchInfo(boolean firstLaunch) {
    com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.SetLaunchInfoCommand command = new com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.SetLaunchInfoCommand(firstLaunch);
    // AddToEndSingleStrategy removes any earlier command of this kind from the queue and appends
    // this one, so after setLaunchInfo(true) then setLaunchInfo(false) only false is replayed.
    viewCommands.beforeApply(command);


    // With no view attached the method stops here; the command is already queued and reaches the
    // next view when it attaches.
    if (hasNotView()) {
      return;
    }

    // Attached views get the call directly rather than through the queued command, so they see it
    // once now, not again from the queue.
    for (OtherProfileView view : views) {
      view.setLaunchInfo(firstLaunch);
    }

    // afterApply lets the strategy adjust the queue after delivery; under AddToEndSingleStrategy
    // the command stays queued for future views.
    viewCommands.afterApply(command);
  }

  @Override
  public void setUserInfo(UserInfo user,  UserInfo isAgent) {
    // Both UserInfo arguments travel in one command, so a later setUserInfo replaces the pair
    // together and a reattached view never sees a mix of old and new values.
    com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.SetUserInfoCommand command = new com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.SetUserInfoCommand(user, isAgent);
    viewCommands.beforeApply(command);


    if (hasNotView()) {
      return;
    }

    for (OtherProfileView view : views) {
      view.setUserInfo(user, isAgent);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showData(boolean show,  List<House> data) {
    // The House list is stored as passed, with no copy, so the replayed command hands a later view
    // that same list object.
    com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.ShowDataCommand command = new com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.ShowDataCommand(show, data);
    viewCommands.beforeApply(command);


    if (hasNotView()) {
      return;
    }

    for (OtherProfileView view : views) {
      view.showData(show, data);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showEmptyProgress(boolean show) {
    com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.ShowEmptyProgressCommand command = new com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.ShowEmptyProgressCommand(show);
    viewCommands.beforeApply(command);


    if (hasNotView()) {
      return;
    }

    for (OtherProfileView view : views) {
      view.showEmptyProgress(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showEmptyView(boolean show) {
    com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.ShowEmptyViewCommand command = new com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.ShowEmptyViewCommand(show);
    viewCommands.beforeApply(command);


    if (hasNotView()) {
      return;
    }

    for (OtherProfileView view : views) {
      view.showEmptyView(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showFullScreenProgress(boolean show) {
    com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.ShowFullScreenProgressCommand command = new com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.ShowFullScreenProgressCommand(show);
    viewCommands.beforeApply(command);


    if (hasNotView()) {
      return;
    }

    for (OtherProfileView view : views) {
      view.showFullScreenProgress(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showHouseDescriptionDialog(boolean show,  Integer id,  HouseMode appointment,  HouseInfo houseInfo) {
    // The show flag, id, mode and house info share one command, so calling this with show false
    // replaces an earlier open command and a view attaching afterwards gets the dialog closed.
    com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.ShowHouseDescriptionDialogCommand command = new com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.ShowHouseDescriptionDialogCommand(show, id, appointment, houseInfo);
    viewCommands.beforeApply(command);


    if (hasNotView()) {
      return;
    }

    for (OtherProfileView view : views) {
      view.showHouseDescriptionDialog(show, id, appointment, houseInfo);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showHousePicker(boolean show) {
    com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.ShowHousePickerCommand command = new com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.ShowHousePickerCommand(show);
    viewCommands.beforeApply(command);


    if (hasNotView()) {
      return;
    }

    for (OtherProfileView view : views) {
      view.showHousePicker(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showPageProgress(boolean show) {
    com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.ShowPageProgressCommand command = new com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.ShowPageProgressCommand(show);
    viewCommands.beforeApply(command);


    if (hasNotView()) {
      return;
    }

    for (OtherProfileView view : views) {
      view.showPageProgress(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showSuburbsList(List<Suburb> suburbList) {
    // A later showSuburbsList replaces the earlier one in the queue, so only the most recent
    // suburb list is replayed.
    com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.ShowSuburbsListCommand command = new com.zenratec.fatzoo.presentation.other.OtherProfileView$$State.ShowSuburbsListCommand(suburbList);
    viewCommands.beforeApply(command);


    if (hasNotView()) {
      return;
    }

    for (OtherProfileView view : views) {
      view.showSuburbsList(suburbList);
    }

    viewCommands.afterApply(command);
  }

  /**
   * The first super argument names the view method this command replays, and the strategy class
   * decides how the command is kept in the queue.
   */
  public class SetLaunchInfoCommand extends ViewCommand<OtherProfileView> {
    public final boolean firstLaunch;

    public SetLaunchInfoCommand(boolean firstLaunch) {
      super("setLaunchInfo", AddToEndSingleStrategy.class);
      this.firstLaunch = firstLaunch;
    }

    /**
     * apply replays the stored flag onto a view that attaches after the original call.
     */
    @Override
    public void apply(OtherProfileView mvpView) {
      mvpView.setLaunchInfo(firstLaunch);
    }
  }

  /**
   * Field names follow the view method's parameters, so isAgent here is a UserInfo just like user.
   */
  public class SetUserInfoCommand extends ViewCommand<OtherProfileView> {
    public final UserInfo user;

    public final UserInfo isAgent;

    public SetUserInfoCommand(UserInfo user,  UserInfo isAgent) {
      super("setUserInfo", AddToEndSingleStrategy.class);
      this.user = user;
      this.isAgent = isAgent;
    }

    @Override
    public void apply(OtherProfileView mvpView) {
      mvpView.setUserInfo(user, isAgent);
    }
  }

  public class ShowDataCommand extends ViewCommand<OtherProfileView> {
    public final boolean show;

    public final List<House> data;

    /**
     * Both fields are final, so a queued command keeps exactly the values of the call that created
     * it.
     */
    public ShowDataCommand(boolean show,  List<House> data) {
      super("showData", AddToEndSingleStrategy.class);
      this.show = show;
      this.data = data;
    }

    @Override
    public void apply(OtherProfileView mvpView) {
      mvpView.showData(show, data);
    }
  }

  public class ShowEmptyProgressCommand extends ViewCommand<OtherProfileView> {
    public final boolean show;

    public ShowEmptyProgressCommand(boolean show) {
      super("showEmptyProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(OtherProfileView mvpView) {
      mvpView.showEmptyProgress(show);
    }
  }

  public class ShowEmptyViewCommand extends ViewCommand<OtherProfileView> {
    public final boolean show;

    public ShowEmptyViewCommand(boolean show) {
      super("showEmptyView", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(OtherProfileView mvpView) {
      mvpView.showEmptyView(show);
    }
  }

  public class ShowFullScreenProgressCommand extends ViewCommand<OtherProfileView> {
    public final boolean show;

    public ShowFullScreenProgressCommand(boolean show) {
      super("showFullScreenProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(OtherProfileView mvpView) {
      mvpView.showFullScreenProgress(show);
    }
  }

  /**
   * id is a boxed Integer and is stored and replayed as is, null included.
   */
  public class ShowHouseDescriptionDialogCommand extends ViewCommand<OtherProfileView> {
    public final boolean show;

    public final Integer id;

    public final HouseMode appointment;

    public final HouseInfo houseInfo;

    public ShowHouseDescriptionDialogCommand(boolean show,  Integer id,  HouseMode appointment,  HouseInfo houseInfo) {
      super("showHouseDescriptionDialog", AddToEndSingleStrategy.class);
      this.show = show;
      this.id = id;
      this.appointment = appointment;
      this.houseInfo = houseInfo;
    }

    @Override
    public void apply(OtherProfileView mvpView) {
      mvpView.showHouseDescriptionDialog(show, id, appointment, houseInfo);
    }
  }

  public class ShowHousePickerCommand extends ViewCommand<OtherProfileView> {
    public final boolean show;

    public ShowHousePickerCommand(boolean show) {
      super("showHousePicker", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(OtherProfileView mvpView) {
      mvpView.showHousePicker(show);
    }
  }

  public class ShowPageProgressCommand extends ViewCommand<OtherProfileView> {
    public final boolean show;

    public ShowPageProgressCommand(boolean show) {
      super("showPageProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(OtherProfileView mvpView) {
      mvpView.showPageProgress(show);
    }
  }

  /**
   * The only command here without a show flag; it carries just the list.
   */
  public class ShowSuburbsListCommand extends ViewCommand<OtherProfileView> {
    public final List<Suburb> suburbList;

    public ShowSuburbsListCommand(List<Suburb> suburbList) {
      super("showSuburbsList", AddToEndSingleStrategy.class);
      this.suburbList = suburbList;
    }

    @Override
    public void apply(OtherProfileView mvpView) {
      mvpView.showSuburbsList(suburbList);
    }
  }
}
