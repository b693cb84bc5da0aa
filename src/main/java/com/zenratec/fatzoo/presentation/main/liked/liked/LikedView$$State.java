/*
 * Records every LikedView call as a command, so the presenter can drive the liked list whether or
 * not a view is attached. Each overridden method follows the same order: build the command, pass
 * it to viewCommands.beforeApply, return early if no view is attached, otherwise forward the call
 * to every attached view, then call afterApply. Every command uses AddToEndSingleStrategy, so the
 * queue holds only the latest command of each kind. A view that attaches later gets those commands
 * replayed through apply.
 */
package com.zenratec.fatzoo.presentation.main.liked.liked;

import com.zenratec.fatzoo.entity.Action;
import com.zenratec.fatzoo.entity.Appointment;
import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.entity.InterestLevel;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class LikedView$$State extends MvpViewState<LikedView> implements LikedView {


    @Override
    public void AppointmentData(List<Appointment> data) {
        AppointmentDataCommand AppointmentDataCommand = new AppointmentDataCommand(data);
        viewCommands.beforeApply(AppointmentDataCommand);

        // When hasNotView is true the command is already queued, so the view receives it on attach
        // instead of now.
        if (hasNotView()) {
            return;
        }

        for (LikedView view : views) {
            view.AppointmentData(data);
        }

        // Reached only when views are attached, after each has received the call.
        viewCommands.afterApply(AppointmentDataCommand);
    }

    /**
     * Replays the appointment list; a newer AppointmentData call replaces this command in the
     * queue.
     */
    public class AppointmentDataCommand extends ViewCommand<LikedView> {
        public final List<Appointment> data;

        public AppointmentDataCommand(List<Appointment> data) {
            super("AppointmentData", AddToEndSingleStrategy.class);
            this.data = data;
        }

        @Override
        public void apply(LikedView view) {
            view.AppointmentData(data);
        }
    }

    @Override
    public void initList(boolean currentUserIsAgent) {
        InitListCommand initListCommand = new InitListCommand(currentUserIsAgent);
        viewCommands.beforeApply(initListCommand);

        if (hasNotView()) {
            return;
        }

        for (LikedView view : views) {
            view.initList(currentUserIsAgent);
        }

        viewCommands.afterApply(initListCommand);
    }

    public class InitListCommand extends ViewCommand<LikedView> {
        public final boolean currentUserIsAgent;

        public InitListCommand(boolean currentUserIsAgent) {
            super("initList", AddToEndSingleStrategy.class);
            this.currentUserIsAgent = currentUserIsAgent;
        }

        @Override
        public void apply(LikedView view) {
            view.initList(currentUserIsAgent);
        }
    }

    @Override
    public void showActionPicker(boolean show, Integer actionItemId, List<? extends Action> actionList) {
        ShowActionPickerCommand showActionPickerCommand = new ShowActionPickerCommand(show, actionItemId, actionList);
        viewCommands.beforeApply(showActionPickerCommand);

        if (hasNotView()) {
            return;
        }

        for (LikedView view : views) {
            view.showActionPicker(show, actionItemId, actionList);
        }

        viewCommands.afterApply(showActionPickerCommand);
    }

    public class ShowActionPickerCommand extends ViewCommand<LikedView> {
        public final boolean show;
        public final Integer actionItemId;
        public final List<? extends Action> actionList;

        public ShowActionPickerCommand(boolean show, Integer actionItemId, List<? extends Action> actionList) {
            super("showActionPicker", AddToEndSingleStrategy.class);
            this.show = show;
            this.actionItemId = actionItemId;
            this.actionList = actionList;
        }

        @Override
        public void apply(LikedView view) {
            view.showActionPicker(show, actionItemId, actionList);
        }
    }

    @Override
    public void showRefreshProgress(boolean show) {
        ShowRefreshProgressCommand showRefreshProgressCommand = new ShowRefreshProgressCommand(show);
        viewCommands.beforeApply(showRefreshProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (LikedView view : views) {
            view.showRefreshProgress(show);
        }

        viewCommands.afterApply(showRefreshProgressCommand);
    }

    public class ShowRefreshProgressCommand extends ViewCommand<LikedView> {
        public final boolean show;

        public ShowRefreshProgressCommand(boolean show) {
            super("showRefreshProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LikedView view) {
            view.showRefreshProgress(show);
        }
    }

    @Override
    public void showPageProgress(boolean show) {
        ShowPageProgressCommand showPageProgressCommand = new ShowPageProgressCommand(show);
        viewCommands.beforeApply(showPageProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (LikedView view : views) {
            view.showPageProgress(show);
        }

        viewCommands.afterApply(showPageProgressCommand);
    }

    public class ShowPageProgressCommand extends ViewCommand<LikedView> {
        public final boolean show;

        public ShowPageProgressCommand(boolean show) {
            super("showPageProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LikedView view) {
            view.showPageProgress(show);
        }
    }

    @Override
    public void showData(boolean isFirstPage, List<House> data, boolean needScrollToTop) {
        ShowDataCommand showDataCommand = new ShowDataCommand(isFirstPage, data, needScrollToTop);
        viewCommands.beforeApply(showDataCommand);

        if (hasNotView()) {
            return;
        }

        for (LikedView view : views) {
            view.showData(isFirstPage, data, needScrollToTop);
        }

        viewCommands.afterApply(showDataCommand);
    }

    /**
     * The field named show holds the isFirstPage argument, and apply passes it back in the first
     * position.
     */
    public class ShowDataCommand extends ViewCommand<LikedView> {
        public final boolean show;
        public final List<House> data;
        public final boolean needScrollToTop;

        public ShowDataCommand(boolean show, List<House> data, boolean needScrollToTop) {
            super("showData", AddToEndSingleStrategy.class);
            this.show = show;
            this.data = data;
            this.needScrollToTop = needScrollToTop;
        }

        @Override
        public void apply(LikedView view) {
            view.showData(show, data, needScrollToTop);
        }
    }

    @Override
    public void showEmptyView(boolean show, InterestLevel mode) {
        ShowEmptyViewCommand showEmptyViewCommand = new ShowEmptyViewCommand(show, mode);
        viewCommands.beforeApply(showEmptyViewCommand);

        if (hasNotView()) {
            return;
        }

        for (LikedView view : views) {
            view.showEmptyView(show, mode);
        }

        viewCommands.afterApply(showEmptyViewCommand);
    }

    public class ShowEmptyViewCommand extends ViewCommand<LikedView> {
        public final boolean show;
        public final InterestLevel mode;

        public ShowEmptyViewCommand(boolean show, InterestLevel mode) {
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.show = show;
            this.mode = mode;
        }

        @Override
        public void apply(LikedView view) {
            view.showEmptyView(show, mode);
        }
    }

    @Override
    public void showEmptyProgress(boolean show) {
        ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(show);
        viewCommands.beforeApply(showEmptyProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (LikedView view : views) {
            view.showEmptyProgress(show);
        }

        viewCommands.afterApply(showEmptyProgressCommand);
    }

    public class ShowEmptyProgressCommand extends ViewCommand<LikedView> {
        public final boolean show;

        public ShowEmptyProgressCommand(boolean show) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(LikedView view) {
            view.showEmptyProgress(show);
        }
    }

    @Override
    public void showHouseDescriptionDialog(boolean show, Integer needSaveItem, HouseMode mode, HouseInfo data) {
        ShowHouseDescriptionDialogCommand showHouseDescriptionDialogCommand = new ShowHouseDescriptionDialogCommand(show, needSaveItem, mode, data);
        viewCommands.beforeApply(showHouseDescriptionDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (LikedView view : views) {
            view.showHouseDescriptionDialog(show, needSaveItem, mode, data);
        }

        viewCommands.afterApply(showHouseDescriptionDialogCommand);
    }

    public class ShowHouseDescriptionDialogCommand extends ViewCommand<LikedView> {
        public final boolean show;
        public final Integer houseId;
        public final HouseMode houseMode;
        public final HouseInfo houseInfo;

        public ShowHouseDescriptionDialogCommand(boolean show, Integer houseId, HouseMode houseMode, HouseInfo houseInfo) {
            super("showHouseDescriptionDialog", AddToEndSingleStrategy.class);
            this.show = show;
            this.houseId = houseId;
            this.houseMode = houseMode;
            this.houseInfo = houseInfo;
        }

        @Override
        public void apply(LikedView view) {
            view.showHouseDescriptionDialog(show, houseId, houseMode, houseInfo);
        }
    }

    @Override
    public void showAlertAmazeProperty(boolean show, String title, String description, String actionText) {
        ShowAlertAmazePropertyCommand showAlertAmazePropertyCommand = new ShowAlertAmazePropertyCommand(show, title, description, actionText);
        viewCommands.beforeApply(showAlertAmazePropertyCommand);

        if (hasNotView()) {
            return;
        }

        for (LikedView view : views) {
            view.showAlertAmazeProperty(show, title, description, actionText);
        }

        viewCommands.afterApply(showAlertAmazePropertyCommand);
    }

    public class ShowAlertAmazePropertyCommand extends ViewCommand<LikedView> {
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
        public void apply(LikedView view) {
            view.showAlertAmazeProperty(show, title, description, actionText);
        }
    }
}
