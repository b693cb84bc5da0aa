/*
 * Queues and forwards the presenter's calls to the property-details screen so that a view
 * attaching later still sees the right state. Each interface method wraps its arguments in a
 * command and passes it to the shared viewCommands queue's beforeApply. It then forwards the call
 * to every attached view and finally calls afterApply. When no view is attached, the method
 * returns right after beforeApply, leaving the command queued for MvpViewState to replay on
 * attach. The strategy class each command hands to its superclass decides what stays queued:
 * AddToEndSingleStrategy keeps only the newest command of that kind, while
 * OneExecutionStateStrategy drops a command once it has run.
 */
package com.zenratec.fatzoo.presentation.minutelist;

import com.zenratec.fatzoo.entity.FilterHouseType;
import com.zenratec.fatzoo.entity.HouseAction;
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard;
import com.zenratec.fatzoo.ui.global.entity.AddressInfo;
import com.zenratec.fatzoo.ui.global.entity.ListingMode;
import com.zenratec.fatzoo.ui.global.entity.PropertyInfo;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class MinuteListingPropertyDetailsView$$State extends MvpViewState<MinuteListingPropertyDetailsView> implements MinuteListingPropertyDetailsView {
    @Override
    public void managePropertyDetails(PropertyInfo propertyInfo, HouseAction action) {
        ManagePropertyDetailsCommand command = new ManagePropertyDetailsCommand(propertyInfo, action);
        // beforeApply must come before the view check so the command is recorded even when nothing
        // is attached; skipping it would lose the call for any view that attaches later.
        viewCommands.beforeApply(command);
        // With no view attached, afterApply is never reached, so the command stays in the queue
        // until a view attaches and the queue is replayed onto it.
        if (hasNotView()) return;
        // Every attached view receives the same arguments directly; the command object is only
        // used for bookkeeping here, not for this live delivery.
        for (MinuteListingPropertyDetailsView view : views) {
            view.managePropertyDetails(propertyInfo, action);
        }
        // Reached only after at least one view has been called; for the commands built with
        // OneExecutionStateStrategy this is the step that removes them, so they never replay.
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorMessage(String message) {
        ShowErrorMessageCommand command = new ShowErrorMessageCommand(message);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MinuteListingPropertyDetailsView view : views) {
            view.showErrorMessage(message);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showFullScreenProgress(boolean show) {
        ShowFullScreenProgressCommand command = new ShowFullScreenProgressCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MinuteListingPropertyDetailsView view : views) {
            view.showFullScreenProgress(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideKeyboard() {
        HideKeyboardCommand command = new HideKeyboardCommand();
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MinuteListingPropertyDetailsView view : views) {
            view.hideKeyboard();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setAddressInfo(AddressInfo addressInfo, ListingMode editMode) {
        SetAddressInfoCommand command = new SetAddressInfoCommand(addressInfo, editMode);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MinuteListingPropertyDetailsView view : views) {
            view.setAddressInfo(addressInfo, editMode);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPropertyTypeList(boolean show, List<String> items, Integer highlightItem) {
        ShowPropertyTypeListCommand command = new ShowPropertyTypeListCommand(show, items, highlightItem);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MinuteListingPropertyDetailsView view : views) {
            view.showPropertyTypeList(show, items, highlightItem);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void selectedPropertyType(String selectedItem) {
        SelectedPropertyTypeCommand command = new SelectedPropertyTypeCommand(selectedItem);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MinuteListingPropertyDetailsView view : views) {
            view.selectedPropertyType(selectedItem);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setFilterHouseTypes(List<FilterHouseType> houseTypes) {
        SetFilterHouseTypesCommand command = new SetFilterHouseTypesCommand(houseTypes);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MinuteListingPropertyDetailsView view : views) {
            view.setFilterHouseTypes(houseTypes);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showAlertNSW(boolean isShowing, String title, String desc, String helpURL) {
        ShowAlertNSWCommand command = new ShowAlertNSWCommand(isShowing, title, desc, helpURL);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MinuteListingPropertyDetailsView view : views) {
            view.showAlertNSW(isShowing, title, desc, helpURL);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setUpdatedData(ListingWizard wizard) {
        SetUpdatedDataCommand command = new SetUpdatedDataCommand(wizard);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MinuteListingPropertyDetailsView view : views) {
            view.setUpdatedData(wizard);
        }
        viewCommands.afterApply(command);
    }

    /**
     * Records a managePropertyDetails call so it can be replayed later through apply.
     */
    public class ManagePropertyDetailsCommand extends ViewCommand<MinuteListingPropertyDetailsView> {
        public final PropertyInfo info;
        public final HouseAction houseAction;

        public ManagePropertyDetailsCommand(PropertyInfo propertyInfo, HouseAction action) {
            // AddToEndSingleStrategy drops any earlier queued command of this type, so a
            // reattached view gets only the latest property info and action.
            super("managePropertyDetails", AddToEndSingleStrategy.class);
            this.info = propertyInfo;
            this.houseAction = action;
        }

        @Override
        public void apply(MinuteListingPropertyDetailsView view) {
            view.managePropertyDetails(info, houseAction);
        }
    }

    /**
     * Holds a pending error message for a view that was absent when the error was reported.
     */
    public class ShowErrorMessageCommand extends ViewCommand<MinuteListingPropertyDetailsView> {
        public final String message;

        public ShowErrorMessageCommand(String message) {
            // OneExecutionStateStrategy delivers the message once: if no view is attached it waits
            // in the queue, and after its first delivery afterApply removes it, so a later
            // reattach does not show it again.
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MinuteListingPropertyDetailsView view) {
            view.showErrorMessage(message);
        }
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<MinuteListingPropertyDetailsView> {
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            // Unlike the container view's progress command, which keeps its latest state, this one
            // is delivered once and then discarded.
            super("showFullScreenProgress", OneExecutionStateStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MinuteListingPropertyDetailsView view) {
            view.showFullScreenProgress(show);
        }
    }

    /**
     * Carries no data; its tag and strategy alone decide how it is queued.
     */
    public class HideKeyboardCommand extends ViewCommand<MinuteListingPropertyDetailsView> {
        public HideKeyboardCommand() {
            // Queued only while no view is attached, then removed after the first view handles it.
            super("hideKeyboard", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MinuteListingPropertyDetailsView view) {
            view.hideKeyboard();
        }
    }

    public class SetAddressInfoCommand extends ViewCommand<MinuteListingPropertyDetailsView> {
        public final AddressInfo info;
        public final ListingMode listingMode;

        public SetAddressInfoCommand(AddressInfo addressInfo, ListingMode editMode) {
            super("setAddressInfo", AddToEndSingleStrategy.class);
            this.info = addressInfo;
            this.listingMode = editMode;
        }

        @Override
        public void apply(MinuteListingPropertyDetailsView view) {
            view.setAddressInfo(info, listingMode);
        }
    }

    public class ShowPropertyTypeListCommand extends ViewCommand<MinuteListingPropertyDetailsView> {
        public final boolean show;
        /**
         * Holds the items argument under a different name; apply passes it back in the items
         * position.
         */
        public final List<String> actionList;
        /**
         * Holds the highlightItem argument; as an Integer it is passed on as is, so a null value
         * reaches the view unchanged.
         */
        public final Integer position;

        public ShowPropertyTypeListCommand(boolean show, List<String> items, Integer highlightItem) {
            // Delivered once, so the list is not reopened by a later replay after it has been
            // shown.
            super("showPropertyTypeList", OneExecutionStateStrategy.class);
            this.show = show;
            this.actionList = items;
            this.position = highlightItem;
        }

        @Override
        public void apply(MinuteListingPropertyDetailsView view) {
            view.showPropertyTypeList(show, actionList, position);
        }
    }

    public class SelectedPropertyTypeCommand extends ViewCommand<MinuteListingPropertyDetailsView> {
        /**
         * Holds the single selected item string despite the plural name.
         */
        public final String propertyTypes;

        public SelectedPropertyTypeCommand(String selectedItem) {
            // Only the most recent selection stays queued; for example, selecting "A" and then "B"
            // while detached replays just "B".
            super("selectedPropertyType", AddToEndSingleStrategy.class);
            this.propertyTypes = selectedItem;
        }

        @Override
        public void apply(MinuteListingPropertyDetailsView view) {
            view.selectedPropertyType(propertyTypes);
        }
    }

    public class SetFilterHouseTypesCommand extends ViewCommand<MinuteListingPropertyDetailsView> {
        /**
         * Holds the houseTypes list reference passed to setFilterHouseTypes.
         */
        public final List<FilterHouseType> it;

        public SetFilterHouseTypesCommand(List<FilterHouseType> houseTypes) {
            super("setFilterHouseTypes", AddToEndSingleStrategy.class);
            this.it = houseTypes;
        }

        @Override
        public void apply(MinuteListingPropertyDetailsView view) {
            view.setFilterHouseTypes(it);
        }
    }

    public class ShowAlertNSWCommand extends ViewCommand<MinuteListingPropertyDetailsView> {
        public final boolean show;
        public final String title;
        public final String description;
        /**
         * Holds the helpURL argument; apply passes it back as the fourth parameter.
         */
        public final String actionText;

        public ShowAlertNSWCommand(boolean isShowing, String title, String desc, String helpURL) {
            // Keeps only the latest alert state: calling with isShowing true and then false while
            // no view is attached leaves only the false command to replay.
            super("showAlertNSW", AddToEndSingleStrategy.class);
            this.show = isShowing;
            this.title = title;
            this.description = desc;
            this.actionText = helpURL;
        }

        @Override
        public void apply(MinuteListingPropertyDetailsView view) {
            view.showAlertNSW(show, title, description, actionText);
        }
    }

    public class SetUpdatedDataCommand extends ViewCommand<MinuteListingPropertyDetailsView> {
        public final ListingWizard listingWizard;

        public SetUpdatedDataCommand(ListingWizard wizard) {
            // Delivered once, so a reattached view does not receive the same wizard data a second
            // time after it has already been applied.
            super("setUpdatedData", OneExecutionStateStrategy.class);
            this.listingWizard = wizard;
        }

        @Override
        public void apply(MinuteListingPropertyDetailsView view) {
            view.setUpdatedData(listingWizard);
        }
    }
}
