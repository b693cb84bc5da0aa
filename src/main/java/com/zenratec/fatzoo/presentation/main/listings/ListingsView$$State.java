/*
 * Records and forwards every ListingsView call so a listings screen can be detached and reattached
 * without losing its progress indicators, data or dialogs. Each method packs its arguments into a
 * command and hands it to viewCommands.beforeApply. It returns early if no view is attached;
 * otherwise it calls the same method on each attached view and then calls afterApply. All twelve
 * commands use AddToEndSingleStrategy, so the queue keeps only the latest command of each kind,
 * and those are replayed to a view when it attaches.
 */
package com.zenratec.fatzoo.presentation.main.listings;

import android.os.Bundle;

import com.zenratec.fatzoo.entity.Action;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;
import com.zenratec.fatzoo.ui.global.entity.UIListingHouse;
import com.zenratec.fatzoo.ui.global.entity.YesNoMode;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ListingsView$$State extends MvpViewState<ListingsView> implements ListingsView {

    @Override
    public void showActionPicker(boolean isActive, Integer houseId, List<? extends Action> actions) {
        // beforeApply runs before the view check, so the picker state is queued even while
        // detached. Calling showActionPicker(true, 5, actions) and then showActionPicker(false, 5,
        // actions) before a view attaches leaves only the hiding command, so a restored screen
        // does not reopen the picker.
        ShowActionPickerCommand showActionPickerCommand = new ShowActionPickerCommand(isActive, houseId, actions);
        viewCommands.beforeApply(showActionPickerCommand);

        // An early return skips afterApply; the command stays queued and reaches the view when it
        // next attaches.
        if (hasNotView()) return;

        for (ListingsView view : views) {
            view.showActionPicker(isActive, houseId, actions);
        }

        // afterApply follows delivery to all views; under AddToEndSingle the command stays in the
        // queue, so the same picker state is applied again when the view is recreated.
        viewCommands.afterApply(showActionPickerCommand);
    }

    @Override
    public void showAlertDialog(boolean isActive, String title, String description, String actionText) {
        // The title, description and action text are captured with the visibility flag, so a
        // replay redraws the same alert rather than a blank one.
        ShowAlertDialogCommand showAlertDialogCommand = new ShowAlertDialogCommand(isActive, title, description, actionText);
        viewCommands.beforeApply(showAlertDialogCommand);

        if (hasNotView()) return;

        for (ListingsView view : views) {
            view.showAlertDialog(isActive, title, description, actionText);
        }

        viewCommands.afterApply(showAlertDialogCommand);
    }

    @Override
    public void showData(boolean isActive, List<UIListingHouse> data) {
        // The command keeps the list reference as passed, so changes made to that list after this
        // call appear in a replayed showData.
        ShowDataCommand showDataCommand = new ShowDataCommand(isActive, data);
        viewCommands.beforeApply(showDataCommand);

        if (hasNotView()) return;

        for (ListingsView view : views) {
            view.showData(isActive, data);
        }

        viewCommands.afterApply(showDataCommand);
    }

    /**
     * Each progress indicator has its own command class, so empty, full-screen, page and refresh
     * progress are queued independently and one never replaces another. The view gets the latest
     * flag for each.
     */
    @Override
    public void showEmptyProgress(boolean isActive) {
        ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(isActive);
        viewCommands.beforeApply(showEmptyProgressCommand);

        if (hasNotView()) return;

        for (ListingsView view : views) {
            view.showEmptyProgress(isActive);
        }

        viewCommands.afterApply(showEmptyProgressCommand);
    }

    @Override
    public void showEmptyView(boolean isActive) {
        // showEmptyView and showData are separate commands, so the placeholder flag and the data
        // flag are both replayed, each with its last value.
        ShowEmptyViewCommand showEmptyViewCommand = new ShowEmptyViewCommand(isActive);
        viewCommands.beforeApply(showEmptyViewCommand);

        if (hasNotView()) return;

        for (ListingsView view : views) {
            view.showEmptyView(isActive);
        }

        viewCommands.afterApply(showEmptyViewCommand);
    }

    @Override
    public void showFullScreenProgress(boolean isActive) {
        ShowFullScreenProgressCommand showFullScreenProgressCommand = new ShowFullScreenProgressCommand(isActive);
        viewCommands.beforeApply(showFullScreenProgressCommand);

        if (hasNotView()) return;

        for (ListingsView view : views) {
            view.showFullScreenProgress(isActive);
        }

        viewCommands.afterApply(showFullScreenProgressCommand);
    }

    @Override
    public void showHouseAgentInfo(boolean isActive, Integer houseId) {
        // houseId is a boxed Integer and reaches the view unchanged, null included; this method
        // does not check it.
        ShowHouseAgentInfoCommand showHouseAgentInfoCommand = new ShowHouseAgentInfoCommand(isActive, houseId);
        viewCommands.beforeApply(showHouseAgentInfoCommand);

        if (hasNotView()) return;

        for (ListingsView view : views) {
            view.showHouseAgentInfo(isActive, houseId);
        }

        viewCommands.afterApply(showHouseAgentInfoCommand);
    }

    @Override
    public void showHouseDescriptionDialog(boolean isActive, Integer houseId, HouseMode mode, HouseInfo info) {
        // The mode and info are stored beside the id so a replay can rebuild the description
        // dialog with the same content.
        ShowHouseDescriptionDialogCommand showHouseDescriptionDialogCommand = new ShowHouseDescriptionDialogCommand(isActive, houseId, mode, info);
        viewCommands.beforeApply(showHouseDescriptionDialogCommand);

        if (hasNotView()) return;

        for (ListingsView view : views) {
            view.showHouseDescriptionDialog(isActive, houseId, mode, info);
        }

        viewCommands.afterApply(showHouseDescriptionDialogCommand);
    }

    @Override
    public void showPageProgress(boolean isActive) {
        ShowPageProgressCommand showPageProgressCommand = new ShowPageProgressCommand(isActive);
        viewCommands.beforeApply(showPageProgressCommand);

        if (hasNotView()) return;

        for (ListingsView view : views) {
            view.showPageProgress(isActive);
        }

        viewCommands.afterApply(showPageProgressCommand);
    }

    @Override
    public void showPropertyNotUpdatedDialog(boolean isActive, Integer houseId) {
        // Only the visibility flag and house id are queued; a later call with false replaces a
        // queued show, so a restored view does not reopen this dialog.
        ShowPropertyNotUpdatedDialogCommand showPropertyNotUpdatedDialogCommand = new ShowPropertyNotUpdatedDialogCommand(isActive, houseId);
        viewCommands.beforeApply(showPropertyNotUpdatedDialogCommand);

        if (hasNotView()) return;

        for (ListingsView view : views) {
            view.showPropertyNotUpdatedDialog(isActive, houseId);
        }

        viewCommands.afterApply(showPropertyNotUpdatedDialogCommand);
    }

    @Override
    public void showRefreshProgress(boolean isActive) {
        ShowRefreshProgressCommand showRefreshProgressCommand = new ShowRefreshProgressCommand(isActive);
        viewCommands.beforeApply(showRefreshProgressCommand);

        if (hasNotView()) return;

        for (ListingsView view : views) {
            view.showRefreshProgress(isActive);
        }

        viewCommands.afterApply(showRefreshProgressCommand);
    }

    @Override
    public void showYesNoDialog(boolean isActive, Boolean isSubmitProperty, YesNoMode mode, Bundle info) {
        // The Bundle is held by reference, like the lists, so a replay passes the same Bundle
        // instance to the view.
        ShowYesNoDialogCommand showYesNoDialogCommand = new ShowYesNoDialogCommand(isActive, isSubmitProperty, mode, info);
        viewCommands.beforeApply(showYesNoDialogCommand);

        if (hasNotView()) return;

        for (ListingsView view : views) {
            view.showYesNoDialog(isActive, isSubmitProperty, mode, info);
        }

        viewCommands.afterApply(showYesNoDialogCommand);
    }

    /**
     * Each command class stores every argument in a public final field, and apply replays the
     * original view method with those fields. The string passed to super names the method, and the
     * class passed with it fixes the replay strategy.
     */
    public class ShowActionPickerCommand extends ViewCommand<ListingsView> {
        public final boolean show;
        /**
         * actionItemId carries the houseId argument of showActionPicker.
         */
        public final Integer actionItemId;
        public final List<? extends Action> actionList;

        public ShowActionPickerCommand(boolean show, Integer actionItemId, List<? extends Action> actionList) {
            super("showActionPicker", AddToEndSingleStrategy.class);
            this.show = show;
            this.actionItemId = actionItemId;
            this.actionList = actionList;
        }

        @Override
        public void apply(ListingsView listingsView) {
            listingsView.showActionPicker(show, actionItemId, actionList);
        }
    }

    public class ShowAlertDialogCommand extends ViewCommand<ListingsView> {
        public final boolean show;
        public final String title;
        /**
         * desc holds the description argument; all three strings are replayed even when show is
         * false.
         */
        public final String desc;
        public final String actionText;

        public ShowAlertDialogCommand(boolean show, String title, String desc, String actionText) {
            super("showAlertDialog", AddToEndSingleStrategy.class);
            this.show = show;
            this.title = title;
            this.desc = desc;
            this.actionText = actionText;
        }

        @Override
        public void apply(ListingsView listingsView) {
            listingsView.showAlertDialog(show, title, desc, actionText);
        }
    }

    /**
     * show and data are replayed together, so the view receives the list even when show is false.
     */
    public class ShowDataCommand extends ViewCommand<ListingsView> {
        public final boolean show;
        public final List<UIListingHouse> data;

        public ShowDataCommand(boolean show, List<UIListingHouse> data) {
            super("showData", AddToEndSingleStrategy.class);
            this.show = show;
            this.data = data;
        }

        @Override
        public void apply(ListingsView listingsView) {
            listingsView.showData(show, data);
        }
    }

    /**
     * Single-flag commands such as this one hold only show, and apply restores the indicator to
     * that value; true followed by false while detached replays false.
     */
    public class ShowEmptyProgressCommand extends ViewCommand<ListingsView> {
        public final boolean show;

        public ShowEmptyProgressCommand(boolean show) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ListingsView listingsView) {
            listingsView.showEmptyProgress(show);
        }
    }

    public class ShowEmptyViewCommand extends ViewCommand<ListingsView> {
        public final boolean show;

        public ShowEmptyViewCommand(boolean show) {
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ListingsView listingsView) {
            listingsView.showEmptyView(show);
        }
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<ListingsView> {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ListingsView listingsView) {
            listingsView.showFullScreenProgress(show);
        }
    }

    public class ShowHouseAgentInfoCommand extends ViewCommand<ListingsView> {
        public final boolean show;
        public final Integer houseId;

        public ShowHouseAgentInfoCommand(boolean show, Integer houseId) {
            super("showHouseAgentInfo", AddToEndSingleStrategy.class);
            this.show = show;
            this.houseId = houseId;
        }

        @Override
        public void apply(ListingsView listingsView) {
            listingsView.showHouseAgentInfo(show, houseId);
        }
    }

    public class ShowHouseDescriptionDialogCommand extends ViewCommand<ListingsView> {
        public final boolean show;
        public final Integer id;
        /**
         * appointment holds the HouseMode argument that the view method calls mode.
         */
        public final HouseMode appointment;
        public final HouseInfo houseInfo;

        public ShowHouseDescriptionDialogCommand(boolean show, Integer id, HouseMode appointment, HouseInfo houseInfo) {
            super("showHouseDescriptionDialog", AddToEndSingleStrategy.class);
            this.show = show;
            this.id = id;
            this.appointment = appointment;
            this.houseInfo = houseInfo;
        }

        @Override
        public void apply(ListingsView listingsView) {
            listingsView.showHouseDescriptionDialog(show, id, appointment, houseInfo);
        }
    }

    public class ShowPageProgressCommand extends ViewCommand<ListingsView> {
        public final boolean show;

        public ShowPageProgressCommand(boolean show) {
            super("showPageProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ListingsView listingsView) {
            listingsView.showPageProgress(show);
        }
    }

    public class ShowPropertyNotUpdatedDialogCommand extends ViewCommand<ListingsView> {
        public final boolean show;
        /**
         * actionItemId holds the houseId argument of showPropertyNotUpdatedDialog.
         */
        public final Integer actionItemId;

        public ShowPropertyNotUpdatedDialogCommand(boolean show, Integer actionItemId) {
            super("showPropertyNotUpdatedDialog", AddToEndSingleStrategy.class);
            this.show = show;
            this.actionItemId = actionItemId;
        }

        @Override
        public void apply(ListingsView listingsView) {
            listingsView.showPropertyNotUpdatedDialog(show, actionItemId);
        }
    }

    public class ShowRefreshProgressCommand extends ViewCommand<ListingsView> {
        public final boolean show;

        public ShowRefreshProgressCommand(boolean show) {
            super("showRefreshProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ListingsView listingsView) {
            listingsView.showRefreshProgress(show);
        }
    }

    public class ShowYesNoDialogCommand extends ViewCommand<ListingsView> {
        public final boolean show;
        /**
         * currentUserIsAgent carries the Boolean passed as isSubmitProperty; because it is boxed
         * it may be null, and it is replayed as given.
         */
        public final Boolean currentUserIsAgent;
        public final YesNoMode mode;
        /**
         * data is the Bundle passed as info.
         */
        public final Bundle data;

        public ShowYesNoDialogCommand(boolean show, Boolean currentUserIsAgent, YesNoMode mode, Bundle data) {
            super("showYesNoDialog", AddToEndSingleStrategy.class);
            this.show = show;
            this.currentUserIsAgent = currentUserIsAgent;
            this.mode = mode;
            this.data = data;
        }

        @Override
        public void apply(ListingsView listingsView) {
            listingsView.showYesNoDialog(show, currentUserIsAgent, mode, data);
        }
    }
}
