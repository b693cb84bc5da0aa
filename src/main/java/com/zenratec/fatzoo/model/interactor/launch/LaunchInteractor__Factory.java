/*
 * Supplies LaunchInteractor instances to the Toothpick injector, resolving its single
 * LaunchRepository from the scope passed in and constructing a new object on every call; all
 * annotation flags are false, so no caching or scope binding is requested.
 */
package com.zenratec.fatzoo.model.interactor.launch;

import com.zenratec.fatzoo.model.repository.launch.LaunchRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LaunchInteractor__Factory implements Factory<LaunchInteractor> {

  @Override
  public LaunchInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new LaunchInteractor(scope.getInstance(LaunchRepository.class));
  }

  /**
   * Returns the caller's scope unchanged, so the repository is resolved from wherever the request
   * was made.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
