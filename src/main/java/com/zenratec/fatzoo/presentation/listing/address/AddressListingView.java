/*
 * The view contract for the address listing screen. Its methods default to AddToEndSingle, and the
 * two annotated below override that with OneExecution.
 */
package com.zenratec.fatzoo.presentation.listing.address;

import com.zenratec.fatzoo.ui.global.entity.AddressInfo;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface AddressListingView extends MvpView {
    void setSaveEnabled(boolean enabled);

    @OneExecution
    void setAddressInfo(AddressInfo addressInfo);

    @OneExecution
    void hideKeyboard();
}
