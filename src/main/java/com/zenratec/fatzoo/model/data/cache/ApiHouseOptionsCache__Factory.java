/*
 * Supplies ApiHouseOptionsCache to Toothpick through the no-argument constructor, resolving
 * nothing from the scope. Each createInstance call returns a new, empty cache, so stored options
 * are visible only through the instance they were put into. All annotation flags report false.
 */
package com.zenratec.fatzoo.model.data.cache;

import toothpick.Factory;
import toothpick.Scope;

public final class ApiHouseOptionsCache__Factory implements Factory<ApiHouseOptionsCache> {
  @Override
  public ApiHouseOptionsCache createInstance(Scope scope) {
    return new ApiHouseOptionsCache();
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
