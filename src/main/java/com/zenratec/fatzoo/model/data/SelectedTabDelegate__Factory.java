/*
 * Toothpick factory for SelectedTabDelegate, which has no dependencies, so createInstance ignores
 * the scope entirely and simply constructs it.
 */
package com.zenratec.fatzoo.model.data;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectedTabDelegate__Factory implements Factory<SelectedTabDelegate> {
  @Override
  public SelectedTabDelegate createInstance(Scope scope) {
    // Each call yields a separate relay, so selections made on one instance are invisible to
    // another.
    return new SelectedTabDelegate();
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
