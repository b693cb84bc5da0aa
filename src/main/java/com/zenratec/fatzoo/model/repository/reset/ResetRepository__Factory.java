/*
 * Builds ResetRepository for the Toothpick injector by fetching a SchedulersProvider and a
 * ServerApi from the given scope and passing them to the constructor in that order. The scope is
 * used exactly as received, and every annotation flag returns false, so this factory asks for no
 * singleton, releasable or scoped handling.
 */
package com.zenratec.fatzoo.model.repository.reset;

import com.zenratec.fatzoo.model.data.server.ServerApi;
import com.zenratec.fatzoo.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class ResetRepository__Factory implements Factory<ResetRepository> {

  @Override
  public ResetRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new ResetRepository(
        scope.getInstance(SchedulersProvider.class),
        scope.getInstance(ServerApi.class)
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
