/*
 * Supplies PhotoPickerPresenter instances to Toothpick. It resolves an EditImageInteractor, an
 * ErrorDelegate and a SchedulersProvider from the given scope and passes them to the constructor.
 * The scope is used as is, and every annotation check returns false, so the presenter is not bound
 * to any scope.
 */
package com.zenratec.fatzoo.presentation.listing.image;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.interactor.photo.EditImageInteractor;
import com.zenratec.fatzoo.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class PhotoPickerPresenter__Factory implements Factory<PhotoPickerPresenter> {
  @Override public PhotoPickerPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EditImageInteractor editImageInteractor = targetScope.getInstance(EditImageInteractor.class);
    ErrorDelegate errorDelegate = targetScope.getInstance(ErrorDelegate.class);
    SchedulersProvider schedulersProvider = targetScope.getInstance(SchedulersProvider.class);
    // Arguments are positional: ErrorDelegate must stay second and SchedulersProvider third to
    // match the constructor.
    return new PhotoPickerPresenter(editImageInteractor, errorDelegate, schedulersProvider);
  }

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
