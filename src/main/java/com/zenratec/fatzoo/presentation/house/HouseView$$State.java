/*
 * Records every HouseView call as a command object and forwards it to whichever views are
 * attached, so that a view attaching later can be brought up to date. Each interface method first
 * builds its command and hands it to viewCommands.beforeApply. It then calls the same method on
 * each attached view and finally calls viewCommands.afterApply. The command's strategy decides
 * what stays queued: AddToEndSingleStrategy keeps only the latest command of each kind for replay,
 * while OneExecutionStateStrategy keeps a command only until it has been delivered once. Each
 * inner command class stores the call's arguments and replays them through apply.
 */
package com.zenratec.fatzoo.presentation.house;

import android.content.Intent;
import android.os.Bundle;

import com.zenratec.fatzoo.entity.Appointment;
import com.zenratec.fatzoo.entity.HouseExtra;
import com.zenratec.fatzoo.entity.HouseUser;
import com.zenratec.fatzoo.entity.Inspection;
import com.zenratec.fatzoo.entity.UserInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;
import com.zenratec.fatzoo.ui.global.entity.SendInfoMode;
import com.zenratec.fatzoo.ui.global.entity.UIPhoto;
import com.zenratec.fatzoo.ui.global.entity.YesNoMode;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import org.joda.time.DateTimeZone;

/**
 * A presenter calls this object as if it were a view; the inherited views set holds the attached
 * views and viewCommands holds the queue that both the strategies and replay work on.
 */
public class HouseView$$State extends MvpViewState<HouseView> implements HouseView {

    @Override
    public void showImageViewer(boolean showDialog, List<UIPhoto> photos, Integer selectedPosition) {
        ShowImageViewerCommand command = new ShowImageViewerCommand(showDialog, photos, selectedPosition);
        // beforeApply runs before the attached-view check, so the command is queued even when no
        // view is attached; under AddToEndSingleStrategy it also removes an earlier queued command
        // of the same class.
        viewCommands.beforeApply(command);

        // Returning here skips afterApply. For one-execution commands this keeps them queued, so
        // they are delivered when a view next attaches instead of being lost.
        if (hasNotView())
            return;

        // Attached views are called directly with the original arguments; command.apply is not
        // used on this path.
        for (HouseView view : views) {
            view.showImageViewer(showDialog, photos, selectedPosition);
        }

        // Under AddToEndSingleStrategy afterApply leaves the queue unchanged, so this command
        // stays available for replay to a view that attaches later.
        viewCommands.afterApply(command);
    }

    @Override
    public void setHouseUserInfo(HouseMode houseMode, HouseUser houseUser) {
        // Example: calls with mode A and then mode B leave only the mode B command queued, so a
        // reattached view receives setHouseUserInfo once, with mode B.
        SetHouseUserInfoCommand command = new SetHouseUserInfoCommand(houseMode, houseUser);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HouseView view : views) {
            view.setHouseUserInfo(houseMode, houseUser);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setHouseInfo(HouseInfo house, Boolean isLiked) {
        // isLiked is a boxed Boolean and is stored and forwarded unchanged, null included.
        SetHouseInfoCommand command = new SetHouseInfoCommand(house, isLiked);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HouseView view : views) {
            view.setHouseInfo(house, isLiked);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setHouseAction(HouseMode houseMode, boolean isLiked, HouseExtra extra, boolean isAuction, List<Appointment> appointments) {
        // All five arguments are captured. The command's field names differ from these parameter
        // names, but apply passes the values back in the same order.
        SetHouseActionCommand command = new SetHouseActionCommand(houseMode, isLiked, extra, isAuction, appointments);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HouseView view : views) {
            view.setHouseAction(houseMode, isLiked, extra, isAuction, appointments);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setUserInfo(UserInfo userInfo, HouseInfo house) {
        SetUserInfoCommand command = new SetUserInfoCommand(userInfo, house);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HouseView view : views) {
            view.setUserInfo(userInfo, house);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMessage(String message) {
        // If no view is attached, the message stays queued and is shown by the next view that
        // attaches. It is then removed, so a further reattach does not repeat it.
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HouseView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showFullScreenProgress(boolean visible) {
        // Example: showFullScreenProgress(true) followed by showFullScreenProgress(false) leaves
        // only the false command queued, so a recreated view receives just false.
        ShowFullScreenProgressCommand command = new ShowFullScreenProgressCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HouseView view : views) {
            view.showFullScreenProgress(visible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showMoreLess(boolean visible) {
        ShowMoreLessCommand command = new ShowMoreLessCommand(visible);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HouseView view : views) {
            view.showMoreLess(visible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void enableRotation(boolean rotation) {
        // Only the most recent rotation flag is kept for replay; earlier calls are dropped from
        // the queue.
        EnableRotationCommand command = new EnableRotationCommand(rotation);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HouseView view : views) {
            view.enableRotation(rotation);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProvidePhoneDialog(boolean showDialog, Bundle data) {
        // The Bundle is queued by reference, so a replay hands the same Bundle object to the new
        // view.
        ShowProvidePhoneDialogCommand command = new ShowProvidePhoneDialogCommand(showDialog, data);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HouseView view : views) {
            view.showProvidePhoneDialog(showDialog, data);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSendInfoDialog(boolean showDialog, Bundle data, SendInfoMode type) {
        ShowSendInfoDialogCommand command = new ShowSendInfoDialogCommand(showDialog, data, type);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HouseView view : views) {
            view.showSendInfoDialog(showDialog, data, type);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showYesNoDialog(boolean showDialog, Boolean addUserAction, YesNoMode mode, Bundle data) {
        // addUserAction is a boxed Boolean and is forwarded as is, including null.
        ShowYesNoDialogCommand command = new ShowYesNoDialogCommand(showDialog, addUserAction, mode, data);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HouseView view : views) {
            view.showYesNoDialog(showDialog, addUserAction, mode, data);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showInspectionPicker(boolean showDialog, List<Inspection> inspections, DateTimeZone timeZone) {
        // The inspections list and timeZone stay referenced by the queued command until a later
        // showInspectionPicker call replaces it.
        ShowInspectionPickerCommand command = new ShowInspectionPickerCommand(showDialog, inspections, timeZone);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HouseView view : views) {
            view.showInspectionPicker(showDialog, inspections, timeZone);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showActionPicker(boolean showDialog, Integer cancel, String notAmaze) {
        // cancel is a boxed Integer and may be null; it is stored and forwarded without any check.
        ShowActionPickerCommand command = new ShowActionPickerCommand(showDialog, cancel, notAmaze);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HouseView view : views) {
            view.showActionPicker(showDialog, cancel, notAmaze);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void navigateToMaps(Intent intent) {
        // The Intent reaches a view once. If no view is attached, it waits in the queue for the
        // next one and is dropped after that delivery.
        NavigateToMapsCommand command = new NavigateToMapsCommand(intent);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HouseView view : views) {
            view.navigateToMaps(intent);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void auctionAddToPhoneCalendar(HouseExtra houseExtra) {
        AuctionAddToPhoneCalendarCommand command = new AuctionAddToPhoneCalendarCommand(houseExtra);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HouseView view : views) {
            view.auctionAddToPhoneCalendar(houseExtra);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showAlertAmazeProperty(boolean show, String title, String message, String confirmText) {
        // The three strings are stored and replayed unchanged; show and the texts travel together,
        // so a replay restores the last shown or hidden state with its texts.
        ShowAlertAmazePropertyCommand command = new ShowAlertAmazePropertyCommand(show, title, message, confirmText);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HouseView view : views) {
            view.showAlertAmazeProperty(show, title, message, confirmText);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showInspectionDialog() {
        // Delivered once: a recreated view does not show the dialog again.
        ShowInspectionDialogCommand command = new ShowInspectionDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HouseView view : views) {
            view.showInspectionDialog();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showInterestPickLayout(boolean isVisible) {
        // A newer showInterestPickLayout call replaces this one in the queue, so only the last
        // visibility is replayed.
        ShowInterestPickLayoutCommand command = new ShowInterestPickLayoutCommand(isVisible);
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HouseView view : views) {
            view.showInterestPickLayout(isVisible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void closeDialog() {
        // A close request made while no view is attached is still delivered to the next view that
        // attaches, and is then removed.
        CloseDialogCommand command = new CloseDialogCommand();
        viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (HouseView view : views) {
            view.closeDialog();
        }

        viewCommands.afterApply(command);
    }

    /**
     * This is delivered once and is not replayed to a newly attached view, so
     * auctionAddToPhoneCalendar runs once for a single call.
     */
    public class AuctionAddToPhoneCalendarCommand extends ViewCommand<HouseView> {

        /**
         * Holds the same HouseExtra object that was passed in; if delivery waits for a view, apply
         * uses this object.
         */
        public final HouseExtra house;

        public AuctionAddToPhoneCalendarCommand(HouseExtra house) {
            super("auctionAddToPhoneCalendar", OneExecutionStateStrategy.class);
            this.house = house;
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.auctionAddToPhoneCalendar(house);
        }
    }

    public class CloseDialogCommand extends ViewCommand<HouseView> {

        public CloseDialogCommand() {
            super("closeDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.closeDialog();
        }
    }

    public class EnableRotationCommand extends ViewCommand<HouseView> {

        /**
         * Holds the rotation argument; apply passes it back to enableRotation.
         */
        public final boolean enable;

        public EnableRotationCommand(boolean rotation) {
            // A later enableRotation call replaces this command in the queue, so only the last
            // value is replayed.
            super("enableRotation", AddToEndSingleStrategy.class);
            this.enable = rotation;
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.enableRotation(enable);
        }
    }

    public class NavigateToMapsCommand extends ViewCommand<HouseView> {

        public final Intent intent;

        public NavigateToMapsCommand(Intent intent) {
            super("navigateToMaps", OneExecutionStateStrategy.class);
            this.intent = intent;
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.navigateToMaps(intent);
        }
    }

    public class SetHouseUserInfoCommand extends ViewCommand<HouseView> {

        public final HouseMode houseMode;
        public final HouseUser houseUser;

        public SetHouseUserInfoCommand(HouseMode houseMode, HouseUser houseUser) {
            // Under this strategy the pair of houseMode and houseUser is replaced as a whole by
            // the next call; the two values are never replayed from different calls.
            super("setHouseUserInfo", AddToEndSingleStrategy.class);
            this.houseMode = houseMode;
            this.houseUser = houseUser;
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.setHouseUserInfo(houseMode, houseUser);
        }
    }

    public class ShowYesNoDialogCommand extends ViewCommand<HouseView> {

        public final boolean show;
        /**
         * Holds the addUserAction argument and is passed back as the second argument of
         * showYesNoDialog.
         */
        public final Boolean currentUserIsAgent;
        public final YesNoMode mode;
        public final Bundle data;

        public ShowYesNoDialogCommand(boolean showDialog, Boolean addUserAction, YesNoMode mode, Bundle data) {
            super("showYesNoDialog", AddToEndSingleStrategy.class);
            this.show = showDialog;
            this.currentUserIsAgent = addUserAction;
            this.mode = mode;
            this.data = data;
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.showYesNoDialog(show, currentUserIsAgent, mode, data);
        }
    }

    public class ShowInterestPickLayoutCommand extends ViewCommand<HouseView> {

        public final boolean show;

        public ShowInterestPickLayoutCommand(boolean isVisible) {
            super("showInterestPickLayout", AddToEndSingleStrategy.class);
            this.show = isVisible;
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.showInterestPickLayout(show);
        }
    }

    public class SetUserInfoCommand extends ViewCommand<HouseView> {

        public final UserInfo user;
        public final HouseInfo house;

        public SetUserInfoCommand(UserInfo userInfo, HouseInfo house) {
            super("setUserInfo", AddToEndSingleStrategy.class);
            this.user = userInfo;
            this.house = house;
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.setUserInfo(user, house);
        }
    }

    public class ShowMoreLessCommand extends ViewCommand<HouseView> {

        /**
         * Holds the visible argument as passed to showMoreLess.
         */
        public final boolean showMore;

        public ShowMoreLessCommand(boolean visible) {
            super("showMoreLess", AddToEndSingleStrategy.class);
            this.showMore = visible;
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.showMoreLess(showMore);
        }
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<HouseView> {

        public final boolean show;

        public ShowFullScreenProgressCommand(boolean
                                              visible) {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = visible;
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.showFullScreenProgress(show);
        }
    }

    public class ShowImageViewerCommand extends ViewCommand<HouseView> {

        public final boolean show;
        /**
         * photos is the same List object the caller passed. If that list changes before a replay,
         * the new view sees the changed contents.
         */
        public final List<UIPhoto> photos;
        /**
         * Boxed Integer; a null selectedPosition is stored and replayed as null.
         */
        public final Integer position;

        public ShowImageViewerCommand(boolean showDialog, List<UIPhoto> photos, Integer selectedPosition) {
            super("showImageViewer", AddToEndSingleStrategy.class);
            this.show = showDialog;
            this.photos = photos;
            this.position = selectedPosition;
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.showImageViewer(show, photos, position);
        }
    }

    public class SetHouseInfoCommand extends ViewCommand<HouseView> {

        public final HouseInfo house;
        /**
         * Holds the isLiked argument; apply passes it as the second argument of setHouseInfo.
         */
        public final Boolean userInfo;

        public SetHouseInfoCommand(HouseInfo house, Boolean isLiked) {
            super("setHouseInfo", AddToEndSingleStrategy.class);
            this.house = house;
            this.userInfo = isLiked;
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.setHouseInfo(house, userInfo);
        }
    }

    public class SetHouseActionCommand extends ViewCommand<HouseView> {

        public final HouseMode houseMode;
        /**
         * Holds the isLiked argument. house holds extra and auctionWasCreated holds isAuction, and
         * each is replayed in its original position.
         */
        public final boolean currentUserIsAgent;
        public final HouseExtra house;
        public final boolean auctionWasCreated;
        /**
         * Kept by reference, so a replay delivers the same appointments list object.
         */
        public final List<Appointment> appointmentList;

        public SetHouseActionCommand(HouseMode houseMode, boolean isLiked, HouseExtra extra, boolean isAuction, List<Appointment> appointments) {
            super("setHouseAction", AddToEndSingleStrategy.class);
            this.houseMode = houseMode;
            this.currentUserIsAgent = isLiked;
            this.house = extra;
            this.auctionWasCreated = isAuction;
            this.appointmentList = appointments;
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.setHouseAction(houseMode, currentUserIsAgent, house, auctionWasCreated, appointmentList);
        }
    }

    public class ShowMessageCommand extends ViewCommand<HouseView> {

        public final String message;

        public ShowMessageCommand(String message) {
            // Like navigateToMaps, closeDialog, auctionAddToPhoneCalendar and showInspectionDialog,
            // this is not kept for replay.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class ShowInspectionDialogCommand extends ViewCommand<HouseView> {

        public ShowInspectionDialogCommand() {
            super("showInspectionDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.showInspectionDialog();
        }
    }

    public class ShowAlertAmazePropertyCommand extends ViewCommand<HouseView> {

        public final boolean show;
        public final String title;
        /**
         * description holds the message argument and actionText holds the confirmText argument,
         * replayed as the third and fourth arguments.
         */
        public final String description;
        public final String actionText;

        public ShowAlertAmazePropertyCommand(boolean show, String title, String message, String confirmText) {
            super("showAlertAmazeProperty", AddToEndSingleStrategy.class);
            this.show = show;
            this.title = title;
            this.description = message;
            this.actionText = confirmText;
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.showAlertAmazeProperty(show, title, description, actionText);
        }
    }

    public class ShowActionPickerCommand extends ViewCommand<HouseView> {

        public final boolean show;
        /**
         * actionItemId holds the cancel argument and actionList holds the notAmaze string, in that
         * argument order.
         */
        public final Integer actionItemId;
        public final String actionList;

        public ShowActionPickerCommand(boolean showDialog, Integer cancel, String notAmaze) {
            super("showActionPicker", AddToEndSingleStrategy.class);
            this.show = showDialog;
            this.actionItemId = cancel;
            this.actionList = notAmaze;
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.showActionPicker(show, actionItemId, actionList);
        }
    }

    public class ShowInspectionPickerCommand extends ViewCommand<HouseView> {

        public final boolean show;
        public final List<Inspection> inspections;
        public final DateTimeZone timeZone;

        public ShowInspectionPickerCommand(boolean showDialog, List<Inspection> inspections, DateTimeZone timeZone) {
            super("showInspectionPicker", AddToEndSingleStrategy.class);
            this.show = showDialog;
            this.inspections = inspections;
            this.timeZone = timeZone;
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.showInspectionPicker(show, inspections, timeZone);
        }
    }

    public class ShowSendInfoDialogCommand extends ViewCommand<HouseView> {

        public final boolean show;
        public final Bundle data;
        /**
         * Holds the type argument, replayed as the third argument of showSendInfoDialog.
         */
        public final SendInfoMode mode;

        public ShowSendInfoDialogCommand(boolean showDialog, Bundle data, SendInfoMode type) {
            super("showSendInfoDialog", AddToEndSingleStrategy.class);
            this.show = showDialog;
            this.data = data;
            this.mode = type;
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.showSendInfoDialog(show, data, mode);
        }
    }

    public class ShowProvidePhoneDialogCommand extends ViewCommand<HouseView> {

        public final boolean show;
        /**
         * The same Bundle object is replayed; values put into it after this call are visible to a
         * reattached view.
         */
        public final Bundle data;

        public ShowProvidePhoneDialogCommand(boolean showDialog, Bundle data) {
            super("showProvidePhoneDialog", AddToEndSingleStrategy.class);
            this.show = showDialog;
            this.data = data;
        }

        @Override
        public void apply(HouseView mvpView) {
            mvpView.showProvidePhoneDialog(show, data);
        }
    }
}
