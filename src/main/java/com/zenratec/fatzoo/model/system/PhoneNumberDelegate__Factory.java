/*
 * Builds PhoneNumberDelegate for Toothpick from the scope's ResourceManager, whose strings the
 * delegate reads during construction. The scope passes through unchanged and every annotation flag
 * returns false, so no singleton or scoped handling is requested.
 */
package com.zenratec.fatzoo.model.system;

import toothpick.Factory;
import toothpick.Scope;

public final class PhoneNumberDelegate__Factory implements Factory<PhoneNumberDelegate> {

  @Override
  public PhoneNumberDelegate createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new PhoneNumberDelegate(
        scope.getInstance(ResourceManager.class)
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
