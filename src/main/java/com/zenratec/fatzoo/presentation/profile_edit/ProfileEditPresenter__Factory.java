/*
 * Builds a ProfileEditPresenter for the Toothpick injector by resolving seven dependencies from
 * the given scope and passing them to the constructor in order. All annotation flags report false
 * and getTargetScope returns its argument, so each request makes a new presenter in the requesting
 * scope without caching or release.
 */
package com.zenratec.fatzoo.presentation.profile_edit;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate;
import com.zenratec.fatzoo.model.data.PermissionDelegate;
import com.zenratec.fatzoo.model.interactor.photo.EditImageInteractor;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileEditPresenter__Factory implements Factory<ProfileEditPresenter> {
  @Override
  public ProfileEditPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    FlowRouter flowRouter = scope.getInstance(com.zenratec.fatzoo.model.system.flow.FlowRouter.class);
    EditImageInteractor editImageInteractor = scope.getInstance(com.zenratec.fatzoo.model.interactor.photo.EditImageInteractor.class);
    // Two PermissionDelegate bindings are told apart by qualifier name. The string must match the
    // qualifier's fully qualified name used when binding, or the lookup finds no binding; this one
    // gets the camera-qualified instance.
    PermissionDelegate cameraPermissionDelegate = scope.getInstance(com.zenratec.fatzoo.model.data.PermissionDelegate.class, "com.zenratec.fatzoo.toothpick.qualifier.CameraPermission");
    // Same type with the storage qualifier. Swapping these two lines would hand each constructor
    // parameter the wrong permission delegate with no compile error.
    PermissionDelegate writePermissionDelegate = scope.getInstance(com.zenratec.fatzoo.model.data.PermissionDelegate.class, "com.zenratec.fatzoo.toothpick.qualifier.ExternalStoragePermission");
    UserInteractor userInteractor = scope.getInstance(com.zenratec.fatzoo.model.interactor.user.UserInteractor.class);
    LaunchActivityDelegate launchActivityDelegate = scope.getInstance(com.zenratec.fatzoo.model.data.LaunchActivityDelegate.class);
    ErrorDelegate errorDelegate = scope.getInstance(com.zenratec.fatzoo.model.data.ErrorDelegate.class);
    return new ProfileEditPresenter(flowRouter, editImageInteractor, cameraPermissionDelegate, writePermissionDelegate, userInteractor, launchActivityDelegate, errorDelegate);
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
