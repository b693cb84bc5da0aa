/*
 * Gives Moxy a new LikedContainerView$$State each time it asks for this presenter's view state.
 */
package com.zenratec.fatzoo.presentation.main.liked;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class LikedContainerPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LikedContainerView$$State();
    }
}
