/*
 * Toothpick factory for LaunchActivityDelegate, whose only dependency is a ResourceManager read
 * from the given scope.
 */
package com.zenratec.fatzoo.model.data;

import com.zenratec.fatzoo.model.system.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

public final class LaunchActivityDelegate__Factory implements Factory<LaunchActivityDelegate> {
  @Override
  public LaunchActivityDelegate createInstance(Scope scope) {
    // getTargetScope returns the scope it receives, so the ResourceManager comes from the caller's
    // scope itself.
    ResourceManager resourceManager = getTargetScope(scope).getInstance(ResourceManager.class);
    return new LaunchActivityDelegate(resourceManager);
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

  /**
   * All flags are false, so no singleton caching and no release handling is requested for this
   * type.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
