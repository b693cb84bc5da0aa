/*
 * Declares the calls a presenter makes on the property-details screen. The interface-level
 * @AddToEndSingle sets the default replay strategy. Methods marked @OneExecution instead deliver
 * their effect once. The matching State class mirrors each choice in the strategy it gives each
 * command.
 */
package com.zenratec.fatzoo.presentation.minutelist;

import com.zenratec.fatzoo.entity.FilterHouseType;
import com.zenratec.fatzoo.entity.HouseAction;
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard;
import com.zenratec.fatzoo.ui.global.entity.AddressInfo;
import com.zenratec.fatzoo.ui.global.entity.ListingMode;
import com.zenratec.fatzoo.ui.global.entity.PropertyInfo;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface MinuteListingPropertyDetailsView extends MvpView {

    void managePropertyDetails(PropertyInfo propertyInfo, HouseAction action);

    @OneExecution
    void showErrorMessage(String message);

    @OneExecution
    void showFullScreenProgress(boolean show);

    @OneExecution
    void hideKeyboard();

    void setAddressInfo(AddressInfo addressInfo, ListingMode editMode);

    @OneExecution
    void showPropertyTypeList(boolean show, List<String> items, Integer highlightItem);

    void selectedPropertyType(String selectedItem);

    void setFilterHouseTypes(List<FilterHouseType> houseTypes);

    void showAlertNSW(boolean isShowing, String title, String desc, String helpURL);

    @OneExecution
    void setUpdatedData(ListingWizard wizard);
}
