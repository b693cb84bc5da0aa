/*
 * Builds NotificationDelegate for Toothpick from the scope's Android Context and ScreenDelegate,
 * passed in that order. getTargetScope returns the scope unchanged, and all annotation flags are
 * false, so this factory requests no singleton, releasable or scoped instance handling.
 */
package com.zenratec.fatzoo.model.system;

import android.content.Context;

import com.zenratec.fatzoo.model.data.ScreenDelegate;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationDelegate__Factory implements Factory<NotificationDelegate> {

  @Override
  public NotificationDelegate createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new NotificationDelegate(
        scope.getInstance(Context.class),
        scope.getInstance(ScreenDelegate.class)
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
