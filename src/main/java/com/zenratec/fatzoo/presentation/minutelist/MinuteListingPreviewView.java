/*
 * Defines the calls a presenter can make on the minute-listing preview screen: progress overlay,
 * house detail panel, listing mode and current action, the rent button, wizard data, per-section
 * completion flags and a filter count. MinuteListingPreviewView$$State implements it to queue and
 * replay these calls.
 */
package com.zenratec.fatzoo.presentation.minutelist;

import com.zenratec.fatzoo.entity.HouseAction;
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;
import com.zenratec.fatzoo.ui.global.entity.ListingMode;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

/**
 * Sets AddToEndSingle as the strategy for every method, so only the latest call of each kind is
 * replayed to a reattached view.
 */
@AddToEndSingle
public interface MinuteListingPreviewView extends MvpView {
    void showFullScreenProgress(boolean show);

    void showHouseDetailFragment(boolean show, Integer houseId, HouseMode houseMode, HouseInfo houseInfo);

    void setInitData(ListingMode listingMode);

    void setCurrentAction(HouseAction houseAction);

    void removeRentButton();

    void updateData(ListingWizard listingWizard);

    void setListingState(boolean addressWasProvided,
                         boolean propertyDetailsWasProvided,
                         boolean descriptionWasProvided,
                         boolean timingWasProvided,
                         boolean imagesWasProvided);

    void setAllListingDataWasProvided(boolean allListingDataWasProvided);

    /**
     * The count arrives already as text, not as a number.
     */
    void filterCount(String number);
}
