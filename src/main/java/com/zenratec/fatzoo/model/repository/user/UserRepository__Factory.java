/*
 * Builds UserRepository for Toothpick from the scope's ServerApi, SchedulersProvider and Prefs
 * bindings, resolved and passed in that order. getTargetScope hands back the scope it receives, so
 * lookups happen in the caller's scope, and all five annotation flags return false, so no
 * singleton, releasable or scope handling is requested.
 */
package com.zenratec.fatzoo.model.repository.user;

import com.zenratec.fatzoo.model.data.server.ServerApi;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class UserRepository__Factory implements Factory<UserRepository> {

  @Override
  public UserRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new UserRepository(
        scope.getInstance(ServerApi.class),
        scope.getInstance(SchedulersProvider.class),
        scope.getInstance(Prefs.class)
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
