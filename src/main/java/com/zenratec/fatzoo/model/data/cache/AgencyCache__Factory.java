/*
 * Builds AgencyCache for Toothpick by resolving Prefs and Moshi from the given scope, which
 * getTargetScope returns unchanged, and passing them to the constructor. Each createInstance call
 * creates a new AgencyCache. All annotation flags report false, so the factory declares no scope,
 * singleton or releasable handling.
 */
package com.zenratec.fatzoo.model.data.cache;

import com.squareup.moshi.Moshi;

import com.zenratec.fatzoo.model.data.storage.Prefs;

import toothpick.Factory;
import toothpick.Scope;

public final class AgencyCache__Factory implements Factory<AgencyCache> {
  @Override
  public AgencyCache createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Prefs prefs = targetScope.getInstance(Prefs.class);
    Moshi moshi = targetScope.getInstance(Moshi.class);
    return new AgencyCache(prefs, moshi);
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
