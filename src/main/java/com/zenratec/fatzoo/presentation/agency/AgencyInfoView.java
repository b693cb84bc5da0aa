/*
 * Screen contract for agency details and a full-screen progress indicator; each method keeps only
 * its latest call.
 */
package com.zenratec.fatzoo.presentation.agency;

import com.zenratec.fatzoo.entity.Agency;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface AgencyInfoView extends MvpView {

    void showFullScreenProgress(boolean show);

    void setAgencyInfo(Agency agency);

}
