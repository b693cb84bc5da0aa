/*
 * Builds a FullScreenMapPresenter from a LatLng, a qualified address String, a qualified
 * circle-flag wrapper and a FlowRouter, all taken from the scope it receives. All annotation flags
 * are false and the target scope is the given one, so the presenter gets whatever those bindings
 * resolve to from that scope.
 */
package com.zenratec.fatzoo.presentation.house;

import com.google.android.gms.maps.model.LatLng;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FullScreenMapPresenter__Factory implements Factory<FullScreenMapPresenter> {
  @Override
  public FullScreenMapPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // LatLng is looked up with no qualifier, so the scope supplies a single position for this
    // presenter.
    LatLng latLng = targetScope.getInstance(LatLng.class);
    // The String and the wrapper are looked up by type plus the qualifier annotation's fully
    // qualified name, matching the @MarkerAddress and @IsCircleAllowed constructor parameters; a
    // String bound without that name would not be found here.
    String string = targetScope.getInstance(String.class, "com.zenratec.fatzoo.toothpick.qualifier.MarkerAddress");
    PrimitiveWrapper primitiveWrapper = targetScope.getInstance(PrimitiveWrapper.class, "com.zenratec.fatzoo.toothpick.qualifier.IsCircleAllowed");
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    return new FullScreenMapPresenter(latLng, string, primitiveWrapper, flowRouter);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;

  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;

  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;

  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;

  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;

  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
