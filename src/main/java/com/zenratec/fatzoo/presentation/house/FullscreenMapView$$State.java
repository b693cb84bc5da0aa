/*
 * Queues and forwards the two map-screen calls: each method records a command, delivers it to any
 * attached views, then marks it applied. Both commands use AddToEndSingleStrategy, so a newly
 * attached view receives only the latest position and the latest progress state.
 */
package com.zenratec.fatzoo.presentation.house;

import com.google.android.gms.maps.model.LatLng;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class FullscreenMapView$$State extends MvpViewState<FullscreenMapView> implements FullscreenMapView {

  @Override
  public void showFullScreenProgress(boolean show) {
    FullscreenMapView$$State.ShowFullScreenProgressCommand showFullScreenProgressCommand = new FullscreenMapView$$State.ShowFullScreenProgressCommand(show);
    // Queued before the view check, so the progress state is kept while no view is attached.
    viewCommands.beforeApply(showFullScreenProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(FullscreenMapView view : views) {
      view.showFullScreenProgress(show);
    }
    viewCommands.afterApply(showFullScreenProgressCommand);
  }

  @Override
  public void showPosition(LatLng position, String address, boolean isCircleAllowed) {
    FullscreenMapView$$State.ShowPositionCommand showPositionCommand = new FullscreenMapView$$State.ShowPositionCommand(position, address, isCircleAllowed);
    viewCommands.beforeApply(showPositionCommand);

    if (hasNotView()) {
      return;
    }

    for(FullscreenMapView view : views) {
      view.showPosition(position, address, isCircleAllowed);
    }
    viewCommands.afterApply(showPositionCommand);
  }

  public class ShowFullScreenProgressCommand extends ViewCommand<FullscreenMapView> {
    public final boolean show;

    public ShowFullScreenProgressCommand(boolean show) {
      super("showFullScreenProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public void apply(FullscreenMapView mvpView) {
      mvpView.showFullScreenProgress(show);
    }
  }

  /**
   * Holds the position, address and circle flag of one showPosition call; apply replays them
   * unchanged, so the view gets the same LatLng and address references the presenter passed.
   */
  public class ShowPositionCommand extends ViewCommand<FullscreenMapView> {
    public final LatLng position;

    public final String address;

    public final boolean isCircleAllowed;

    public ShowPositionCommand(LatLng position, String address, boolean isCircleAllowed) {
      super("showPosition", AddToEndSingleStrategy.class);
      this.position = position;
      this.address = address;
      this.isCircleAllowed = isCircleAllowed;
    }

    @Override
    public void apply(FullscreenMapView mvpView) {
      mvpView.showPosition(position, address, isCircleAllowed);
    }
  }
}
