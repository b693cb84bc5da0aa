/*
 * Lists the two calls a full-screen map screen handles: a progress toggle, and a position with its
 * address and circle flag.
 */
package com.zenratec.fatzoo.presentation.house;

import com.google.android.gms.maps.model.LatLng;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface FullscreenMapView extends MvpView {
  void showFullScreenProgress(boolean show);
  void showPosition(LatLng position, String address, boolean isCircleAllowed);
}
