/*
 * Sits between callers and the actual screens. Each VendorHomeView method first records a command
 * object in the shared viewCommands queue, then forwards the call to every attached view, and then
 * lets the queue finalize the command. Commands left in the queue are replayed on views that
 * attach later, so a recreated screen gets the state it missed. Each command's strategy decides
 * what stays queued: AddToEndSingle keeps only the latest command per tag, and OneExecution drops
 * the command once it has been delivered.
 */
package com.zenratec.fatzoo.presentation.vendor_log_in;

import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class VendorHomeView$$State extends MvpViewState<VendorHomeView> implements VendorHomeView {

    @Override
    public void showPageProgress(boolean isVisible) {
        ShowPageProgressCommand command = new ShowPageProgressCommand(isVisible);
        // beforeApply runs before the view check, so the command is queued even with no screen
        // attached. For example, calling showPageProgress(true) and then showPageProgress(false)
        // while detached leaves only the false command, and that is what a later attaching view
        // receives.
        viewCommands.beforeApply(command);

        // With no attached view nothing is shown now, and the queued command is applied when a
        // view attaches.
        if (hasNotView()) {
            return;
        }

        // views can hold more than one attached screen, and each one gets the same call.
        for (VendorHomeView view : views) {
            view.showPageProgress(isVisible);
        }

        // afterApply lets the strategy clean up after delivery; for this AddToEndSingle command
        // the queued copy stays for replay.
        viewCommands.afterApply(command);
    }

    @Override
    public void showRefreshProgress(boolean isVisible) {
        ShowRefreshProgressCommand command = new ShowRefreshProgressCommand(isVisible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VendorHomeView view : views) {
            view.showRefreshProgress(isVisible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showFullScreenProgress(boolean isVisible) {
        ShowFullScreenProgressCommand command = new ShowFullScreenProgressCommand(isVisible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VendorHomeView view : views) {
            view.showFullScreenProgress(isVisible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEmptyProgress(boolean isVisible) {
        ShowEmptyProgressCommand command = new ShowEmptyProgressCommand(isVisible);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VendorHomeView view : views) {
            view.showEmptyProgress(isVisible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showEmptyView(boolean show) {
        ShowEmptyViewCommand command = new ShowEmptyViewCommand(show);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VendorHomeView view : views) {
            view.showEmptyView(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showLatestProperty(House house) {
        // The command keeps the House reference passed in, and that same reference is what a later
        // attaching view receives; a null house is stored and forwarded as given.
        ShowLatestPropertyCommand command = new ShowLatestPropertyCommand(house);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VendorHomeView view : views) {
            view.showLatestProperty(house);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showHouseAgentInfo(boolean show, Integer houseId) {
        // Calls share one tag whatever their arguments, so a later call with a different houseId
        // replaces the earlier queued one instead of adding a second entry.
        ShowHouseAgentInfoCommand command = new ShowHouseAgentInfoCommand(show, houseId);
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VendorHomeView view : views) {
            view.showHouseAgentInfo(show, houseId);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showHouseDescriptionDialog(boolean show, Integer houseId, HouseMode houseMode,
            HouseInfo info) {
        // This command uses OneExecution: a dialog request is delivered once and then removed, so
        // reattaching a view does not reopen the dialog.
        ShowHouseDescriptionDialogCommand command =
                new ShowHouseDescriptionDialogCommand(show, houseId, houseMode, info);
        viewCommands.beforeApply(command);

        // If no view is attached, this one-shot command stays queued, is delivered to the first
        // view that attaches, and is then dropped.
        if (hasNotView()) {
            return;
        }

        for (VendorHomeView view : views) {
            view.showHouseDescriptionDialog(show, houseId, houseMode, info);
        }

        // For this OneExecution command, afterApply removes it from the queue now that every
        // attached view has received it.
        viewCommands.afterApply(command);
    }

    @Override
    public void logout() {
        LogoutCommand command = new LogoutCommand();
        // Logout is a one-shot command. It is delivered once and not replayed on later reattaches.
        viewCommands.beforeApply(command);

        if (hasNotView()) {
            return;
        }

        for (VendorHomeView view : views) {
            view.logout();
        }

        viewCommands.afterApply(command);
    }

    /**
     * Each command class stores the call's arguments plus a tag, which is the method name, and
     * strategies use that tag to find earlier commands of the same kind.
     */
    public class ShowPageProgressCommand extends ViewCommand<VendorHomeView> {
        public final boolean show;

        public ShowPageProgressCommand(boolean show) {
            super("showPageProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(VendorHomeView view) {
            view.showPageProgress(show);
        }
    }

    public class ShowRefreshProgressCommand extends ViewCommand<VendorHomeView> {
        public final boolean show;

        public ShowRefreshProgressCommand(boolean show) {
            super("showRefreshProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(VendorHomeView view) {
            view.showRefreshProgress(show);
        }
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<VendorHomeView> {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(VendorHomeView view) {
            view.showFullScreenProgress(show);
        }
    }

    public class ShowEmptyProgressCommand extends ViewCommand<VendorHomeView> {
        public final boolean show;

        public ShowEmptyProgressCommand(boolean show) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(VendorHomeView view) {
            view.showEmptyProgress(show);
        }
    }

    /**
     * showEmptyView has its own tag, separate from showEmptyProgress, so each keeps its own latest
     * value in the queue.
     */
    public class ShowEmptyViewCommand extends ViewCommand<VendorHomeView> {
        public final boolean show;

        public ShowEmptyViewCommand(boolean show) {
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(VendorHomeView view) {
            view.showEmptyView(show);
        }
    }

    public class ShowLatestPropertyCommand extends ViewCommand<VendorHomeView> {
        public final House house;

        public ShowLatestPropertyCommand(House house) {
            super("showLatestProperty", AddToEndSingleStrategy.class);
            this.house = house;
        }

        @Override
        public void apply(VendorHomeView view) {
            view.showLatestProperty(house);
        }
    }

    public class ShowHouseAgentInfoCommand extends ViewCommand<VendorHomeView> {
        public final boolean show;
        public final Integer houseId;

        public ShowHouseAgentInfoCommand(boolean show, Integer houseId) {
            super("showHouseAgentInfo", AddToEndSingleStrategy.class);
            this.show = show;
            this.houseId = houseId;
        }

        @Override
        public void apply(VendorHomeView view) {
            view.showHouseAgentInfo(show, houseId);
        }
    }

    /**
     * The fields id and like have different names from the interface parameters, but they hold
     * houseId and houseMode in the same positions.
     */
    public class ShowHouseDescriptionDialogCommand extends ViewCommand<VendorHomeView> {
        public final boolean show;
        public final Integer id;
        public final HouseMode like;
        public final HouseInfo houseInfo;

        public ShowHouseDescriptionDialogCommand(boolean show, Integer id, HouseMode like,
                HouseInfo houseInfo) {
            super("showHouseDescriptionDialog", OneExecutionStateStrategy.class);
            this.show = show;
            this.id = id;
            this.like = like;
            this.houseInfo = houseInfo;
        }

        @Override
        public void apply(VendorHomeView view) {
            view.showHouseDescriptionDialog(show, id, like, houseInfo);
        }
    }

    /**
     * The command has no arguments. It is delivered once and not replayed on a view that attaches again.
     */
    public class LogoutCommand extends ViewCommand<VendorHomeView> {
        public LogoutCommand() {
            super("logout", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(VendorHomeView view) {
            view.logout();
        }
    }
}
