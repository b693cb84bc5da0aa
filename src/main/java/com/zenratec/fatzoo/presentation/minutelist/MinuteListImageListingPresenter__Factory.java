/*
 * Builds a MinuteListImageListingPresenter for Toothpick by resolving its nine constructor
 * arguments from the requesting scope and passing them in constructor order. Every annotation flag
 * is false and getTargetScope returns the given scope unchanged, so no instance is cached and each
 * request creates a new presenter.
 */
package com.zenratec.fatzoo.presentation.minutelist;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate;
import com.zenratec.fatzoo.model.data.PermissionDelegate;
import com.zenratec.fatzoo.model.interactor.photo.EditImageInteractor;
import com.zenratec.fatzoo.model.system.SchedulersProvider;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.listing.ListingDelegate;
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard;

import toothpick.Factory;
import toothpick.Scope;

public final class MinuteListImageListingPresenter__Factory implements Factory<MinuteListImageListingPresenter> {
  @Override public MinuteListImageListingPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditImageInteractor editImageInteractor = targetScope.getInstance(EditImageInteractor.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ListingDelegate listingDelegate = targetScope.getInstance(ListingDelegate.class);
    ListingWizard wizard = targetScope.getInstance(ListingWizard.class);
    LaunchActivityDelegate launchActivityDelegate = targetScope.getInstance(LaunchActivityDelegate.class);
    // Both permission delegates share the PermissionDelegate type and differ only by qualifier
    // name. The camera binding must go to the first delegate parameter and the storage binding to
    // the second; exchanging them still compiles but gives each parameter the other's delegate.
    PermissionDelegate cameraPermissionDelegate = targetScope.getInstance(PermissionDelegate.class, "com.zenratec.fatzoo.toothpick.qualifier.CameraPermission");
    PermissionDelegate extStoragePermissionDelegate = targetScope.getInstance(PermissionDelegate.class, "com.zenratec.fatzoo.toothpick.qualifier.ExternalStoragePermission");
    SchedulersProvider schedulersProvider = targetScope.getInstance(SchedulersProvider.class);
    ErrorDelegate errorDelegate = targetScope.getInstance(ErrorDelegate.class);
    return new MinuteListImageListingPresenter(editImageInteractor, router, listingDelegate, wizard, launchActivityDelegate, cameraPermissionDelegate, extStoragePermissionDelegate, schedulersProvider, errorDelegate);
  }
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  /**
   * Returning the incoming scope means dependencies such as ListingWizard resolve from the scope
   * of the request. Whether the presenter shares those instances with other screens is set by that
   * scope's bindings, not here.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
