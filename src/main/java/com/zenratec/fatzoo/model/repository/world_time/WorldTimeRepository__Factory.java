/*
 * Builds WorldTimeRepository for Toothpick from the scope's WorldTimeApi and SchedulersProvider,
 * in that argument order. The scope passes through getTargetScope unchanged, and every flag
 * reports false, so this factory asks Toothpick for no singleton, releasable or scoped treatment.
 */
package com.zenratec.fatzoo.model.repository.world_time;

import com.zenratec.fatzoo.model.data.world_time.WorldTimeApi;
import com.zenratec.fatzoo.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class WorldTimeRepository__Factory implements Factory<WorldTimeRepository> {

  @Override
  public WorldTimeRepository createInstance(Scope scope) {
    // Resolving through getTargetScope keeps the lookups in whatever scope that method returns,
    // which here is the caller's own.
    scope = getTargetScope(scope);
    return new WorldTimeRepository(
        scope.getInstance(WorldTimeApi.class),
        scope.getInstance(SchedulersProvider.class)
    );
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
