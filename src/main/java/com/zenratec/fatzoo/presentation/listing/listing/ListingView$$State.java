/*
 * Records each ListingView call as a ViewCommand and forwards it to every attached view. A view
 * that attaches later is replayed the latest state of each call. Every method runs the same
 * sequence: build the command from the arguments, call viewCommands.beforeApply, return early when
 * no view is attached, call each view directly, then call afterApply. All seven command classes
 * use AddToEndSingleStrategy. The queue therefore keeps only the newest command of each class. For
 * example, calling showFullScreenProgress(true) and then showFullScreenProgress(false) leaves a
 * single queued command with show=false.
 */
package com.zenratec.fatzoo.presentation.listing.listing;

import com.zenratec.fatzoo.entity.HouseAction;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;
import com.zenratec.fatzoo.ui.global.entity.ListingMode;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class ListingView$$State extends MvpViewState<ListingView> implements ListingView {
    @Override
    public void removeRentButton() {
        RemoveRentButtonCommand removeRentButtonCommand = new RemoveRentButtonCommand();
        // The command is queued even when the early return below fires. This is what lets a view
        // that attaches later receive it.
        viewCommands.beforeApply(removeRentButtonCommand);
        if (hasNotView()) {
            return;
        }
        for (ListingView view : views) {
            view.removeRentButton();
        }
        viewCommands.afterApply(removeRentButtonCommand);
    }

    @Override
    public void setAllListingDataWasProvided(boolean enabled) {
        // The boolean argument is called enabled here but travels to the view as the
        // allListingDataWasProvided state. Only the last value is kept for replay.
        SetAllListingDataWasProvidedCommand setAllListingDataWasProvidedCommand = new SetAllListingDataWasProvidedCommand(enabled);
        viewCommands.beforeApply(setAllListingDataWasProvidedCommand);
        if (hasNotView()) {
            return;
        }
        for (ListingView view : views) {
            view.setAllListingDataWasProvided(enabled);
        }
        viewCommands.afterApply(setAllListingDataWasProvidedCommand);
    }

    @Override
    public void setCurrentAction(HouseAction houseAction) {
        SetCurrentActionCommand setCurrentActionCommand = new SetCurrentActionCommand(houseAction);
        viewCommands.beforeApply(setCurrentActionCommand);
        if (hasNotView()) {
            return;
        }
        for (ListingView view : views) {
            view.setCurrentAction(houseAction);
        }
        viewCommands.afterApply(setCurrentActionCommand);
    }

    @Override
    public void setInitData(ListingMode mode) {
        // The mode passed here is the one replayed to a reattached view, not the ListingMode
        // injected into the presenter.
        SetInitDataCommand setInitDataCommand = new SetInitDataCommand(mode);
        viewCommands.beforeApply(setInitDataCommand);
        if (hasNotView()) {
            return;
        }
        for (ListingView view : views) {
            view.setInitData(mode);
        }
        viewCommands.afterApply(setInitDataCommand);
    }

    @Override
    public void setListingState(boolean addressWasProvided, boolean propertyWasProvided, boolean descriptionWasProvided, boolean timeWasProvided, boolean imageWasProvided) {
        // All five flags travel in one command. A later call replaces the whole set, so replay
        // never mixes flags from different calls.
        SetListingStateCommand setListingStateCommand = new SetListingStateCommand(addressWasProvided, propertyWasProvided, descriptionWasProvided, timeWasProvided, imageWasProvided);
        viewCommands.beforeApply(setListingStateCommand);
        if (hasNotView()) {
            return;
        }
        for (ListingView view : views) {
            view.setListingState(addressWasProvided, propertyWasProvided, descriptionWasProvided, timeWasProvided, imageWasProvided);
        }
        viewCommands.afterApply(setListingStateCommand);
    }

    @Override
    public void showFullScreenProgress(boolean show) {
        ShowFullScreenProgressCommand showFullScreenProgressCommand = new ShowFullScreenProgressCommand(show);
        viewCommands.beforeApply(showFullScreenProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (ListingView view : views) {
            view.showFullScreenProgress(show);
        }
        viewCommands.afterApply(showFullScreenProgressCommand);
    }

    @Override
    public void showHouseDetailFragment(boolean show, Integer houseId, HouseMode listingPreview, HouseInfo previewHouseInfo) {
        // houseId, listingPreview and previewHouseInfo are forwarded exactly as received,
        // including null, because the command stores them without checks.
        ShowHouseDetailFragmentCommand showHouseDetailFragmentCommand = new ShowHouseDetailFragmentCommand(show, houseId, listingPreview, previewHouseInfo);
        viewCommands.beforeApply(showHouseDetailFragmentCommand);
        if (hasNotView()) {
            return;
        }
        for (ListingView view : views) {
            view.showHouseDetailFragment(show, houseId, listingPreview, previewHouseInfo);
        }
        viewCommands.afterApply(showHouseDetailFragmentCommand);
    }

    public class RemoveRentButtonCommand extends ViewCommand<ListingView> {
        public RemoveRentButtonCommand() {
            // This command has no arguments. Under AddToEndSingleStrategy, repeated calls still
            // leave only one queued entry.
            super("removeRentButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ListingView mvpView) {
            mvpView.removeRentButton();
        }
    }

    public class ShowHouseDetailFragmentCommand extends ViewCommand<ListingView> {
        public final boolean show;
        /**
         * houseId is a boxed Integer, so a null id can be queued and replayed.
         */
        public final Integer houseId;
        public final HouseMode listingPreview;
        public final HouseInfo previewHouseInfo;

        public ShowHouseDetailFragmentCommand(boolean show, Integer houseId, HouseMode listingPreview, HouseInfo previewHouseInfo) {
            // Tag and strategy are fixed per command class. A newer show=false call replaces an
            // earlier show=true one, so a reattached view does not reopen the detail fragment.
            super("showHouseDetailFragment", AddToEndSingleStrategy.class);
            this.show = show;
            this.houseId = houseId;
            this.listingPreview = listingPreview;
            this.previewHouseInfo = previewHouseInfo;
        }

        @Override
        public void apply(ListingView mvpView) {
            mvpView.showHouseDetailFragment(show, houseId, listingPreview, previewHouseInfo);
        }
    }

    public class ShowFullScreenProgressCommand extends ViewCommand<ListingView> {
        /**
         * Holds the last requested progress visibility. Replay restores it on a reattached view.
         */
        public final boolean show;

        public ShowFullScreenProgressCommand(boolean show) {
            super("showFullScreenProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(ListingView mvpView) {
            mvpView.showFullScreenProgress(show);
        }
    }

    public class SetAllListingDataWasProvidedCommand extends ViewCommand<ListingView> {
        public final boolean enabled;

        public SetAllListingDataWasProvidedCommand(boolean enabled) {
            super("setAllListingDataWasProvided", AddToEndSingleStrategy.class);
            this.enabled = enabled;
        }

        @Override
        public void apply(ListingView mvpView) {
            mvpView.setAllListingDataWasProvided(enabled);
        }
    }

    public class SetListingStateCommand extends ViewCommand<ListingView> {
        /**
         * Each field records one flag from setListingState, in the same order the view method
         * expects them.
         */
        public final boolean addressWasProvided;
        public final boolean propertyWasProvided;
        public final boolean descriptionWasProvided;
        public final boolean timeWasProvided;
        public final boolean imageWasProvided;

        public SetListingStateCommand(boolean addressWasProvided, boolean propertyWasProvided, boolean descriptionWasProvided, boolean timeWasProvided, boolean imageWasProvided) {
            super("setListingState", AddToEndSingleStrategy.class);
            this.addressWasProvided = addressWasProvided;
            this.propertyWasProvided = propertyWasProvided;
            this.descriptionWasProvided = descriptionWasProvided;
            this.timeWasProvided = timeWasProvided;
            this.imageWasProvided = imageWasProvided;
        }

        @Override
        public void apply(ListingView mvpView) {
            mvpView.setListingState(addressWasProvided, propertyWasProvided, descriptionWasProvided, timeWasProvided, imageWasProvided);
        }
    }

    public class SetCurrentActionCommand extends ViewCommand<ListingView> {
        /**
         * Holds the action reference as passed and replays it unchanged.
         */
        public final HouseAction houseAction;

        public SetCurrentActionCommand(HouseAction houseAction) {
            super("setCurrentAction", AddToEndSingleStrategy.class);
            this.houseAction = houseAction;
        }

        @Override
        public void apply(ListingView mvpView) {
            mvpView.setCurrentAction(houseAction);
        }
    }

    public class SetInitDataCommand extends ViewCommand<ListingView> {
        /**
         * Holds the mode for replay. Only the most recent setInitData call survives in the queue.
         */
        public final ListingMode mode;

        public SetInitDataCommand(ListingMode mode) {
            super("setInitData", AddToEndSingleStrategy.class);
            this.mode = mode;
        }

        @Override
        public void apply(ListingView mvpView) {
            mvpView.setInitData(mode);
        }
    }
}
