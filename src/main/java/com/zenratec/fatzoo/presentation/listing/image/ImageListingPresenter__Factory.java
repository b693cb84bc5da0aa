/*
 * Builds an ImageListingPresenter for Toothpick. It pulls eight dependencies from the scope it is
 * given and passes them to the constructor in a fixed order. getTargetScope returns the same scope
 * it receives, so every lookup runs against the caller's scope. Every annotation query returns
 * false, so Toothpick treats the presenter as unscoped, non-singleton and non-releasable.
 */
package com.zenratec.fatzoo.presentation.listing.image;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate;
import com.zenratec.fatzoo.model.data.PermissionDelegate;
import com.zenratec.fatzoo.model.interactor.photo.EditImageInteractor;
import com.zenratec.fatzoo.model.system.SchedulersProvider;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard;

import toothpick.Factory;
import toothpick.Scope;

public final class ImageListingPresenter__Factory implements Factory<ImageListingPresenter> {
  @Override public ImageListingPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditImageInteractor editImageInteractor = targetScope.getInstance(EditImageInteractor.class);
    ListingWizard listingWizard = targetScope.getInstance(ListingWizard.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    LaunchActivityDelegate launchActivityDelegate = targetScope.getInstance(LaunchActivityDelegate.class);
    // The two PermissionDelegate lookups differ only in these qualifier names. The constructor
    // takes them by position, so swapping the strings would swap camera and external storage
    // permission handling in the presenter.
    PermissionDelegate cameraPermissionDelegate = targetScope.getInstance(PermissionDelegate.class, "com.zenratec.fatzoo.toothpick.qualifier.CameraPermission");
    PermissionDelegate externalStoragePermissionDelegate = targetScope.getInstance(PermissionDelegate.class, "com.zenratec.fatzoo.toothpick.qualifier.ExternalStoragePermission");
    SchedulersProvider schedulersProvider = targetScope.getInstance(SchedulersProvider.class);
    ErrorDelegate errorDelegate = targetScope.getInstance(ErrorDelegate.class);
    // Arguments are positional and must follow the ImageListingPresenter constructor. If the scope
    // cannot supply one of the types above, getInstance fails before the constructor runs.
    return new ImageListingPresenter(editImageInteractor, listingWizard, router, launchActivityDelegate, cameraPermissionDelegate, externalStoragePermissionDelegate, schedulersProvider, errorDelegate);
  }

  /**
   * Returning the incoming scope unchanged means no parent or named scope is chosen.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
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
}
