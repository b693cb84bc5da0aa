/*
 * Moxy view-state proxy for MinuteListingPreviewView: the presenter calls it as if it were the
 * view, and it both records each call and forwards it to every attached view. Each interface
 * method wraps its arguments in a ViewCommand subclass, lets the command queue apply its strategy
 * through beforeApply, returns early when no view is attached, and otherwise replays the call on
 * each view before afterApply. Because commands are kept in viewCommands, a view that attaches
 * later, such as after recreation, receives the latest recorded calls. Every command uses
 * AddToEndSingleStrategy, so at most one command of each kind is retained.
 */
package com.zenratec.fatzoo.presentation.minutelist;

import com.zenratec.fatzoo.entity.HouseAction;
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;
import com.zenratec.fatzoo.ui.global.entity.ListingMode;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Both extends MvpViewState, which holds the attached views and the command queue, and implements
 * the view interface, so it can stand in for the view inside a presenter.
 */
public class MinuteListingPreviewView$$State extends MvpViewState<com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView> implements com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView {
  @Override
  public void showFullScreenProgress(boolean show) {
     // The command is built first so the call is recorded even when no view is attached yet.
     MinuteListingPreviewView$$State.ShowFullScreenProgressCommand showFullScreenProgressCommand
        = new MinuteListingPreviewView$$State.ShowFullScreenProgressCommand(show);
     // With AddToEndSingleStrategy, any earlier command of the same kind is dropped from the queue
     // and this one is appended, so only the latest show value would be replayed.
     viewCommands.beforeApply(showFullScreenProgressCommand);

    // Leaving here keeps the recorded command but skips dispatch and afterApply; the queue replays
    // it once a view attaches.
    if (hasNotView()) return;

    // Forwards the live call to each attached view, not only one, so every view stays in the same
    // state.
    for( com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView view : views) {
      view.showFullScreenProgress(show);
    }

     // Gives the strategy its after-dispatch hook; it runs only when a view received the call.
     viewCommands.afterApply(showFullScreenProgressCommand);
  }

  @Override
  public void showHouseDetailFragment(boolean show, Integer houseId, HouseMode houseMode, HouseInfo houseInfo) {
     // Arguments are stored in the same order the interface declares, and the command's fields
     // listed as listingPreview and previewHouseInfo hold houseMode and houseInfo respectively.
     MinuteListingPreviewView$$State.ShowHouseDetailFragmentCommand showHouseDetailFragmentCommand
        = new MinuteListingPreviewView$$State.ShowHouseDetailFragmentCommand(show, houseId, houseMode, houseInfo);
     viewCommands.beforeApply(showHouseDetailFragmentCommand);

    if (hasNotView()) return;

    for( com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView view : views) {
      view.showHouseDetailFragment(show, houseId, houseMode, houseInfo);
    }

     viewCommands.afterApply(showHouseDetailFragmentCommand);
  }

  @Override
  public void setInitData(ListingMode listingMode) {
     MinuteListingPreviewView$$State.SetInitDataCommand setInitDataCommand
        = new MinuteListingPreviewView$$State.SetInitDataCommand(listingMode);
     viewCommands.beforeApply(setInitDataCommand);

    if (hasNotView()) return;

    for( com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView view : views) {
      view.setInitData(listingMode);
    }

     viewCommands.afterApply(setInitDataCommand);
  }

  @Override
  public void setCurrentAction(HouseAction houseAction) {
     MinuteListingPreviewView$$State.SetCurrentActionCommand setCurrentActionCommand
        = new MinuteListingPreviewView$$State.SetCurrentActionCommand(houseAction);
     viewCommands.beforeApply(setCurrentActionCommand);

    if (hasNotView()) return;

    for( com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView view : views) {
      view.setCurrentAction(houseAction);
    }

     viewCommands.afterApply(setCurrentActionCommand);
  }

  @Override
  public void removeRentButton() {
     MinuteListingPreviewView$$State.RemoveRentButtonCommand removeRentButtonCommand
        = new MinuteListingPreviewView$$State.RemoveRentButtonCommand();
     viewCommands.beforeApply(removeRentButtonCommand);

    if (hasNotView()) return;

    for( com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView view : views) {
      view.removeRentButton();
    }

     viewCommands.afterApply(removeRentButtonCommand);
  }

  @Override
  public void updateData(ListingWizard listingWizard) {
     MinuteListingPreviewView$$State.UpdateDataCommand updateDataCommand
        = new MinuteListingPreviewView$$State.UpdateDataCommand(listingWizard);
     viewCommands.beforeApply(updateDataCommand);

    if (hasNotView()) return;

    for( com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView view : views) {
      view.updateData(listingWizard);
    }

     viewCommands.afterApply(updateDataCommand);
  }

  @Override
  public void setListingState(boolean addressWasProvided, boolean propertyDetailsWasProvided, boolean descriptionWasProvided, boolean timingWasProvided, boolean imagesWasProvided) {
     MinuteListingPreviewView$$State.SetListingStateCommand setListingStateCommand
        = new MinuteListingPreviewView$$State.SetListingStateCommand(addressWasProvided, propertyDetailsWasProvided, descriptionWasProvided, timingWasProvided, imagesWasProvided);
     viewCommands.beforeApply(setListingStateCommand);

    if (hasNotView()) return;

    for( com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView view : views) {
      view.setListingState(addressWasProvided, propertyDetailsWasProvided, descriptionWasProvided, timingWasProvided, imagesWasProvided);
    }

     viewCommands.afterApply(setListingStateCommand);
  }

  @Override
  public void setAllListingDataWasProvided(boolean allListingDataWasProvided) {
     MinuteListingPreviewView$$State.SetAllListingDataWasProvidedCommand setAllListingDataWasProvidedCommand
        = new MinuteListingPreviewView$$State.SetAllListingDataWasProvidedCommand(allListingDataWasProvided);
     viewCommands.beforeApply(setAllListingDataWasProvidedCommand);

    if (hasNotView()) return;

    for( com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView view : views) {
      view.setAllListingDataWasProvided(allListingDataWasProvided);
    }

     viewCommands.afterApply(setAllListingDataWasProvidedCommand);
  }

  @Override
  public void filterCount(String count) {
     MinuteListingPreviewView$$State.FilterCountCommand filterCountCommand
        = new MinuteListingPreviewView$$State.FilterCountCommand(count);
     viewCommands.beforeApply(filterCountCommand);

    if (hasNotView()) return;

    for( com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView view : views) {
      view.filterCount(count);
    }

     viewCommands.afterApply(filterCountCommand);
  }

  /**
   * A stored, replayable showFullScreenProgress call; apply re-invokes the view method with the
   * captured value.
   */
  public  class ShowFullScreenProgressCommand extends ViewCommand<com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView> {
    public final boolean show;

    public ShowFullScreenProgressCommand(boolean show) {
      // The first argument is the command's tag and the second its strategy; both must match the
      // method this command replays.
      super("showFullScreenProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView view) {
      view.showFullScreenProgress(show);
    }
  }

  public  class ShowHouseDetailFragmentCommand extends ViewCommand<com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView> {
    public final boolean show;

    public final Integer houseId;

    /**
     * Holds the houseMode argument of showHouseDetailFragment despite its field name.
     */
    public final HouseMode listingPreview;

    public final HouseInfo previewHouseInfo;

    /**
     * Captures all four arguments, including a possibly null houseId, exactly as received.
     */
    public ShowHouseDetailFragmentCommand(boolean show, Integer houseId, HouseMode listingPreview, HouseInfo previewHouseInfo) {
      super("showHouseDetailFragment", AddToEndSingleStrategy.class);
      this.show = show;
      this.houseId = houseId;
      this.listingPreview = listingPreview;
      this.previewHouseInfo = previewHouseInfo;
    }

    @Override
    public void apply(com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView view) {
      // Passes the fields back in the interface's parameter order, so a view receives them as the
      // original call did.
      view.showHouseDetailFragment(show, houseId, listingPreview, previewHouseInfo);
    }
  }

  public  class SetInitDataCommand extends ViewCommand<com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView> {
    public final ListingMode mode;

    public SetInitDataCommand(ListingMode mode) {
      super("setInitData", AddToEndSingleStrategy.class);
      this.mode = mode;
    }

    @Override
    public void apply(com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView view) {
      view.setInitData(mode);
    }
  }

  public  class SetCurrentActionCommand extends ViewCommand<com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView> {
    public final HouseAction houseAction;

    public SetCurrentActionCommand(HouseAction houseAction) {
      super("setCurrentAction", AddToEndSingleStrategy.class);
      this.houseAction = houseAction;
    }

    @Override
    public void apply(com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView view) {
      view.setCurrentAction(houseAction);
    }
  }

  public  class RemoveRentButtonCommand extends ViewCommand<com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView> {
    /**
     * Has no fields, so apply always performs the same call.
     */
    public RemoveRentButtonCommand() {
      super("removeRentButton", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView view) {
      view.removeRentButton();
    }
  }

  public  class UpdateDataCommand extends ViewCommand<com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView> {
    public final ListingWizard listingWizard;

    public UpdateDataCommand(ListingWizard listingWizard) {
      super("updateData", AddToEndSingleStrategy.class);
      this.listingWizard = listingWizard;
    }

    @Override
    public void apply(com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView view) {
      view.updateData(listingWizard);
    }
  }

  public  class SetListingStateCommand extends ViewCommand<com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView> {
    public final boolean addressWasProvided;

    /**
     * Carries the propertyDetailsWasProvided argument; timeWasProvided and imageWasProvided
     * likewise carry the timing and images flags.
     */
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
    public void apply(com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView view) {
      // The flags go back in their original order: address, property details, description, timing,
      // images.
      view.setListingState(addressWasProvided, propertyWasProvided, descriptionWasProvided, timeWasProvided, imageWasProvided);
    }
  }

  public  class SetAllListingDataWasProvidedCommand extends ViewCommand<com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView> {
    /**
     * Stores the allListingDataWasProvided argument under the name enabled.
     */
    public final boolean enabled;

    public SetAllListingDataWasProvidedCommand(boolean enabled) {
      super("setAllListingDataWasProvided", AddToEndSingleStrategy.class);
      this.enabled = enabled;
    }

    @Override
    public void apply(com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView view) {
      view.setAllListingDataWasProvided(enabled);
    }
  }

  public  class FilterCountCommand extends ViewCommand<com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView> {
    /**
     * Holds the count string exactly as passed, null included.
     */
    public final String matchingFilterCount;

    public FilterCountCommand(String matchingFilterCount) {
      super("filterCount", AddToEndSingleStrategy.class);
      this.matchingFilterCount = matchingFilterCount;
    }

    @Override
    public void apply(com.zenratec.fatzoo.presentation.minutelist.MinuteListingPreviewView view) {
      view.filterCount(matchingFilterCount);
    }
  }
}
