/*
 * Creates LaunchRepository instances for Toothpick by resolving Prefs and an Android Context from
 * the scope and passing them to the constructor. All flag methods answer false, so the injector
 * applies no singleton, release or scope handling, and every call builds a new repository.
 */
package com.zenratec.fatzoo.model.repository.launch;

import toothpick.Factory;
import toothpick.Scope;

public final class LaunchRepository__Factory implements Factory<com.zenratec.fatzoo.model.repository.launch.LaunchRepository> {
  @Override
  public com.zenratec.fatzoo.model.repository.launch.LaunchRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zenratec.fatzoo.model.data.storage.Prefs localprefs = targetScope.getInstance(com.zenratec.fatzoo.model.data.storage.Prefs.class);
    android.content.Context localcontext = targetScope.getInstance(android.content.Context.class);
    // The argument order, Prefs then Context, follows the constructor's parameter list.
    return new com.zenratec.fatzoo.model.repository.launch.LaunchRepository(localprefs, localcontext);
    }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
