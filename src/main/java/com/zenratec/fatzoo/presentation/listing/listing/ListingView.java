/*
 * Declares what the listing screen can be told to show: per-section completion flags, the current
 * house action, a full-screen progress state, a house detail preview and the initial listing mode.
 * @AddToEndSingle makes Moxy keep the latest call of each method for replay.
 */
package com.zenratec.fatzoo.presentation.listing.listing;

import com.zenratec.fatzoo.entity.HouseAction;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;
import com.zenratec.fatzoo.ui.global.entity.ListingMode;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface ListingView extends MvpView {

    /**
     * houseId is boxed, so callers may pass null.
     */
    void showHouseDetailFragment(boolean show, Integer houseId, HouseMode listingPreview, HouseInfo previewHouseInfo);

    void showFullScreenProgress(boolean show);

    /**
     * Five separate flags are passed in one call, and they replace the previous set as a whole.
     */
    void setListingState(boolean addressWasProvided, boolean propertyWasProvided, boolean descriptionWasProvided, boolean timeWasProvided, boolean imageWasProvided);

    void setAllListingDataWasProvided(boolean enabled);

    void setCurrentAction(HouseAction houseAction);

    void removeRentButton();

    void setInitData(ListingMode mode);
}
