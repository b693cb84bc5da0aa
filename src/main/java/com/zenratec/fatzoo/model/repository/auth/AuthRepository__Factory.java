/*
 * Builds AuthRepository objects for the Toothpick injector. createInstance resolves a
 * SchedulersProvider, a ServerApi and Prefs from the given scope and passes them to the
 * constructor in that order. The remaining methods all return false, telling Toothpick that the
 * class carries no singleton, releasable or scope annotation. The factory holds no state and calls
 * the constructor anew on every request.
 */
package com.zenratec.fatzoo.model.repository.auth;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthRepository__Factory implements Factory<com.zenratec.fatzoo.model.repository.auth.AuthRepository> {
  @Override
  public com.zenratec.fatzoo.model.repository.auth.AuthRepository createInstance(Scope scope) {
    // getTargetScope hands back its argument, so each dependency is looked up in the scope the
    // caller supplied rather than in a narrower or wider one.
    Scope targetScope = getTargetScope(scope);
    com.zenratec.fatzoo.model.system.SchedulersProvider localschedulersProvider = targetScope.getInstance(com.zenratec.fatzoo.model.system.SchedulersProvider.class);
    com.zenratec.fatzoo.model.data.server.ServerApi localapi = targetScope.getInstance(com.zenratec.fatzoo.model.data.server.ServerApi.class);
    com.zenratec.fatzoo.model.data.storage.Prefs localprefs = targetScope.getInstance(com.zenratec.fatzoo.model.data.storage.Prefs.class);
    return new com.zenratec.fatzoo.model.repository.auth.AuthRepository(localschedulersProvider, localapi, localprefs);
    }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
