/*
 * Gives Moxy a new FullscreenMapView$$State instance on each getViewState call, for use as the map
 * presenter's view state.
 */
package com.zenratec.fatzoo.presentation.house;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FullScreenMapPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FullscreenMapView$$State();
  }
}
