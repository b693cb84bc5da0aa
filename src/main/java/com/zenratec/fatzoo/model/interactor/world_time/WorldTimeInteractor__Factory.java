/*
 * Builds WorldTimeInteractor instances for the Toothpick injector, taking the WorldTimeRepository
 * from the scope it receives. No annotation flag is set, so the injector gets no instruction to
 * cache or scope the result.
 */
package com.zenratec.fatzoo.model.interactor.world_time;

import com.zenratec.fatzoo.model.repository.world_time.WorldTimeRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class WorldTimeInteractor__Factory implements Factory<WorldTimeInteractor> {

  @Override
  public WorldTimeInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new WorldTimeInteractor(scope.getInstance(WorldTimeRepository.class));
  }

  /**
   * Lookups use exactly the scope the caller passed.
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
