/*
 * Lets Toothpick build SyncInteractor objects by fetching the SyncRepository from the requesting
 * scope and passing it to the constructor.
 */
package com.zenratec.fatzoo.model.interactor.sync;

import com.zenratec.fatzoo.model.repository.sync.SyncRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SyncInteractor__Factory implements Factory<SyncInteractor> {

  @Override
  public SyncInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new SyncInteractor(scope.getInstance(SyncRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation checks return false, so the interactor is not declared a singleton,
   * releasable or tied to a scope.
   */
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
