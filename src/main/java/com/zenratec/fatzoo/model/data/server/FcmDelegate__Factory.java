/*
 * Toothpick's factory for FcmDelegate. createInstance passes the scope through getTargetScope,
 * which returns it unchanged, then looks up a Context, Prefs, ServerApi and SchedulersProvider in
 * that scope and hands them to the constructor in that order. The five flag methods tell Toothpick
 * how to keep what it builds.
 */
package com.zenratec.fatzoo.model.data.server;

import android.content.Context;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates FcmDelegate with its constructor dependencies resolved from the given scope.
 */
public final class FcmDelegate__Factory implements Factory<FcmDelegate> {

  @Override
  public FcmDelegate createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The arguments are positional, so this order must match FcmDelegate's constructor parameters.
    return new FcmDelegate(
        scope.getInstance(Context.class),
        scope.getInstance(Prefs.class),
        scope.getInstance(ServerApi.class),
        scope.getInstance(SchedulersProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so Toothpick neither keeps the instance as a singleton nor ties it
   * to a particular scope.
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
