/*
 * Records each call the presenter makes on PushHouseDetailsView as a command object, forwards the
 * call to every attached view, and keeps a command queue that Moxy replays when a view attaches
 * again. Each interface method builds its inner command and passes it to viewCommands.beforeApply
 * so the command's strategy can add it to the queue or replace an earlier one. If no view is
 * attached, the method then returns. Otherwise it calls the same method on each view in views and
 * finishes with afterApply. Each inner class holds one call's arguments in final fields, and its
 * apply method repeats that call on a view during replay. Each command's constructor fixes its
 * strategy: six use OneExecutionStateStrategy and the rest use AddToEndSingleStrategy.
 */
package com.zenratec.fatzoo.presentation.house;

import android.content.Intent;
import android.os.Bundle;

import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.entity.HouseExtra;
import com.zenratec.fatzoo.entity.HouseUser;
import com.zenratec.fatzoo.entity.Inspection;
import com.zenratec.fatzoo.entity.UserInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;
import com.zenratec.fatzoo.ui.global.entity.SendInfoMode;
import com.zenratec.fatzoo.ui.global.entity.Swipe;
import com.zenratec.fatzoo.ui.global.entity.UIPhoto;
import com.zenratec.fatzoo.ui.global.entity.YesNoMode;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import org.joda.time.DateTimeZone;

/**
 * Implements the view interface itself, so the presenter calls it as if it were the view; the
 * views collection and the viewCommands queue are inherited from MvpViewState and shared by every
 * method below.
 */
public class PushHouseDetailsView$$State extends MvpViewState<PushHouseDetailsView> implements PushHouseDetailsView {
  public PushHouseDetailsView$$State() {
    super();
  }

  @Override
  public void setHouseInfo(HouseInfo houseInfo) {
    // The command is built before the view check so the call is recorded even while nothing is
    // attached.
    SetHouseInfoCommand command = new SetHouseInfoCommand(houseInfo);
    // The strategy updates the queue first: AddToEndSingleStrategy drops an earlier queued
    // SetHouseInfoCommand and appends this one, so only the latest house info is replayed on
    // attach.
    viewCommands.beforeApply(command);

    // With no view attached the method stops here and skips afterApply; the command stays queued
    // and reaches the next view that attaches.
    if (hasNotView()) return;

    // Calls each view directly instead of going through command.apply; the result is the same call
    // with the same arguments, and several attached views each receive it.
    for (PushHouseDetailsView view : views) {
      view.setHouseInfo(houseInfo);
    }

    // Runs only after the views were updated; for one-execution commands this is the step that
    // removes them from the queue, while AddToEndSingleStrategy leaves the command queued for
    // later replays.
    viewCommands.afterApply(command);
  }

  @Override
  public void setUserInfo(UserInfo userInfo) {
    // Same sequence as setHouseInfo; the command keeps a reference to the UserInfo passed in, so
    // replay uses that object as it is at replay time.
    SetUserInfoCommand command = new SetUserInfoCommand(userInfo);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.setUserInfo(userInfo);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setHouseUserInfo(HouseMode houseMode, HouseUser houseUser) {
    // Mode and user travel in one command, so a later call replaces both together rather than one
    // at a time.
    SetHouseUserInfoCommand command = new SetHouseUserInfoCommand(houseMode, houseUser);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.setHouseUserInfo(houseMode, houseUser);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setHouseAction(HouseMode houseMode, boolean isNew, HouseExtra house,
      boolean auctionCreated, boolean isAgent) {
    // The fifth argument, named isAgent here, is stored in the command field inspectionsEnabled;
    // replay passes it back in the same position, so only argument order matters.
    SetHouseActionCommand command = new SetHouseActionCommand(houseMode, isNew, house, auctionCreated, isAgent);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.setHouseAction(houseMode, isNew, house, auctionCreated, isAgent);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setupHouseRentAction(HouseMode houseMode, boolean isOwn, HouseExtra house) {
    // isOwn is stored in the command field inspectionsEnabled and handed back unchanged in second
    // position on replay.
    SetupHouseRentActionCommand command = new SetupHouseRentActionCommand(houseMode, isOwn, house);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.setupHouseRentAction(houseMode, isOwn, house);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void setupHouseBuyAction(boolean isOwn, HouseExtra house) {
    // Queued under its own command class, so rent and buy setups each keep their latest call and
    // both are replayed if both were made.
    SetupHouseBuyActionCommand command = new SetupHouseBuyActionCommand(isOwn, house);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.setupHouseBuyAction(isOwn, house);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showAlertAmazeProperty(boolean show, String iconId, String description,
      String property) {
    // Arguments are stored positionally under other names: iconId in title, description in desc,
    // property in action; replay restores the original order.
    ShowAlertAmazePropertyCommand command = new ShowAlertAmazePropertyCommand(show, iconId, description, property);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.showAlertAmazeProperty(show, iconId, description, property);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void isGuest(boolean isGuest) {
    // A re-attached view gets only the last flag; for example, calls with true and then false
    // replay just false.
    IsGuestCommand command = new IsGuestCommand(isGuest);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.isGuest(isGuest);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void enableRotation(boolean isEnable) {
    // Only the most recent rotation setting is kept and replayed on attach.
    EnableRotationCommand command = new EnableRotationCommand(isEnable);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.enableRotation(isEnable);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showInterestPickLayout(boolean show) {
    // The show flag is queued, so a hidden or shown layout is restored to its last state after the
    // view is recreated.
    ShowInterestPickLayoutCommand command = new ShowInterestPickLayoutCommand(show);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.showInterestPickLayout(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showImageViewer(boolean show, List<UIPhoto> data, Integer position) {
    // The photo list is kept by reference, so changes made to that list after this call are seen
    // on replay; position is a boxed Integer passed on without unboxing, so null reaches the view
    // as null.
    ShowImageViewerCommand command = new ShowImageViewerCommand(show, data, position);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.showImageViewer(show, data, position);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showInspectionDialog() {
    // Takes no arguments but is queued under AddToEndSingleStrategy; nothing in this class removes
    // it, so the dialog call is repeated on every later attach.
    ShowInspectionDialogCommand command = new ShowInspectionDialogCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.showInspectionDialog();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showMoreLess(boolean isEnable) {
    // The isEnable argument is stored in the command field showMore.
    ShowMoreLessCommand command = new ShowMoreLessCommand(isEnable);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.showMoreLess(isEnable);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showActionPicker(boolean show, Integer houseId, String description) {
    // houseId is stored as actionItemId and description as actionList; both pass through
    // unchanged.
    ShowActionPickerCommand command = new ShowActionPickerCommand(show, houseId, description);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.showActionPicker(show, houseId, description);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showInspectionPicker(boolean show, List<Inspection> inspections,
      DateTimeZone target) {
    // The target zone is stored as timeZone; the inspections list is kept by reference like the
    // other list arguments.
    ShowInspectionPickerCommand command = new ShowInspectionPickerCommand(show, inspections, target);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.showInspectionPicker(show, inspections, target);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showProvidePhoneDialog(boolean show, Bundle argument) {
    // The Bundle is kept by reference, so the dialog on a re-attached view receives the same
    // Bundle object.
    ShowProvidePhoneDialogCommand command = new ShowProvidePhoneDialogCommand(show, argument);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.showProvidePhoneDialog(show, argument);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showFilterPickerDialog(boolean show) {
    // Only the latest show flag survives in the queue, so a show followed by a hide replays as
    // hidden.
    ShowFilterPickerDialogCommand command = new ShowFilterPickerDialogCommand(show);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.showFilterPickerDialog(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void revertLastItem(Swipe direction) {
    // Uses OneExecutionStateStrategy: the revert waits in the queue if no view is attached, and
    // afterApply removes it after its first run, so a re-attached view does not revert again.
    RevertLastItemCommand command = new RevertLastItemCommand(direction);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.revertLastItem(direction);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void startSwipeAnimation(Swipe direction) {
    // One-shot like revertLastItem; the animation runs at most once per call even if the view is
    // recreated afterwards.
    StartSwipeAnimationCommand command = new StartSwipeAnimationCommand(direction);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.startSwipeAnimation(direction);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void addToPhoneCalendar() {
    // One-shot: a call made while detached runs once on the next attach and is then dropped.
    AddToPhoneCalendarCommand command = new AddToPhoneCalendarCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.addToPhoneCalendar();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void navigateToMaps(Intent fromMapsFragment) {
    // The Intent is delivered once; because it is removed after running, re-attaching does not
    // open maps a second time.
    NavigateToMapsCommand command = new NavigateToMapsCommand(fromMapsFragment);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.navigateToMaps(fromMapsFragment);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showMessage(String message) {
    // One-shot: a message sent while no view is attached is shown once after attach, and repeated
    // attaches do not show it again.
    ShowMessageCommand command = new ShowMessageCommand(message);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.showMessage(message);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showData(boolean isGuest, List<House> data) {
    // The isGuest argument is stored as the command field show; the list is kept by reference.
    ShowDataCommand command = new ShowDataCommand(isGuest, data);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.showData(isGuest, data);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showEmptyView(boolean hasShow, boolean isProperty) {
    // hasShow is stored as show and isProperty as isPropertyShow; the last pair is what a
    // re-attached view receives.
    ShowEmptyViewCommand command = new ShowEmptyViewCommand(hasShow, isProperty);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.showEmptyView(hasShow, isProperty);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showEmptyProgress(boolean show) {
    // Replay restores the last on or off state of the empty-screen progress, e.g. true then false
    // leaves false.
    ShowEmptyProgressCommand command = new ShowEmptyProgressCommand(show);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.showEmptyProgress(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showFullScreenProgress(boolean show) {
    // Same replacement rule for the full-screen progress, so a re-attached view does not show a
    // spinner that was already turned off.
    ShowFullScreenProgressCommand command = new ShowFullScreenProgressCommand(show);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.showFullScreenProgress(show);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showSendInfoDialog(boolean isAgent, Bundle houseId, SendInfoMode mode) {
    // isAgent is stored as show and the Bundle named houseId as data; the SendInfoMode is passed
    // back unchanged.
    ShowSendInfoDialogCommand command = new ShowSendInfoDialogCommand(isAgent, houseId, mode);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.showSendInfoDialog(isAgent, houseId, mode);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showYesNoDialog(boolean isInterest, Boolean isAgent, YesNoMode mode, Bundle bundle) {
    // isInterest is stored as show; isAgent is a boxed Boolean and is passed on as is, so null
    // reaches the view as null.
    ShowYesNoDialogCommand command = new ShowYesNoDialogCommand(isInterest, isAgent, mode, bundle);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.showYesNoDialog(isInterest, isAgent, mode, bundle);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void showPushData(boolean visible, List<House> listData) {
    // Kept separate from showData by command class, so the push list and the main list each keep
    // their own latest call.
    ShowPushDataCommand command = new ShowPushDataCommand(visible, listData);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.showPushData(visible, listData);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void filterPicked() {
    // No arguments; queued under AddToEndSingleStrategy, so one entry stays in the queue and is
    // replayed on later attaches.
    FilterPickedCommand command = new FilterPickedCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.filterPicked();
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void auctionAddToPhoneCalendar(HouseExtra houseInfo) {
    // One-shot: the HouseExtra is handed to the view once and the command leaves the queue after
    // running.
    AuctionAddToPhoneCalendarCommand command = new AuctionAddToPhoneCalendarCommand(houseInfo);
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.auctionAddToPhoneCalendar(houseInfo);
    }

    viewCommands.afterApply(command);
  }

  @Override
  public void updateData() {
    // Queued under AddToEndSingleStrategy, so a re-attached view receives this call again.
    UpdateDataCommand command = new UpdateDataCommand();
    viewCommands.beforeApply(command);

    if (hasNotView()) return;

    for (PushHouseDetailsView view : views) {
      view.updateData();
    }

    viewCommands.afterApply(command);
  }

  /**
   * Holds the arguments of one setHouseInfo call; the tag string passed to super names the method,
   * and the strategy class decides how the queue treats this command.
   */
  public class SetHouseInfoCommand extends ViewCommand<PushHouseDetailsView> {
    public final HouseInfo houseInfo;

    public SetHouseInfoCommand(HouseInfo houseInfo) {
      super("setHouseInfo", AddToEndSingleStrategy.class);
      this.houseInfo = houseInfo;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.setHouseInfo(houseInfo);
    }
  }

  public class SetUserInfoCommand extends ViewCommand<PushHouseDetailsView> {
    public final UserInfo user;

    public SetUserInfoCommand(UserInfo user) {
      super("setUserInfo", AddToEndSingleStrategy.class);
      this.user = user;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.setUserInfo(user);
    }
  }

  /**
   * The houseMode and user fields are the two arguments of setHouseUserInfo, in the same order.
   */
  public class SetHouseUserInfoCommand extends ViewCommand<PushHouseDetailsView> {
    public final HouseMode houseMode;
    public final HouseUser user;

    public SetHouseUserInfoCommand(HouseMode houseMode, HouseUser user) {
      super("setHouseUserInfo", AddToEndSingleStrategy.class);
      this.houseMode = houseMode;
      this.user = user;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.setHouseUserInfo(houseMode, user);
    }
  }

  /**
   * The field names auctionWasCreated and inspectionsEnabled hold the fourth and fifth arguments
   * of setHouseAction; apply passes them back in that order.
   */
  public class SetHouseActionCommand extends ViewCommand<PushHouseDetailsView> {
    public final HouseMode houseMode;
    public final boolean isNew;
    public final HouseExtra house;
    public final boolean auctionWasCreated;
    public final boolean inspectionsEnabled;

    public SetHouseActionCommand(HouseMode houseMode, boolean isNew, HouseExtra house,
        boolean auctionWasCreated, boolean inspectionsEnabled) {
      super("setHouseAction", AddToEndSingleStrategy.class);
      this.houseMode = houseMode;
      this.isNew = isNew;
      this.house = house;
      this.auctionWasCreated = auctionWasCreated;
      this.inspectionsEnabled = inspectionsEnabled;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.setHouseAction(houseMode, isNew, house, auctionWasCreated, inspectionsEnabled);
    }
  }

  /**
   * inspectionsEnabled holds the second argument of setupHouseRentAction, the one the interface
   * calls isOwn.
   */
  public class SetupHouseRentActionCommand extends ViewCommand<PushHouseDetailsView> {
    public final HouseMode houseMode;
    public final boolean inspectionsEnabled;
    public final HouseExtra house;

    public SetupHouseRentActionCommand(HouseMode houseMode, boolean inspectionsEnabled, HouseExtra house) {
      super("setupHouseRentAction", AddToEndSingleStrategy.class);
      this.houseMode = houseMode;
      this.inspectionsEnabled = inspectionsEnabled;
      this.house = house;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.setupHouseRentAction(houseMode, inspectionsEnabled, house);
    }
  }

  /**
   * inspectionsEnabled holds the first argument of setupHouseBuyAction, the one the interface
   * calls isOwn.
   */
  public class SetupHouseBuyActionCommand extends ViewCommand<PushHouseDetailsView> {
    public final boolean inspectionsEnabled;
    public final HouseExtra house;

    public SetupHouseBuyActionCommand(boolean inspectionsEnabled, HouseExtra house) {
      super("setupHouseBuyAction", AddToEndSingleStrategy.class);
      this.inspectionsEnabled = inspectionsEnabled;
      this.house = house;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.setupHouseBuyAction(inspectionsEnabled, house);
    }
  }

  /**
   * title, desc and action hold the iconId, description and property arguments in that order.
   */
  public class ShowAlertAmazePropertyCommand extends ViewCommand<PushHouseDetailsView> {
    public final boolean show;
    public final String title;
    public final String desc;
    public final String action;

    public ShowAlertAmazePropertyCommand(boolean show, String title, String desc,
        String action) {
      super("showAlertAmazeProperty", AddToEndSingleStrategy.class);
      this.show = show;
      this.title = title;
      this.desc = desc;
      this.action = action;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.showAlertAmazeProperty(show, title, desc, action);
    }
  }

  public class IsGuestCommand extends ViewCommand<PushHouseDetailsView> {
    public final boolean guest;

    public IsGuestCommand(boolean guest) {
      super("isGuest", AddToEndSingleStrategy.class);
      this.guest = guest;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.isGuest(guest);
    }
  }

  public class EnableRotationCommand extends ViewCommand<PushHouseDetailsView> {
    public final boolean isEnable;

    public EnableRotationCommand(boolean isEnable) {
      super("enableRotation", AddToEndSingleStrategy.class);
      this.isEnable = isEnable;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.enableRotation(isEnable);
    }
  }

  public class ShowInterestPickLayoutCommand extends ViewCommand<PushHouseDetailsView> {
    public final boolean show;

    public ShowInterestPickLayoutCommand(boolean show) {
      super("showInterestPickLayout", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.showInterestPickLayout(show);
    }
  }

  /**
   * photos holds the list reference given to showImageViewer, and position keeps the boxed index,
   * which may be null.
   */
  public class ShowImageViewerCommand extends ViewCommand<PushHouseDetailsView> {
    public final boolean show;
    public final List<UIPhoto> photos;
    public final Integer position;

    public ShowImageViewerCommand(boolean show, List<UIPhoto> photos, Integer position) {
      super("showImageViewer", AddToEndSingleStrategy.class);
      this.show = show;
      this.photos = photos;
      this.position = position;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.showImageViewer(show, photos, position);
    }
  }

  /**
   * Has no fields, so its apply always makes the same call whenever it is replayed.
   */
  public class ShowInspectionDialogCommand extends ViewCommand<PushHouseDetailsView> {
    public ShowInspectionDialogCommand() {
      super("showInspectionDialog", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.showInspectionDialog();
    }
  }

  public class ShowMoreLessCommand extends ViewCommand<PushHouseDetailsView> {
    public final boolean showMore;

    public ShowMoreLessCommand(boolean showMore) {
      super("showMoreLess", AddToEndSingleStrategy.class);
      this.showMore = showMore;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.showMoreLess(showMore);
    }
  }

  /**
   * actionItemId and actionList hold the houseId and description arguments of showActionPicker.
   */
  public class ShowActionPickerCommand extends ViewCommand<PushHouseDetailsView> {
    public final boolean show;
    public final Integer actionItemId;
    public final String actionList;

    public ShowActionPickerCommand(boolean show, Integer actionItemId, String actionList) {
      super("showActionPicker", AddToEndSingleStrategy.class);
      this.show = show;
      this.actionItemId = actionItemId;
      this.actionList = actionList;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.showActionPicker(show, actionItemId, actionList);
    }
  }

  public class ShowInspectionPickerCommand extends ViewCommand<PushHouseDetailsView> {
    public final boolean show;
    public final List<Inspection> inspections;
    public final DateTimeZone timeZone;

    public ShowInspectionPickerCommand(boolean show, List<Inspection> inspections, DateTimeZone timeZone) {
      super("showInspectionPicker", AddToEndSingleStrategy.class);
      this.show = show;
      this.inspections = inspections;
      this.timeZone = timeZone;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.showInspectionPicker(show, inspections, timeZone);
    }
  }

  public class ShowProvidePhoneDialogCommand extends ViewCommand<PushHouseDetailsView> {
    public final boolean show;
    public final Bundle argument;

    public ShowProvidePhoneDialogCommand(boolean show, Bundle argument) {
      super("showProvidePhoneDialog", AddToEndSingleStrategy.class);
      this.show = show;
      this.argument = argument;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.showProvidePhoneDialog(show, argument);
    }
  }

  public class ShowFilterPickerDialogCommand extends ViewCommand<PushHouseDetailsView> {
    public final boolean show;

    public ShowFilterPickerDialogCommand(boolean show) {
      super("showFilterPickerDialog", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.showFilterPickerDialog(show);
    }
  }

  /**
   * Registered with OneExecutionStateStrategy, so this command runs at most once after it is
   * queued.
   */
  public class RevertLastItemCommand extends ViewCommand<PushHouseDetailsView> {
    public final Swipe swipe;

    public RevertLastItemCommand(Swipe swipe) {
      super("revertLastItem", OneExecutionStateStrategy.class);
      this.swipe = swipe;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.revertLastItem(swipe);
    }
  }

  /**
   * One-shot like RevertLastItemCommand and carries the same Swipe type.
   */
  public class StartSwipeAnimationCommand extends ViewCommand<PushHouseDetailsView> {
    public final Swipe swipe;

    public StartSwipeAnimationCommand(Swipe swipe) {
      super("startSwipeAnimation", OneExecutionStateStrategy.class);
      this.swipe = swipe;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.startSwipeAnimation(swipe);
    }
  }

  public class AddToPhoneCalendarCommand extends ViewCommand<PushHouseDetailsView> {
    public AddToPhoneCalendarCommand() {
      super("addToPhoneCalendar", OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.addToPhoneCalendar();
    }
  }

  /**
   * Holds the Intent reference until its single execution.
   */
  public class NavigateToMapsCommand extends ViewCommand<PushHouseDetailsView> {
    public final Intent intent;

    public NavigateToMapsCommand(Intent intent) {
      super("navigateToMaps", OneExecutionStateStrategy.class);
      this.intent = intent;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.navigateToMaps(intent);
    }
  }

  /**
   * One-shot; the message text is kept until the first view that receives it.
   */
  public class ShowMessageCommand extends ViewCommand<PushHouseDetailsView> {
    public final String message;

    public ShowMessageCommand(String message) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.showMessage(message);
    }
  }

  /**
   * show holds the isGuest argument of showData.
   */
  public class ShowDataCommand extends ViewCommand<PushHouseDetailsView> {
    public final boolean show;
    public final List<House> data;

    public ShowDataCommand(boolean show, List<House> data) {
      super("showData", AddToEndSingleStrategy.class);
      this.show = show;
      this.data = data;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.showData(show, data);
    }
  }

  public class ShowEmptyViewCommand extends ViewCommand<PushHouseDetailsView> {
    public final boolean show;
    public final boolean isPropertyShow;

    public ShowEmptyViewCommand(boolean show, boolean isPropertyShow) {
      super("showEmptyView", AddToEndSingleStrategy.class);
      this.show = show;
      this.isPropertyShow = isPropertyShow;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.showEmptyView(show, isPropertyShow);
    }
  }

  public class ShowEmptyProgressCommand extends ViewCommand<PushHouseDetailsView> {
    public final boolean show;

    public ShowEmptyProgressCommand(boolean show) {
      super("showEmptyProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.showEmptyProgress(show);
    }
  }

  public class ShowFullScreenProgressCommand extends ViewCommand<PushHouseDetailsView> {
    public final boolean show;

    public ShowFullScreenProgressCommand(boolean show) {
      super("showFullScreenProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.showFullScreenProgress(show);
    }
  }

  public class ShowSendInfoDialogCommand extends ViewCommand<PushHouseDetailsView> {
    public final boolean show;
    public final Bundle data;
    public final SendInfoMode mode;

    public ShowSendInfoDialogCommand(boolean show, Bundle data, SendInfoMode mode) {
      super("showSendInfoDialog", AddToEndSingleStrategy.class);
      this.show = show;
      this.data = data;
      this.mode = mode;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.showSendInfoDialog(show, data, mode);
    }
  }

  /**
   * currentUserIsAgent stays a boxed Boolean, so null passes through to the view on replay.
   */
  public class ShowYesNoDialogCommand extends ViewCommand<PushHouseDetailsView> {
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
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.showYesNoDialog(show, currentUserIsAgent, mode, data);
    }
  }

  public class ShowPushDataCommand extends ViewCommand<PushHouseDetailsView> {
    public final boolean show;
    public final List<House> data;

    public ShowPushDataCommand(boolean show, List<House> data) {
      super("showPushData", AddToEndSingleStrategy.class);
      this.show = show;
      this.data = data;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.showPushData(show, data);
    }
  }

  public class FilterPickedCommand extends ViewCommand<PushHouseDetailsView> {
    public FilterPickedCommand() {
      super("filterPicked", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.filterPicked();
    }
  }

  /**
   * One-shot; the HouseExtra reference is released with the command after its first run.
   */
  public class AuctionAddToPhoneCalendarCommand extends ViewCommand<PushHouseDetailsView> {
    public final HouseExtra house;

    public AuctionAddToPhoneCalendarCommand(HouseExtra house) {
      super("auctionAddToPhoneCalendar", OneExecutionStateStrategy.class);
      this.house = house;
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.auctionAddToPhoneCalendar(house);
    }
  }

  /**
   * With no fields and AddToEndSingleStrategy, one instance at most sits in the queue and is
   * replayed on each attach.
   */
  public class UpdateDataCommand extends ViewCommand<PushHouseDetailsView> {
    public UpdateDataCommand() {
      super("updateData", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(PushHouseDetailsView mvpView) {
      mvpView.updateData();
    }
  }
}
