/*
 * Puts one map position and its address on a full-screen map, exits the flow on back, and toggles
 * a full-screen loader while the map loads. The position, address and circle flag come in through
 * the constructor and are pushed to the view once, on first attach; views that attach later get
 * them by replay from the view state.
 */
package com.zenratec.fatzoo.presentation.house;

import com.google.android.gms.maps.model.LatLng;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.global.BasePresenter;
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;
import com.zenratec.fatzoo.toothpick.qualifier.IsCircleAllowed;
import com.zenratec.fatzoo.toothpick.qualifier.MarkerAddress;

public final class FullScreenMapPresenter extends BasePresenter<FullscreenMapView> {

  public FullScreenMapPresenter(LatLng position, @MarkerAddress String markerAddress, @IsCircleAllowed PrimitiveWrapper<Boolean> isCircleAllowed, FlowRouter flowRouter) {
    this.position = position;
    this.address = markerAddress;
    this.isCircleAllowedWrapper = isCircleAllowed;
    this.flowRouter = flowRouter;
    // The wrapper is read once here, so the circle flag shown is fixed when the presenter is
    // built, and later changes to the wrapper are not seen.
    this.isCircleAllowed = isCircleAllowed.getValue();
  }

  private final LatLng position;
  private final String address;
  private final FlowRouter flowRouter;
  private final PrimitiveWrapper<Boolean> isCircleAllowedWrapper;
  private final boolean isCircleAllowed;

  @Override
  public void onFirstViewAttach() {
    super.onFirstViewAttach();
    // Sent on first attach only; the queued command in the view state brings the same position
    // back for any view that attaches afterwards.
    getViewState().showPosition(position, address, isCircleAllowed);
  }

  public final void onBackClicked() {
    flowRouter.exit();
  }

  /**
   * Loading start and end map to showFullScreenProgress true and false; both share one queued
   * command, so only the latest state is replayed.
   */
  public final void onMapLoadingStarted() {
    getViewState().showFullScreenProgress(true);
  }

  public final void onMapLoadingEnded() {
    getViewState().showFullScreenProgress(false);
  }
}
