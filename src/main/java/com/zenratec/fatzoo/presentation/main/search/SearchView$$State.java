/*
 * Records each call a presenter makes on the search screen's view as a command and forwards it to
 * whichever views are attached, so a view that attaches later or is recreated can be brought up to
 * date by replaying the queued commands. Each method builds its command, passes it to the
 * inherited viewCommands queue with beforeApply, calls the same method on each view in the
 * inherited views set, then calls afterApply. Each command holds the call's arguments, a tag equal
 * to the method name and a strategy class, which matches that method's annotation on SearchView
 * and decides how long the command stays queued.
 */
package com.zenratec.fatzoo.presentation.main.search;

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
 * Stands in for SearchView toward the presenter: because it implements the interface, the
 * presenter can call any view method at any time, whether or not a real view is attached, while
 * MvpViewState holds both the command queue and the set of attached views.
 */
public class SearchView$$State extends MvpViewState<SearchView> implements SearchView {

    /**
     * Every method below follows the same order of steps. The command is queued before the
     * hasNotView check, so a call made while no view is attached is still kept and handed to the
     * next view that attaches. Returning early also skips afterApply, which is why a one-shot
     * command stays queued until some view actually receives it.
     */
    @Override
    public void onFilterCountChanged(int count, boolean canCall) {
        // Queued with AddToEndSingleStrategy, so calling this twice while detached, for example
        // with counts 3 and then 5, leaves only the count-5 command for replay.
        OnFilterCountChangedCommand command = new OnFilterCountChangedCommand(count, canCall);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        // Attached views are called directly with the original arguments; the command's apply is
        // used only when the queue replays it to a view that attaches later.
        for (SearchView view : views) {
            view.onFilterCountChanged(count, canCall);
        }

        // For an AddToEndSingle command, afterApply leaves the queue unchanged, so the latest
        // filter count stays recorded and is replayed to each view that attaches afterwards.
        viewCommands.afterApply(command);
    }
    @Override
    public void showProvidePhoneDialog(boolean isCall, Bundle extras) {
        // The command holds the Bundle by reference, so a replay passes the same Bundle object,
        // including any changes made to it after this call.
        ShowProvidePhoneDialogCommand command = new ShowProvidePhoneDialogCommand(isCall, extras);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.showProvidePhoneDialog(isCall, extras);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void showSendInfoDialog(boolean provideMessage, Bundle extras, SendInfoMode mode) {
        // Only the newest send-info dialog command stays queued, so a recreated view receives the
        // provideMessage flag, Bundle and mode from the last call and none from earlier ones.
        ShowSendInfoDialogCommand command = new ShowSendInfoDialogCommand(provideMessage, extras, mode);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.showSendInfoDialog(provideMessage, extras, mode);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void showYesNoDialog(boolean householder, Boolean currentUserIsAgent, YesNoMode mode, Bundle data) {
        // The command stores householder in its field named show, and apply passes that field back
        // as the first argument, so a replay repeats the original values in their original
        // positions.
        ShowYesNoDialogCommand command = new ShowYesNoDialogCommand(householder, currentUserIsAgent, mode, data);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.showYesNoDialog(householder, currentUserIsAgent, mode, data);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void showImageViewer(boolean show, List<UIPhoto> listOfPhotos, Integer currentPos) {
        // listOfPhotos is held by reference and currentPos is a boxed Integer that may be null;
        // both reach a replayed view exactly as they were stored.
        ShowImageViewerCommand command = new ShowImageViewerCommand(show, listOfPhotos, currentPos);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.showImageViewer(show, listOfPhotos, currentPos);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void addToPhoneCalendar() {
        // One-shot command under OneExecutionStateStrategy: if no view is attached it waits in the
        // queue, and it is removed once a view has received it, so views that attach after that
        // never see it.
        AddToPhoneCalendarCommand command = new AddToPhoneCalendarCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.addToPhoneCalendar();
        }

        // Here afterApply is what removes the command from the queue; if two views are attached,
        // both receive the call in the loop above before it is dropped.
        viewCommands.afterApply(command);
    }
    @Override
    public void auctionAddToPhoneCalendar(HouseExtra data) {
        // Same one-shot handling as addToPhoneCalendar, with the HouseExtra kept in the command
        // until some view receives it.
        AuctionAddToPhoneCalendarCommand command = new AuctionAddToPhoneCalendarCommand(data);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.auctionAddToPhoneCalendar(data);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void navigateToMaps(Intent data) {
        // The Intent is delivered once: a view attached after a detached call still receives it
        // exactly once, while a view recreated after delivery does not receive it again.
        NavigateToMapsCommand command = new NavigateToMapsCommand(data);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.navigateToMaps(data);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void enableRotation(boolean status) {
        // The rotation setting is kept as state; after enableRotation(true) and then
        // enableRotation(false), only the false command remains and is replayed to each newly
        // attached view.
        EnableRotationCommand command = new EnableRotationCommand(status);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.enableRotation(status);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void setupHouseBuyAction(boolean propertyContactCanInspect, HouseExtra houseExtra) {
        // Buy, rent and general house actions use separate tags, so a queued setupHouseBuyAction
        // is not replaced by a later setupHouseRentAction or setHouseAction; each is replayed in
        // the order of its latest call.
        SetupHouseBuyActionCommand command = new SetupHouseBuyActionCommand(propertyContactCanInspect, houseExtra);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.setupHouseBuyAction(propertyContactCanInspect, houseExtra);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void setupHouseRentAction(HouseMode houseMode, boolean propertyContactCanInspect, HouseExtra houseExtra) {
        // The mode, the flag and the HouseExtra travel in one command, so a replay never mixes
        // values from different calls.
        SetupHouseRentActionCommand command = new SetupHouseRentActionCommand(houseMode, propertyContactCanInspect, houseExtra);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.setupHouseRentAction(houseMode, propertyContactCanInspect, houseExtra);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void showInspectionPicker(boolean propertyContactCanInspect, List<Inspection> scheduledInspections, DateTimeZone timeZone) {
        // The inspection list and time zone are stored by reference in one command, and a newer
        // call replaces the queued one, so a replayed picker gets only the most recent list rather
        // than a merge of earlier ones.
        ShowInspectionPickerCommand command = new ShowInspectionPickerCommand(propertyContactCanInspect, scheduledInspections, timeZone);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.showInspectionPicker(propertyContactCanInspect, scheduledInspections, timeZone);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void filterPicked() {
        // A no-argument AddToEndSingle command: repeated calls collapse into one queued entry, so
        // replay delivers filterPicked to a newly attached view at most once.
        FilterPickedCommand command = new FilterPickedCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.filterPicked();
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void isGuest(boolean isGuest) {
        // The last guest flag passed is the one replayed to every view that attaches later.
        IsGuestCommand command = new IsGuestCommand(isGuest);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.isGuest(isGuest);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void showEmptyProgress(boolean show) {
        ShowEmptyProgressCommand command = new ShowEmptyProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.showEmptyProgress(show);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void showPushData(boolean show, List<House> data) {
        // Push data and regular data use different tags, so both lists can be queued at once and
        // each is replayed to a newly attached view.
        ShowPushDataCommand command = new ShowPushDataCommand(show, data);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.showPushData(show, data);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void timeCountered(boolean ifStart) {
        // One-shot: the ifStart signal reaches the views once and is then removed, so a recreated
        // view does not receive it again from the queue.
        TimeCounteredCommand command = new TimeCounteredCommand(ifStart);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.timeCountered(ifStart);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void startSwipeAnimation(Swipe direction) {
        // Swipe animations are one-shot; several issued while detached are all queued and
        // delivered in call order, because this strategy adds each command to the end without
        // removing earlier ones with the same tag.
        StartSwipeAnimationCommand command = new StartSwipeAnimationCommand(direction);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.startSwipeAnimation(direction);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void revertLastItem(Swipe direction) {
        // Same one-shot queuing as startSwipeAnimation; a revert issued after an animation while
        // detached is delivered after it.
        RevertLastItemCommand command = new RevertLastItemCommand(direction);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.revertLastItem(direction);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void stackCount(int count) {
        // Unlike onFilterCountChanged, this count is one-shot, so a recreated view does not get
        // the last stack count back from the queue.
        StackCountCommand command = new StackCountCommand(count);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.stackCount(count);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void updateData() {
        // With no arguments and a one-shot strategy, a call made while detached is delivered once
        // to the next view that attaches.
        UpdateDataCommand command = new UpdateDataCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.updateData();
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void showFullScreenProgress(boolean show) {
        // If showFullScreenProgress(true) and then showFullScreenProgress(false) are called while
        // no view is attached, only the false command remains, so the view that attaches never
        // receives the true call.
        ShowFullScreenProgressCommand command = new ShowFullScreenProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.showFullScreenProgress(show);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void showData(boolean show, List<House> data) {
        // The list is held by reference, and a newer showData call replaces the queued command, so
        // only the newest list is replayed.
        ShowDataCommand command = new ShowDataCommand(show, data);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.showData(show, data);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void showInspectionDialog() {
        // Although it takes no arguments, this dialog request is kept as state, unlike updateData:
        // it stays queued after delivery and is replayed to every view that attaches later.
        ShowInspectionDialogCommand command = new ShowInspectionDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.showInspectionDialog();
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void showFilterPickerDialog(boolean show) {
        // The last show flag wins, so a replay gives a recreated view the dialog state from the
        // most recent call.
        ShowFilterPickerDialogCommand command = new ShowFilterPickerDialogCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.showFilterPickerDialog(show);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void setUserInfo(UserInfo userInfo) {
        // UserInfo is held by reference and replayed to each newly attached view until a later
        // setUserInfo call replaces it.
        SetUserInfoCommand command = new SetUserInfoCommand(userInfo);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.setUserInfo(userInfo);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void showMoreLess(boolean more) {
        ShowMoreLessCommand command = new ShowMoreLessCommand(more);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.showMoreLess(more);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void showMessage(String message) {
        // Messages are one-shot: a message sent while detached is delivered to the next view that
        // attaches and then removed, so it is not delivered again after recreation. Two messages
        // sent while detached are both queued and delivered in order.
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void setHouseInfo(HouseInfo houseInfo) {
        // House details and house user details are queued under separate tags, so a later
        // setHouseUserInfo does not replace this command; both are replayed.
        SetHouseInfoCommand command = new SetHouseInfoCommand(houseInfo);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.setHouseInfo(houseInfo);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void setHouseUserInfo(HouseMode houseMode, HouseUser houseUser) {
        SetHouseUserInfoCommand command = new SetHouseUserInfoCommand(houseMode, houseUser);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.setHouseUserInfo(houseMode, houseUser);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void setHouseAction(HouseMode houseMode, boolean propertyContactCanInspect, HouseExtra houseExtra, boolean isBgAuction, boolean currentUserIsAgent) {
        // The command's fields are filled in argument order, so isBgAuction is stored in
        // auctionWasCreated and currentUserIsAgent in inspectionsEnabled; apply passes them back
        // in the same positions, so the view receives the original values.
        SetHouseActionCommand command = new SetHouseActionCommand(houseMode, propertyContactCanInspect, houseExtra, isBgAuction, currentUserIsAgent);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.setHouseAction(houseMode, propertyContactCanInspect, houseExtra, isBgAuction, currentUserIsAgent);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void showActionPicker(boolean withDescription, Integer description, String shareUrl) {
        // description is a boxed Integer and may be null; the command stores it in actionItemId
        // and shareUrl in actionList, and apply passes them back in the same order.
        ShowActionPickerCommand command = new ShowActionPickerCommand(withDescription, description, shareUrl);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.showActionPicker(withDescription, description, shareUrl);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void showEmptyView(boolean fromLocation, boolean isProperty) {
        // fromLocation is stored in the field named show and isProperty in isPropertyShow, and
        // apply passes them back first and second.
        ShowEmptyViewCommand command = new ShowEmptyViewCommand(fromLocation, isProperty);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.showEmptyView(fromLocation, isProperty);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void showAlertAmazeProperty(boolean isYes, String title, String description, String yesButton) {
        // isYes is stored in show and yesButton in actionText; apply passes all four values back
        // in the order they were given.
        ShowAlertAmazePropertyCommand command = new ShowAlertAmazePropertyCommand(isYes, title, description, yesButton);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.showAlertAmazeProperty(isYes, title, description, yesButton);
        }

        viewCommands.afterApply(command);
    }
    @Override
    public void showInterestPickLayout(boolean show) {
        // Replayed as state, so a recreated view receives the last show value passed here.
        ShowInterestPickLayoutCommand command = new ShowInterestPickLayoutCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (SearchView view : views) {
            view.showInterestPickLayout(show);
        }

        viewCommands.afterApply(command);
    }


    /**
     * Called by the queue when it replays to a newly attached view; apply repeats
     * auctionAddToPhoneCalendar with the stored HouseExtra.
     */
    public class AuctionAddToPhoneCalendarCommand extends ViewCommand<SearchView> {
        public final HouseExtra house;

        public AuctionAddToPhoneCalendarCommand(HouseExtra house) {
            // The tag given to super is the method name; strategies compare tags, so two command
            // classes with the same tag would replace each other under AddToEndSingleStrategy.
            super("auctionAddToPhoneCalendar", OneExecutionStateStrategy.class);
            this.house = house;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.auctionAddToPhoneCalendar(house);
        }
    }
    /**
     * Carries the Intent until a view receives it; being one-shot, it is removed from the queue
     * after that first delivery.
     */
    public class NavigateToMapsCommand extends ViewCommand<SearchView> {
        public final Intent intent;

        public NavigateToMapsCommand(Intent intent) {
            super("navigateToMaps", OneExecutionStateStrategy.class);
            this.intent = intent;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.navigateToMaps(intent);
        }
    }
    /**
     * Holds the last rotation status; apply hands it to a view attaching after the original call.
     */
    public class EnableRotationCommand extends ViewCommand<SearchView> {
        public final boolean status;

        public EnableRotationCommand(boolean status) {
            super("enableRotation", AddToEndSingleStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.enableRotation(status);
        }
    }
    /**
     * Field names differ from the interface's parameter names, but the values are kept in
     * positional order, so apply rebuilds the original call.
     */
    public class ShowAlertAmazePropertyCommand extends ViewCommand<SearchView> {
        public final boolean show;
        public final String title;
        public final String description;
        public final String actionText;

        public ShowAlertAmazePropertyCommand(boolean show, String title, String description, String actionText) {
            super("showAlertAmazeProperty", AddToEndSingleStrategy.class);
            this.show = show;
            this.title = title;
            this.description = description;
            this.actionText = actionText;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showAlertAmazeProperty(show, title, description, actionText);
        }
    }
    /**
     * Under AddToEndSingleStrategy a new SetHouseInfoCommand removes the previous one, so the
     * queue holds only the latest HouseInfo.
     */
    public class SetHouseInfoCommand extends ViewCommand<SearchView> {
        public final HouseInfo houseInfo;

        public SetHouseInfoCommand(HouseInfo houseInfo) {
            super("setHouseInfo", AddToEndSingleStrategy.class);
            this.houseInfo = houseInfo;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.setHouseInfo(houseInfo);
        }
    }
    /**
     * showMore holds the more argument of showMoreLess.
     */
    public class ShowMoreLessCommand extends ViewCommand<SearchView> {
        public final boolean showMore;

        public ShowMoreLessCommand(boolean showMore) {
            super("showMoreLess", AddToEndSingleStrategy.class);
            this.showMore = showMore;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showMoreLess(showMore);
        }
    }
    public class ShowFilterPickerDialogCommand extends ViewCommand<SearchView> {
        public final boolean show;

        public ShowFilterPickerDialogCommand(boolean show) {
            super("showFilterPickerDialog", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showFilterPickerDialog(show);
        }
    }
    /**
     * show holds fromLocation and isPropertyShow holds isProperty from showEmptyView.
     */
    public class ShowEmptyViewCommand extends ViewCommand<SearchView> {
        public final boolean show;
        public final boolean isPropertyShow;

        public ShowEmptyViewCommand(boolean show, boolean isPropertyShow) {
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.show = show;
            this.isPropertyShow = isPropertyShow;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showEmptyView(show, isPropertyShow);
        }
    }
    /**
     * Carries no data; apply only repeats the call, and the queue holds at most one of these at a
     * time.
     */
    public class FilterPickedCommand extends ViewCommand<SearchView> {

        public FilterPickedCommand() {
            super("filterPicked", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.filterPicked();
        }
    }
    /**
     * size holds count and visible holds canCall from onFilterCountChanged, in that order.
     */
    public class OnFilterCountChangedCommand extends ViewCommand<SearchView> {
        public final int size;
        public final boolean visible;

        public OnFilterCountChangedCommand(int size, boolean visible) {
            super("onFilterCountChanged", AddToEndSingleStrategy.class);
            this.size = size;
            this.visible = visible;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.onFilterCountChanged(size, visible);
        }
    }
    /**
     * position mirrors currentPos and may be null; photos is the same list object the presenter
     * passed in.
     */
    public class ShowImageViewerCommand extends ViewCommand<SearchView> {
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
        public void apply(SearchView mvpView) {
            mvpView.showImageViewer(show, photos, position);
        }
    }
    public class SetHouseUserInfoCommand extends ViewCommand<SearchView> {
        public final HouseMode houseMode;
        public final HouseUser user;

        public SetHouseUserInfoCommand(HouseMode houseMode, HouseUser user) {
            super("setHouseUserInfo", AddToEndSingleStrategy.class);
            this.houseMode = houseMode;
            this.user = user;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.setHouseUserInfo(houseMode, user);
        }
    }
    /**
     * inspectionsEnabled holds the propertyContactCanInspect argument of setupHouseBuyAction.
     */
    public class SetupHouseBuyActionCommand extends ViewCommand<SearchView> {
        public final boolean inspectionsEnabled;
        public final HouseExtra house;

        public SetupHouseBuyActionCommand(boolean inspectionsEnabled, HouseExtra house) {
            super("setupHouseBuyAction", AddToEndSingleStrategy.class);
            this.inspectionsEnabled = inspectionsEnabled;
            this.house = house;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.setupHouseBuyAction(inspectionsEnabled, house);
        }
    }
    /**
     * guest holds the isGuest argument and is replayed as-is.
     */
    public class IsGuestCommand extends ViewCommand<SearchView> {
        public final boolean guest;

        public IsGuestCommand(boolean guest) {
            super("isGuest", AddToEndSingleStrategy.class);
            this.guest = guest;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.isGuest(guest);
        }
    }
    public class ShowInterestPickLayoutCommand extends ViewCommand<SearchView> {
        public final boolean show;

        public ShowInterestPickLayoutCommand(boolean show) {
            super("showInterestPickLayout", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showInterestPickLayout(show);
        }
    }
    /**
     * Kept under its own tag, separate from ShowDataCommand, so the push list and the regular list
     * are not confused in the queue.
     */
    public class ShowPushDataCommand extends ViewCommand<SearchView> {
        public final boolean show;
        public final List<House> data;

        public ShowPushDataCommand(boolean show, List<House> data) {
            super("showPushData", AddToEndSingleStrategy.class);
            this.show = show;
            this.data = data;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showPushData(show, data);
        }
    }
    /**
     * One-shot message command; apply delivers the stored text once, after which the command is
     * removed from the queue.
     */
    public class ShowMessageCommand extends ViewCommand<SearchView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showMessage(message);
        }
    }
    /**
     * isCall and the Bundle are replayed together, so the dialog gets back both values from the
     * same call.
     */
    public class ShowProvidePhoneDialogCommand extends ViewCommand<SearchView> {
        public final boolean isCall;
        public final Bundle extras;

        public ShowProvidePhoneDialogCommand(boolean isCall, Bundle extras) {
            super("showProvidePhoneDialog", AddToEndSingleStrategy.class);
            this.isCall = isCall;
            this.extras = extras;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showProvidePhoneDialog(isCall, extras);
        }
    }
    /**
     * inspectionsEnabled holds the propertyContactCanInspect argument of setupHouseRentAction.
     */
    public class SetupHouseRentActionCommand extends ViewCommand<SearchView> {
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
        public void apply(SearchView mvpView) {
            mvpView.setupHouseRentAction(houseMode, inspectionsEnabled, house);
        }
    }
    /**
     * Only the latest progress flag is kept, so a replay never shows a progress state older than
     * the last call.
     */
    public class ShowEmptyProgressCommand extends ViewCommand<SearchView> {
        public final boolean show;

        public ShowEmptyProgressCommand(boolean show) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showEmptyProgress(show);
        }
    }
    public class SetUserInfoCommand extends ViewCommand<SearchView> {
        public final UserInfo user;

        public SetUserInfoCommand(UserInfo user) {
            super("setUserInfo", AddToEndSingleStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.setUserInfo(user);
        }
    }
    /**
     * The list and time zone are stored by reference and replayed together.
     */
    public class ShowInspectionPickerCommand extends ViewCommand<SearchView> {
        public final boolean propertyContactCanInspect;
        public final List<Inspection> inspections;
        public final DateTimeZone timeZone;

        public ShowInspectionPickerCommand(boolean propertyContactCanInspect, List<Inspection> inspections, DateTimeZone timeZone) {
            super("showInspectionPicker", AddToEndSingleStrategy.class);
            this.propertyContactCanInspect = propertyContactCanInspect;
            this.inspections = inspections;
            this.timeZone = timeZone;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showInspectionPicker(propertyContactCanInspect, inspections, timeZone);
        }
    }
    /**
     * start holds the ifStart argument; one-shot, so it is delivered once.
     */
    public class TimeCounteredCommand extends ViewCommand<SearchView> {
        public final boolean start;

        public TimeCounteredCommand(boolean start) {
            super("timeCountered", OneExecutionStateStrategy.class);
            this.start = start;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.timeCountered(start);
        }
    }
    /**
     * Holds the flag and the list from the latest showData call only.
     */
    public class ShowDataCommand extends ViewCommand<SearchView> {
        public final boolean show;
        public final List<House> data;

        public ShowDataCommand(boolean show, List<House> data) {
            super("showData", AddToEndSingleStrategy.class);
            this.show = show;
            this.data = data;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showData(show, data);
        }
    }
    /**
     * One-shot; each queued revert is applied once, in the order it was issued.
     */
    public class RevertLastItemCommand extends ViewCommand<SearchView> {
        public final Swipe swipe;

        public RevertLastItemCommand(Swipe swipe) {
            super("revertLastItem", OneExecutionStateStrategy.class);
            this.swipe = swipe;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.revertLastItem(swipe);
        }
    }
    /**
     * Kept after delivery, so every later-attaching view receives the inspection dialog call once
     * during its replay.
     */
    public class ShowInspectionDialogCommand extends ViewCommand<SearchView> {

        public ShowInspectionDialogCommand() {
            super("showInspectionDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showInspectionDialog();
        }
    }
    /**
     * show is the latest full-screen progress flag, the only one the queue keeps.
     */
    public class ShowFullScreenProgressCommand extends ViewCommand<SearchView> {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showFullScreenProgress(show);
        }
    }
    /**
     * A one-shot command without data; it is removed once a view has received it.
     */
    public class AddToPhoneCalendarCommand extends ViewCommand<SearchView> {

        public AddToPhoneCalendarCommand() {
            super("addToPhoneCalendar", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.addToPhoneCalendar();
        }
    }
    /**
     * show holds provideMessage and data holds the extras Bundle from showSendInfoDialog.
     */
    public class ShowSendInfoDialogCommand extends ViewCommand<SearchView> {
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
        public void apply(SearchView mvpView) {
            mvpView.showSendInfoDialog(show, data, mode);
        }
    }
    /**
     * auctionWasCreated receives isBgAuction and inspectionsEnabled receives currentUserIsAgent,
     * following argument order.
     */
    public class SetHouseActionCommand extends ViewCommand<SearchView> {
        public final HouseMode houseMode;
        public final boolean propertyContactCanInspect;
        public final HouseExtra house;
        public final boolean auctionWasCreated;
        public final boolean inspectionsEnabled;

        public SetHouseActionCommand(HouseMode houseMode, boolean propertyContactCanInspect, HouseExtra house, boolean auctionWasCreated, boolean inspectionsEnabled) {
            super("setHouseAction", AddToEndSingleStrategy.class);
            this.houseMode = houseMode;
            this.propertyContactCanInspect = propertyContactCanInspect;
            this.house = house;
            this.auctionWasCreated = auctionWasCreated;
            this.inspectionsEnabled = inspectionsEnabled;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.setHouseAction(houseMode, propertyContactCanInspect, house, auctionWasCreated, inspectionsEnabled);
        }
    }
    /**
     * One-shot; apply replays the stored Swipe direction only to a view attaching before any
     * delivery.
     */
    public class StartSwipeAnimationCommand extends ViewCommand<SearchView> {
        public final Swipe swipe;

        public StartSwipeAnimationCommand(Swipe swipe) {
            super("startSwipeAnimation", OneExecutionStateStrategy.class);
            this.swipe = swipe;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.startSwipeAnimation(swipe);
        }
    }
    /**
     * actionItemId holds description and actionList holds shareUrl from showActionPicker.
     */
    public class ShowActionPickerCommand extends ViewCommand<SearchView> {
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
        public void apply(SearchView mvpView) {
            mvpView.showActionPicker(show, actionItemId, actionList);
        }
    }
    /**
     * show holds householder; currentUserIsAgent is a boxed Boolean, so null is stored and
     * replayed unchanged.
     */
    public class ShowYesNoDialogCommand extends ViewCommand<SearchView> {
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
        public void apply(SearchView mvpView) {
            mvpView.showYesNoDialog(show, currentUserIsAgent, mode, data);
        }
    }
    /**
     * One-shot; the stored count is delivered once, then removed from the queue.
     */
    public class StackCountCommand extends ViewCommand<SearchView> {
        public final int count;

        public StackCountCommand(int count) {
            super("stackCount", OneExecutionStateStrategy.class);
            this.count = count;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.stackCount(count);
        }
    }
    /**
     * No data; delivered once and then removed, so replay after recreation skips it.
     */
    public class UpdateDataCommand extends ViewCommand<SearchView> {

        public UpdateDataCommand() {
            super("updateData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.updateData();
        }
    }
}
