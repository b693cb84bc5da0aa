/*
 * Toothpick factory that builds a ScreenDelegate around a LogDelegate obtained from the given
 * scope, which is also the target scope.
 */
package com.zenratec.fatzoo.model.data;

import toothpick.Factory;
import toothpick.Scope;

public final class ScreenDelegate__Factory implements Factory<ScreenDelegate> {
  @Override
  public ScreenDelegate createInstance(Scope scope) {
    LogDelegate logDelegate = getTargetScope(scope).getInstance(LogDelegate.class);
    return new ScreenDelegate(logDelegate);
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
   * Because every flag returns false, the factory neither caches the ScreenDelegate nor binds it
   * to a named scope.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
