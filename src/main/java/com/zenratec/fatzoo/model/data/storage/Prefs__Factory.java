/*
 * Toothpick's factory for Prefs. getTargetScope leaves the given scope as it is, and
 * createInstance resolves a Context and a Moshi from it and passes them to the constructor in that
 * order.
 */
package com.zenratec.fatzoo.model.data.storage;

import android.content.Context;
import com.squareup.moshi.Moshi;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates Prefs with its constructor dependencies resolved from the given scope.
 */
public final class Prefs__Factory implements Factory<Prefs> {

  @Override
  public Prefs createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new Prefs(
        scope.getInstance(Context.class),
        scope.getInstance(Moshi.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With all five flags false, Toothpick keeps no Prefs singleton through this factory and binds
   * it to no particular scope.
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
