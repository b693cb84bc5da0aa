/*
 * Supplies UserCache to Toothpick by resolving the lifetime wrapper from the given scope, which
 * getTargetScope returns unchanged. The lookup uses the CacheLifetime qualifier's fully qualified
 * name as a string, so it must match the name under which the binding is registered. Every
 * annotation flag reports false.
 */
package com.zenratec.fatzoo.model.data.cache;

import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class UserCache__Factory implements Factory<UserCache> {
  @Override
  public UserCache createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PrimitiveWrapper lifetimeWrapper = targetScope.getInstance(PrimitiveWrapper.class, "com.zenratec.fatzoo.toothpick.qualifier.CacheLifetime");
    return new UserCache(lifetimeWrapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
