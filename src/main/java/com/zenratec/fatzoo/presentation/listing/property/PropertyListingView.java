/*
 * Declares the screen operations a property-listing presenter can call. The interface-level
 * AddToEndSingle annotation makes each call keep only its latest state for views that attach
 * later, and the OneExecution methods override that so they run only once.
 */
package com.zenratec.fatzoo.presentation.listing.property;

import com.zenratec.fatzoo.entity.HouseAction;
import com.zenratec.fatzoo.entity.HouseInfoVariants;
import com.zenratec.fatzoo.ui.global.entity.PropertyInfo;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface PropertyListingView extends MvpView {

    void showFullScreenProgress(boolean show);

    void setSaveEnabled(boolean enabled);

    @OneExecution
    void setPropertyInfo(PropertyInfo propertyInfo);

    void setHouseInfoVariants(HouseInfoVariants type, Integer bath, Integer bedrooms, Integer carpark, String size, String houseUnit, HouseAction houseAction);

    @OneExecution
    void hideKeyboard();
}
