/*
 * Declares the calls the presenter makes on the description screen. The type-level AddToEndSingle
 * default applies to setSaveEnabled, while the OneExecution annotations turn the other two methods
 * into single-delivery commands.
 */
package com.zenratec.fatzoo.presentation.minutelist;

import com.zenratec.fatzoo.entity.HouseAction;
import com.zenratec.fatzoo.ui.global.entity.DescriptionInfo;
import com.zenratec.fatzoo.ui.global.entity.PropertyInfo;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface MinuteListingDescriptionView extends MvpView {

    @OneExecution
    void setDescriptionInfo(DescriptionInfo descriptionInfo, PropertyInfo propertyInfo, HouseAction houseAction);

    void setSaveEnabled(boolean isEnabled);

    @OneExecution
    void hideKeyboard();
}
