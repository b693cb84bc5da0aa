/*
 * Supplies this presenter's view state: each getViewState call returns a new
 * PlaceAutoCompleteView$$State, which Moxy uses to relay commands to the view.
 */
package com.zenratec.fatzoo.presentation.place_auto_complete;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PlaceAutoCompletePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PlaceAutoCompleteView$$State();
    }
}
