/*
 * Declares the calls a presenter makes on the listings container screen. Every method defaults to
 * AddToEndSingle replay except setSearchText, which is delivered only once.
 */
package com.zenratec.fatzoo.presentation.main.listings;

import com.zenratec.fatzoo.entity.UserInfo;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface ListingsContainerView extends MvpView {
    void isRentAllowed(boolean isActive);

    void isAddProperyRequired(boolean isActive);

    @OneExecution
    void setSearchText(String text);

    void setUserInfo(UserInfo userInfo);

    void showSearch(boolean show);

    void getScreenType(int currentTab);
}
