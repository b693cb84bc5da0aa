/*
 * Builds ResourceManager for Toothpick by handing it the Android Context bound in the scope.
 * getTargetScope returns the scope it is given, and all five annotation flags are false, so the
 * factory requests no singleton, releasable or scoped treatment.
 */
package com.zenratec.fatzoo.model.system;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class ResourceManager__Factory implements Factory<ResourceManager> {

  @Override
  public ResourceManager createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new ResourceManager(
        scope.getInstance(Context.class)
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
