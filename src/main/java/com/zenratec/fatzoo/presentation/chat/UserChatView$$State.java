/*
 * Queues and forwards chat-screen calls from a presenter to any attached UserChatView, so that a
 * screen attaching later still gets the right state. Each interface method wraps its arguments in
 * a ViewCommand, hands it to the inherited viewCommands queue, calls the same method on every
 * attached view, and then tells the queue the command ran. On attach, Moxy replays the queued
 * commands through their apply methods. Each command's tag and strategy class decide what stays
 * queued: add-to-end-single keeps only the newest command per tag, and one-execution drops a
 * command once it has reached a view.
 */
package com.zenratec.fatzoo.presentation.chat;

import android.os.Bundle;

import com.zenratec.fatzoo.entity.SmallHouse;
import com.zenratec.fatzoo.entity.UserInfo;
import com.zenratec.fatzoo.ui.global.entity.AppointmentMessage;
import com.zenratec.fatzoo.ui.global.entity.UIPhoto;
import com.zenratec.fatzoo.ui.global.entity.UserChatAction;

import co.chatsdk.core.dao.Thread;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * MvpViewState supplies the views set and the viewCommands queue used below; every override here
 * repeats the same build, beforeApply, hasNotView, loop and afterApply steps in that order.
 */
public class UserChatView$$State extends MvpViewState<UserChatView> implements UserChatView {

    @Override
    public void showPageProgress(boolean show) {
        // The command is built before checking for a view, so the call is recorded even while no
        // screen is attached.
        ShowPageProgressCommand command = new ShowPageProgressCommand(show);
        // beforeApply runs the command's strategy; for add-to-end-single it removes the queued
        // command with the same tag and appends this one, so calling with true then false leaves
        // one queued command holding false.
        viewCommands.beforeApply(command);

        // With no view attached, the method returns and afterApply is skipped; the command stays
        // queued and is replayed by the framework when a view attaches.
        if (hasNotView()) {
            return;
        }

        // Attached views are called directly with the arguments, not through command.apply, and
        // each view in the set gets the call.
        for (UserChatView view : views) {
            view.showPageProgress(show);
        }

        // afterApply is reached only after views were called; this is where a one-execution
        // strategy takes the command back out of the queue.
        viewCommands.afterApply(command);
    }

    /**
     * Same flow as showPageProgress; only the newest refresh-progress flag is kept for replay.
     */
    @Override
    public void showRefreshProgress(boolean show) {
        ShowRefreshProgressCommand command = new ShowRefreshProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserChatView view : views) {
            view.showRefreshProgress(show);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Same flow; a reattaching view gets the last empty-progress flag.
     */
    @Override
    public void showEmptyProgress(boolean show) {
        ShowEmptyProgressCommand command = new ShowEmptyProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserChatView view : views) {
            view.showEmptyProgress(show);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Same flow; a full-screen progress left at true is shown again on reattach until a false call
     * replaces it.
     */
    @Override
    public void showFullScreenProgress(boolean show) {
        ShowFullScreenProgressCommand command = new ShowFullScreenProgressCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserChatView view : views) {
            view.showFullScreenProgress(show);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Same flow for the empty-view flag.
     */
    @Override
    public void showEmptyView(boolean show) {
        ShowEmptyViewCommand command = new ShowEmptyViewCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserChatView view : views) {
            view.showEmptyView(show);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The error text is stored in the command's field named message and replayed together with the
     * flag.
     */
    @Override
    public void showEmptyError(boolean show, String error) {
        ShowEmptyErrorCommand command = new ShowEmptyErrorCommand(show, error);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserChatView view : views) {
            view.showEmptyError(show, error);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Uses the one-execution strategy: with a view attached, afterApply removes the command at
     * once; without one it waits and is delivered to the first attaching view, then removed, so a
     * recreated screen does not show the message twice.
     */
    @Override
    public void showMessage(String message) {
        ShowMessageCommand command = new ShowMessageCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserChatView view : views) {
            view.showMessage(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-execution like showMessage, so the keyboard is hidden once and not again on later
     * reattaches.
     */
    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserChatView view : views) {
            view.hideKeyboard();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Queued as SetChatData1Command under the tag setChatData, which the four-argument overload
     * also uses, so a call to either overload removes the queued command of the other.
     */
    @Override
    public void setChatData(Thread data) {
        SetChatData1Command command = new SetChatData1Command(data);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserChatView view : views) {
            view.setChatData(data);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Shares the setChatData tag with the single-thread overload, so only whichever overload ran
     * last is replayed on attach.
     */
    @Override
    public void setChatData(SmallHouse house, UserInfo user, Thread data, UserInfo owner) {
        SetChatDataCommand command = new SetChatDataCommand(house, user, data, owner);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserChatView view : views) {
            view.setChatData(house, user, data, owner);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The arguments are stored under other names in the command: id as houseId, offerId as
     * offerForId and show as visible.
     */
    @Override
    public void showActionButton(
            boolean show,
            Integer id,
            String offerId,
            UserChatAction action
    ) {
        ShowActionButtonCommand command =
                new ShowActionButtonCommand(show, id, offerId, action);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserChatView view : views) {
            view.showActionButton(show, id, offerId, action);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showPhoneButton(String phone) {
        ShowPhoneButtonCommand command = new ShowPhoneButtonCommand(phone);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserChatView view : views) {
            view.showPhoneButton(phone);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The Bundle reference is kept in the queue; a later call with show false replaces one with
     * true, so a reattaching view is told the dialog's last requested state.
     */
    @Override
    public void showProvidePhoneDialog(boolean show, Bundle data) {
        ShowProvidePhoneDialogCommand command =
                new ShowProvidePhoneDialogCommand(show, data);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserChatView view : views) {
            view.showProvidePhoneDialog(show, data);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Photos and the start position are queued with the flag, so a reattaching view reopens the
     * viewer at the same position if the last call had show true.
     */
    @Override
    public void showImageViewer(boolean show, List<UIPhoto> data, Integer position) {
        ShowImageViewerCommand command =
                new ShowImageViewerCommand(show, data, position);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserChatView view : views) {
            view.showImageViewer(show, data, position);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The list reference and scroll flag are queued together; on reattach the last call is
     * replayed including its scroll flag.
     */
    @Override
    public void showMessages(boolean show, List<? extends Object> data, boolean scroll) {
        ShowMessagesCommand command =
                new ShowMessagesCommand(show, data, scroll);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserChatView view : views) {
            view.showMessages(show, data, scroll);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void enableRotation(boolean enable) {
        EnableRotationCommand command = new EnableRotationCommand(enable);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserChatView view : views) {
            view.enableRotation(enable);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Takes no arguments but uses add-to-end-single, so after running it stays queued and is
     * delivered again to every view that attaches later.
     */
    @Override
    public void notifydelete() {
        NotifydeleteCommand command = new NotifydeleteCommand();
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserChatView view : views) {
            view.notifydelete();
        }

        viewCommands.afterApply(command);
    }

    /**
     * One-execution, so the appointment message is handed to a view once and then dropped from the
     * queue.
     */
    @Override
    public void getEventUri(AppointmentMessage message) {
        GetEventUriCommand command = new GetEventUriCommand(message);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserChatView view : views) {
            view.getEventUri(message);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Title, description and action text are replayed with the flag to any view attaching while
     * the last call is queued.
     */
    @Override
    public void showAppointmentDialog(boolean show, String title, String description, String actionText) {
        ShowAppointmentDialogCommand command =
                new ShowAppointmentDialogCommand(show, title, description, actionText);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserChatView view : views) {
            view.showAppointmentDialog(show, title, description, actionText);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Only the newest agent flag stays queued for replay.
     */
    @Override
    public void isAgent(boolean isAgent) {
        IsAgentCommand command = new IsAgentCommand(isAgent);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (UserChatView view : views) {
            view.isAgent(isAgent);
        }

        viewCommands.afterApply(command);
    }

    /**
     * The super call sets the tag matched by the strategy and the strategy class; apply is what
     * the framework calls when replaying to a newly attached view.
     */
    public class ShowPageProgressCommand extends ViewCommand<UserChatView> {
        public final boolean show;

        public ShowPageProgressCommand(boolean show) {
            super("showPageProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(UserChatView mvpView) {
            mvpView.showPageProgress(show);
        }
    }

    public class ShowRefreshProgressCommand extends ViewCommand<UserChatView> {
        public final boolean show;

        public ShowRefreshProgressCommand(boolean show) {
            super("showRefreshProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(UserChatView mvpView) {
            mvpView.showRefreshProgress(show);
        }
    }

    public class ShowEmptyProgressCommand extends ViewCommand<UserChatView> {
        public final boolean show;

        public ShowEmptyProgressCommand(boolean show) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(UserChatView mvpView) {
            mvpView.showEmptyProgress(show);
        }
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<UserChatView> {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(UserChatView mvpView) {
            mvpView.showFullScreenProgress(show);
        }
    }

    public class ShowEmptyViewCommand extends ViewCommand<UserChatView> {
        public final boolean show;

        public ShowEmptyViewCommand(boolean show) {
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(UserChatView mvpView) {
            mvpView.showEmptyView(show);
        }
    }

    /**
     * Holds the error text in a field named message and passes it back as the second argument on
     * replay.
     */
    public class ShowEmptyErrorCommand extends ViewCommand<UserChatView> {
        public final boolean show;
        public final String message;

        public ShowEmptyErrorCommand(boolean show, String message) {
            super("showEmptyError", AddToEndSingleStrategy.class);
            this.show = show;
            this.message = message;
        }

        @Override
        public void apply(UserChatView mvpView) {
            mvpView.showEmptyError(show, message);
        }
    }

    /**
     * Registered with the one-execution strategy, unlike the add-to-end-single state commands
     * around it.
     */
    public class ShowMessageCommand extends ViewCommand<UserChatView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(UserChatView mvpView) {
            mvpView.showMessage(message);
        }
    }

    public class HideKeyboardCommand extends ViewCommand<UserChatView> {
        public HideKeyboardCommand() {
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(UserChatView mvpView) {
            mvpView.hideKeyboard();
        }
    }

    /**
     * Its field is named house but holds the chat Thread; the tag string is the same as
     * SetChatDataCommand's.
     */
    public class SetChatData1Command extends ViewCommand<UserChatView> {
        public final Thread house;

        public SetChatData1Command(Thread house) {
            super("setChatData", AddToEndSingleStrategy.class);
            this.house = house;
        }

        @Override
        public void apply(UserChatView mvpView) {
            mvpView.setChatData(house);
        }
    }

    /**
     * Holds all four setChatData arguments, the last two as thread and ownUser, and replays them
     * in the same order.
     */
    public class SetChatDataCommand extends ViewCommand<UserChatView> {
        public final SmallHouse house;
        public final UserInfo user;

        public final Thread thread;
        public final UserInfo ownUser;

        public SetChatDataCommand(SmallHouse house, UserInfo user, Thread thread, UserInfo ownUser) {
            super("setChatData", AddToEndSingleStrategy.class);
            this.house = house;
            this.user = user;
            this.thread = thread;
            this.ownUser = ownUser;
        }

        @Override
        public void apply(UserChatView mvpView) {
            mvpView.setChatData(house, user, thread, ownUser);
        }
    }

    /**
     * Replays the stored fields in the interface's argument order: visible, houseId, offerForId,
     * action.
     */
    public class ShowActionButtonCommand extends ViewCommand<UserChatView> {
        public final boolean visible;
        public final Integer houseId;
        public final String offerForId;
        public final UserChatAction action;

        public ShowActionButtonCommand(
                boolean visible,
                Integer houseId,
                String offerForId,
                UserChatAction action
        ) {
            super("showActionButton", AddToEndSingleStrategy.class);
            this.visible = visible;
            this.houseId = houseId;
            this.offerForId = offerForId;
            this.action = action;
        }

        @Override
        public void apply(UserChatView mvpView) {
            mvpView.showActionButton(visible, houseId, offerForId, action);
        }
    }

    public class ShowPhoneButtonCommand extends ViewCommand<UserChatView> {
        public final String phone;

        public ShowPhoneButtonCommand(String phone) {
            super("showPhoneButton", AddToEndSingleStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(UserChatView mvpView) {
            mvpView.showPhoneButton(phone);
        }
    }

    public class ShowProvidePhoneDialogCommand extends ViewCommand<UserChatView> {
        public final boolean show;
        public final Bundle data;

        public ShowProvidePhoneDialogCommand(boolean show, Bundle data) {
            super("showProvidePhoneDialog", AddToEndSingleStrategy.class);
            this.show = show;
            this.data = data;
        }

        @Override
        public void apply(UserChatView mvpView) {
            mvpView.showProvidePhoneDialog(show, data);
        }
    }

    public class ShowImageViewerCommand extends ViewCommand<UserChatView> {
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
        public void apply(UserChatView mvpView) {
            mvpView.showImageViewer(show, photos, position);
        }
    }

    /**
     * needScrollToTop holds the scroll argument passed to showMessages.
     */
    public class ShowMessagesCommand extends ViewCommand<UserChatView> {
        public final boolean show;
        public final List<? extends Object> messages;
        public final boolean needScrollToTop;

        public ShowMessagesCommand(boolean show, List<? extends Object> messages, boolean needScrollToTop) {
            super("showMessages", AddToEndSingleStrategy.class);
            this.show = show;
            this.messages = messages;
            this.needScrollToTop = needScrollToTop;
        }

        @Override
        public void apply(UserChatView mvpView) {
            mvpView.showMessages(show, messages, needScrollToTop);
        }
    }

    public class EnableRotationCommand extends ViewCommand<UserChatView> {
        public final boolean enable;

        public EnableRotationCommand(boolean enable) {
            super("enableRotation", AddToEndSingleStrategy.class);
            this.enable = enable;
        }

        @Override
        public void apply(UserChatView mvpView) {
            mvpView.enableRotation(enable);
        }
    }

    /**
     * Has no fields; its tag alone lets a newer notifydelete call replace the queued one.
     */
    public class NotifydeleteCommand extends ViewCommand<UserChatView> {
        public NotifydeleteCommand() {
            super("notifydelete", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(UserChatView mvpView) {
            mvpView.notifydelete();
        }
    }

    /**
     * The field named it holds the AppointmentMessage; one-execution means apply runs for at most
     * one attach.
     */
    public class GetEventUriCommand extends ViewCommand<UserChatView> {
        public final AppointmentMessage it;

        public GetEventUriCommand(AppointmentMessage it) {
            super("getEventUri", OneExecutionStateStrategy.class);
            this.it = it;
        }

        @Override
        public void apply(UserChatView mvpView) {
            mvpView.getEventUri(it);
        }
    }

    public class ShowAppointmentDialogCommand extends ViewCommand<UserChatView> {
        public final boolean show;
        public final String title;
        public final String description;
        public final String actionText;

        public ShowAppointmentDialogCommand(boolean show, String title, String description, String actionText) {
            super("showAppointmentDialog", AddToEndSingleStrategy.class);
            this.show = show;
            this.title = title;
            this.description = description;
            this.actionText = actionText;
        }

        @Override
        public void apply(UserChatView mvpView) {
            mvpView.showAppointmentDialog(show, title, description, actionText);
        }
    }

    /**
     * The field named agent carries the isAgent flag.
     */
    public class IsAgentCommand extends ViewCommand<UserChatView> {
        public final boolean agent;

        public IsAgentCommand(boolean agent) {
            super("isAgent", AddToEndSingleStrategy.class);
            this.agent = agent;
        }

        @Override
        public void apply(UserChatView mvpView) {
            mvpView.isAgent(agent);
        }
    }
}
