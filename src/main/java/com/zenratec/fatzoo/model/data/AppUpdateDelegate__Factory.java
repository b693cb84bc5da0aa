/*
 * Toothpick factory that builds an AppUpdateDelegate from a Context and a ResourceManager looked
 * up in the given scope. With every annotation flag false, the object is neither a singleton nor
 * releasable.
 */
package com.zenratec.fatzoo.model.data;

import android.content.Context;

import com.zenratec.fatzoo.model.system.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

public final class AppUpdateDelegate__Factory implements Factory<AppUpdateDelegate> {
  @Override
  public AppUpdateDelegate createInstance(Scope scope) {
    // The scope is resolved first so both dependencies come from the same one. Here that is the
    // caller's scope, unchanged.
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    return new AppUpdateDelegate(context, resourceManager);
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
