/*
 * Produces FilterRepository instances for Toothpick from a ServerApi and a SchedulersProvider
 * taken from the requesting scope. The flag methods all return false, so Toothpick sees no
 * singleton, releasable or scope annotation on the class. createInstance is stateless and
 * constructs a new repository each time.
 */
package com.zenratec.fatzoo.model.repository.filter;

import toothpick.Factory;
import toothpick.Scope;

public final class FilterRepository__Factory implements Factory<com.zenratec.fatzoo.model.repository.filter.FilterRepository> {
  @Override
  public com.zenratec.fatzoo.model.repository.filter.FilterRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies are resolved before construction, so a missing binding for either stops
    // creation with an exception from the scope.
    com.zenratec.fatzoo.model.data.server.ServerApi localapi = targetScope.getInstance(com.zenratec.fatzoo.model.data.server.ServerApi.class);
    com.zenratec.fatzoo.model.system.SchedulersProvider localschedulersProvider = targetScope.getInstance(com.zenratec.fatzoo.model.system.SchedulersProvider.class);
    return new com.zenratec.fatzoo.model.repository.filter.FilterRepository(localapi, localschedulersProvider);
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
