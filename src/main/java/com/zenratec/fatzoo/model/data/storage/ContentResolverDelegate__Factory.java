/*
 * Toothpick's factory for ContentResolverDelegate, which needs only a Context. createInstance
 * routes the scope through getTargetScope, which returns it unchanged, and resolves the Context
 * there.
 */
package com.zenratec.fatzoo.model.data.storage;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates ContentResolverDelegate with its constructor dependencies resolved from the given scope.
 */
public final class ContentResolverDelegate__Factory implements Factory<ContentResolverDelegate> {

  @Override
  public ContentResolverDelegate createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new ContentResolverDelegate(scope.getInstance(Context.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so Toothpick treats the class as unscoped and not a singleton, and does
   * not keep what createInstance returns.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
