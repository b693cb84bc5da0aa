/*
 * Client profile screen contract, where every method keeps only its latest call for replay to a
 * re-attached view.
 */
package com.zenratec.fatzoo.presentation.client_profile.client_profile;

import com.zenratec.fatzoo.entity.ClientUser;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface ClientProfileView extends MvpView {
    void setData(ClientUser data, List<? extends Object> filtersData);

    void showFullScreenProgress(boolean show);
}
