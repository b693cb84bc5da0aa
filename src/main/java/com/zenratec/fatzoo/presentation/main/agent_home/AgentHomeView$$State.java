/*
 * Records and replays calls to an AgentHomeView using Moxy's view state. Each interface method
 * wraps its arguments in a nested ViewCommand that is tagged with the method name. It hands that
 * command to the shared viewCommands queue through beforeApply, so the command's strategy can
 * update the queue. It then forwards the call to every attached view and finishes with afterApply.
 * When no view is attached, the method stops once the command is queued, and the command's apply
 * method repeats the call when a view later attaches. Thirteen commands use AddToEndSingleStrategy
 * and two use OneExecutionStateStrategy.
 */
package com.zenratec.fatzoo.presentation.main.agent_home;

import android.os.Bundle;

import com.zenratec.fatzoo.entity.Action;
import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.entity.UserInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;
import com.zenratec.fatzoo.ui.global.entity.YesNoMode;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AgentHomeView$$State extends MvpViewState<AgentHomeView> implements AgentHomeView {

    /**
     * Each command keeps its arguments in final fields so that apply can repeat the exact call on
     * a view attached later. The string passed to super is the tag the strategy matches commands
     * by.
     */
    public class ShowFullScreenProgressCommand extends ViewCommand<AgentHomeView> {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            // Under AddToEndSingleStrategy, a new command removes any queued command with the same
            // tag and is added at the end. For example, showFullScreenProgress(true) followed by
            // showFullScreenProgress(false) leaves only the false command, so a view attached
            // afterwards gets the spinner hidden once rather than shown and then hidden.
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AgentHomeView view) {
            view.showFullScreenProgress(this.show);
        }
    }

    public class ShowPageProgressCommand extends ViewCommand<AgentHomeView> {
        public final boolean show;

        public ShowPageProgressCommand(boolean show) {
            // Tags differ per method, so page, refresh and full-screen progress each keep their
            // own latest state independently in the queue.
            super("showPageProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AgentHomeView view) {
            view.showPageProgress(this.show);
        }
    }

    public class ShowRefreshProgressCommand extends ViewCommand<AgentHomeView> {
        public final boolean show;

        public ShowRefreshProgressCommand(boolean show) {
            super("showRefreshProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AgentHomeView view) {
            view.showRefreshProgress(this.show);
        }
    }

    public class ShowEmptyViewCommand extends ViewCommand<AgentHomeView> {
        public final boolean show;

        public ShowEmptyViewCommand(boolean show) {
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AgentHomeView view) {
            view.showEmptyView(this.show);
        }
    }

    public class ShowEmptyProgressCommand extends ViewCommand<AgentHomeView> {
        public final boolean show;

        public ShowEmptyProgressCommand(boolean show) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(AgentHomeView view) {
            view.showEmptyProgress(this.show);
        }
    }

    /**
     * The UserInfo reference is stored as passed, so a replay hands the view the same object,
     * including any changes made to it after the call.
     */
    public class SetUserInfoCommand extends ViewCommand<AgentHomeView> {
        public final UserInfo user;

        public SetUserInfoCommand(UserInfo user) {
            super("setUserInfo", AddToEndSingleStrategy.class);
            this.user = user;
        }

        @Override
        public void apply(AgentHomeView view) {
            view.setUserInfo(this.user);
        }
    }

    public class ShowLatestPropertyCommand extends ViewCommand<AgentHomeView> {
        public final House houseExtra;
        public final boolean showMore;

        public ShowLatestPropertyCommand(House houseExtra, boolean showMore) {
            // Both arguments are replaced together. A later call with showMore false removes the
            // earlier queued call even if it carried a different House.
            super("showLatestProperty", AddToEndSingleStrategy.class);
            this.houseExtra = houseExtra;
            this.showMore = showMore;
        }

        @Override
        public void apply(AgentHomeView view) {
            view.showLatestProperty(this.houseExtra, this.showMore);
        }
    }

    public class ShowHouseAgentInfoCommand extends ViewCommand<AgentHomeView> {
        public final Integer houseId;
        public final boolean b;

        public ShowHouseAgentInfoCommand(boolean b, Integer houseId) {
            // The constructor takes b before houseId, and apply passes them in that same order to
            // the view.
            super("showHouseAgentInfo", AddToEndSingleStrategy.class);
            this.b = b;
            this.houseId = houseId;
        }

        @Override
        public void apply(AgentHomeView view) {
            view.showHouseAgentInfo(this.b, this.houseId);
        }
    }

    public class StartProfileScreenCommand extends ViewCommand<AgentHomeView> {
        public StartProfileScreenCommand() {
            // Under OneExecutionStateStrategy, the command stays queued only until it has run
            // once. If no view is attached, it waits and runs when one attaches. Otherwise
            // afterApply drops it, so a view that reattaches later does not reopen the profile
            // screen.
            super("startProfileScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(AgentHomeView view) {
            view.startProfileScreen();
        }
    }

    public class ShowActionPickerCommand extends ViewCommand<AgentHomeView> {
        public final Integer actionItemId;
        /**
         * The list is held by reference, not copied, so a replay shows whatever the list contains
         * at that time.
         */
        public final List<? extends Action> actionList;
        public final boolean show;

        public ShowActionPickerCommand(boolean show, Integer actionItemId, List<? extends Action> actionList) {
            // Only the newest picker call is replayed. A call with show false after one with show
            // true leaves just the hide command queued.
            super("showActionPicker", AddToEndSingleStrategy.class);
            this.show = show;
            this.actionItemId = actionItemId;
            this.actionList = actionList;
        }

        @Override
        public void apply(AgentHomeView view) {
            view.showActionPicker(this.show, this.actionItemId, this.actionList);
        }
    }

    public class ShowInfoPopUpActionPickerCommand extends ViewCommand<AgentHomeView> {
        public final Boolean isAmazingProperty;
        public final String value;
        public final boolean show;

        public ShowInfoPopUpActionPickerCommand(boolean show, String value, Boolean isAmazingProperty) {
            // The value string and the nullable Boolean flag are replayed exactly as given,
            // including null.
            super("showInfoPopUpActionPicker", AddToEndSingleStrategy.class);
            this.show = show;
            this.value = value;
            this.isAmazingProperty = isAmazingProperty;
        }

        @Override
        public void apply(AgentHomeView view) {
            view.showInfoPopUpActionPicker(this.show, this.value, this.isAmazingProperty);
        }
    }

    public class ShowMinuteListingCommand extends ViewCommand<AgentHomeView> {
        public final Boolean isAmazingProperty;
        public final boolean show;

        public ShowMinuteListingCommand(boolean show, Boolean isAmazingProperty) {
            // Like the other show flags, the replayed state is the last one requested. A newly
            // attached view never sees the intermediate calls.
            super("showMinuteListing", AddToEndSingleStrategy.class);
            this.show = show;
            this.isAmazingProperty = isAmazingProperty;
        }

        @Override
        public void apply(AgentHomeView view) {
            view.showMinuteListing(this.show, this.isAmazingProperty);
        }
    }

    public class ShowHouseDescriptionDialogCommand extends ViewCommand<AgentHomeView> {
        public final Integer id;
        public final HouseInfo houseInfo;
        public final HouseMode like;
        public final boolean b;

        public ShowHouseDescriptionDialogCommand(boolean b, Integer id, HouseMode like, HouseInfo houseInfo) {
            // This dialog runs once, like startProfileScreen. A view attached after the dialog was
            // shown does not get it again, but a call made while no view was attached is delivered
            // once on attach.
            super("showHouseDescriptionDialog", OneExecutionStateStrategy.class);
            this.b = b;
            this.id = id;
            this.like = like;
            this.houseInfo = houseInfo;
        }

        @Override
        public void apply(AgentHomeView view) {
            view.showHouseDescriptionDialog(this.b, this.id, this.like, this.houseInfo);
        }
    }

    public class ShowYesNoDialogCommand extends ViewCommand<AgentHomeView> {
        /**
         * The Bundle is stored by reference, so entries put into it after the call are visible
         * when the command is replayed.
         */
        public final Bundle data;
        public final Boolean currentUserIsAgent;
        public final YesNoMode mode;
        public final boolean show;

        public ShowYesNoDialogCommand(boolean show, Boolean currentUserIsAgent, YesNoMode mode, Bundle data) {
            // One queue slot is shared by every YesNoMode. A later call in any mode replaces an
            // earlier call in another mode.
            super("showYesNoDialog", AddToEndSingleStrategy.class);
            this.show = show;
            this.currentUserIsAgent = currentUserIsAgent;
            this.mode = mode;
            this.data = data;
        }

        @Override
        public void apply(AgentHomeView view) {
            view.showYesNoDialog(this.show, this.currentUserIsAgent, this.mode, this.data);
        }
    }

    public class ShowAlertAgentPhotoUploadCommand extends ViewCommand<AgentHomeView> {
        public final String title;
        public final String actionText;
        public final String desc;
        public final boolean show;

        public ShowAlertAgentPhotoUploadCommand(boolean show, String title, String desc, String actionText) {
            // The constructor order is show, title, desc, actionText, the same order apply uses
            // with the view.
            super("showAlertAgentPhotoUpload", AddToEndSingleStrategy.class);
            this.show = show;
            this.title = title;
            this.desc = desc;
            this.actionText = actionText;
        }

        @Override
        public void apply(AgentHomeView view) {
            view.showAlertAgentPhotoUpload(this.show, this.title, this.desc, this.actionText);
        }
    }

    public class ShowPropertyNotUpdatedDialogCommand extends ViewCommand<AgentHomeView> {
        public final Integer actionItemId;
        public final boolean show;

        public ShowPropertyNotUpdatedDialogCommand(boolean show, Integer actionItemId) {
            // The newest actionItemId wins on replay. Earlier calls for other items are discarded
            // from the queue.
            super("showPropertyNotUpdatedDialog", AddToEndSingleStrategy.class);
            this.show = show;
            this.actionItemId = actionItemId;
        }

        @Override
        public void apply(AgentHomeView view) {
            view.showPropertyNotUpdatedDialog(this.show, this.actionItemId);
        }
    }

    /**
     * Every method below follows the same pattern: build the command, update the queue, deliver
     * the call directly to current views, then report completion to the queue.
     */
    public void showFullScreenProgress(boolean z) {
        ShowFullScreenProgressCommand command = new ShowFullScreenProgressCommand(z);
        // beforeApply runs before the view check so the command is recorded even when nothing is
        // attached. Without this, calls made between detach and attach would be lost.
        this.viewCommands.beforeApply(command);
        // Returning here skips afterApply, so a command that removes itself after running stays
        // queued until a view attaches.
        if (hasNotView()) {
            return;
        }
        // The views collection may hold several views, and each receives the call. An empty
        // collection is already handled by the check above.
        for (AgentHomeView publicViewInterface : this.views) {
            publicViewInterface.showFullScreenProgress(z);
        }
        // afterApply runs only after all views received the call. It leaves AddToEndSingle
        // commands in place for replay and removes OneExecution commands.
        this.viewCommands.afterApply(command);
    }

    public void showPageProgress(boolean z) {
        ShowPageProgressCommand command = new ShowPageProgressCommand(z);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AgentHomeView publicViewInterface : this.views) {
            publicViewInterface.showPageProgress(z);
        }
        this.viewCommands.afterApply(command);
    }

    public void showRefreshProgress(boolean z) {
        ShowRefreshProgressCommand command = new ShowRefreshProgressCommand(z);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AgentHomeView publicViewInterface : this.views) {
            publicViewInterface.showRefreshProgress(z);
        }
        this.viewCommands.afterApply(command);
    }

    public void showEmptyView(boolean z) {
        ShowEmptyViewCommand command = new ShowEmptyViewCommand(z);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AgentHomeView publicViewInterface : this.views) {
            publicViewInterface.showEmptyView(z);
        }
        this.viewCommands.afterApply(command);
    }

    public void showEmptyProgress(boolean z) {
        ShowEmptyProgressCommand command = new ShowEmptyProgressCommand(z);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AgentHomeView publicViewInterface : this.views) {
            publicViewInterface.showEmptyProgress(z);
        }
        this.viewCommands.afterApply(command);
    }

    public void setUserInfo(UserInfo userInfo) {
        SetUserInfoCommand command = new SetUserInfoCommand(userInfo);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AgentHomeView publicViewInterface : this.views) {
            publicViewInterface.setUserInfo(userInfo);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Current views are called directly with the arguments rather than through command.apply. Both
     * paths invoke the same view method with the same values.
     */
    public void showLatestProperty(House houseExtra, boolean showMore) {
        ShowLatestPropertyCommand command = new ShowLatestPropertyCommand(houseExtra, showMore);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AgentHomeView publicViewInterface : this.views) {
            publicViewInterface.showLatestProperty(houseExtra, showMore);
        }
        this.viewCommands.afterApply(command);
    }

    public void showHouseAgentInfo(boolean z, Integer houseId) {
        ShowHouseAgentInfoCommand command = new ShowHouseAgentInfoCommand(z, houseId);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AgentHomeView publicViewInterface : this.views) {
            publicViewInterface.showHouseAgentInfo(z, houseId);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * With a view attached, this call reaches it now and afterApply then drops the command. With
     * none attached, the early return keeps the command until a view attaches.
     */
    public void startProfileScreen() {
        StartProfileScreenCommand command = new StartProfileScreenCommand();
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AgentHomeView publicViewInterface : this.views) {
            publicViewInterface.startProfileScreen();
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The same list instance goes to the views now and to any view that receives a replay later.
     */
    public void showActionPicker(boolean z, Integer actionItemId, List<? extends Action> actionList) {
        ShowActionPickerCommand command = new ShowActionPickerCommand(z, actionItemId, actionList);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AgentHomeView publicViewInterface : this.views) {
            publicViewInterface.showActionPicker(z, actionItemId, actionList);
        }
        this.viewCommands.afterApply(command);
    }

    public void showInfoPopUpActionPicker(boolean z, String value, Boolean isAmazingProperty) {
        ShowInfoPopUpActionPickerCommand command = new ShowInfoPopUpActionPickerCommand(z, value, isAmazingProperty);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AgentHomeView publicViewInterface : this.views) {
            publicViewInterface.showInfoPopUpActionPicker(z, value, isAmazingProperty);
        }
        this.viewCommands.afterApply(command);
    }

    public void showMinuteListing(boolean z, Boolean isAmazingProperty) {
        ShowMinuteListingCommand command = new ShowMinuteListingCommand(z, isAmazingProperty);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AgentHomeView publicViewInterface : this.views) {
            publicViewInterface.showMinuteListing(z, isAmazingProperty);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * The argument mode is stored in the command field named like, and apply passes it back in the
     * mode position.
     */
    public void showHouseDescriptionDialog(boolean z, Integer houseId, HouseMode mode, HouseInfo houseInfo) {
        ShowHouseDescriptionDialogCommand command = new ShowHouseDescriptionDialogCommand(z, houseId, mode, houseInfo);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AgentHomeView publicViewInterface : this.views) {
            publicViewInterface.showHouseDescriptionDialog(z, houseId, mode, houseInfo);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * A null currentUserIsAgent or data is passed through unchanged, both now and on replay.
     */
    public void showYesNoDialog(boolean z, Boolean currentUserIsAgent, YesNoMode mode, Bundle data) {
        ShowYesNoDialogCommand command = new ShowYesNoDialogCommand(z, currentUserIsAgent, mode, data);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AgentHomeView publicViewInterface : this.views) {
            publicViewInterface.showYesNoDialog(z, currentUserIsAgent, mode, data);
        }
        this.viewCommands.afterApply(command);
    }

    public void showAlertAgentPhotoUpload(boolean z, String title, String desc, String actionText) {
        ShowAlertAgentPhotoUploadCommand command = new ShowAlertAgentPhotoUploadCommand(z, title, desc, actionText);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AgentHomeView publicViewInterface : this.views) {
            publicViewInterface.showAlertAgentPhotoUpload(z, title, desc, actionText);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * This is the last method and follows the same queue-then-deliver order. Only its latest call
     * survives for replay.
     */
    public void showPropertyNotUpdatedDialog(boolean z, Integer actionItemId) {
        ShowPropertyNotUpdatedDialogCommand command = new ShowPropertyNotUpdatedDialogCommand(z, actionItemId);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (AgentHomeView publicViewInterface : this.views) {
            publicViewInterface.showPropertyNotUpdatedDialog(z, actionItemId);
        }
        this.viewCommands.afterApply(command);
    }
}
