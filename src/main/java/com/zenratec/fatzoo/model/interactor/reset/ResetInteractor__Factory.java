/*
 * Produces a new ResetInteractor on each createInstance call for Toothpick, taking its
 * ResetRepository from the scope supplied by the caller.
 */
package com.zenratec.fatzoo.model.interactor.reset;

import com.zenratec.fatzoo.model.repository.reset.ResetRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ResetInteractor__Factory implements Factory<ResetInteractor> {

  /**
   * Resolution goes through getTargetScope first, which returns the same scope here, so the
   * repository lookup happens in the caller's scope.
   */
  @Override
  public ResetInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new ResetInteractor(scope.getInstance(ResetRepository.class));
  }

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
