/*
 * Toothpick factory that creates an ErrorDelegate by fetching a LogDelegate and an ErrorHandler
 * from the given scope and passing them, in that order, to the constructor. It keeps the caller's
 * scope as the target and sets no singleton, scope or releasable flag, so each createInstance call
 * constructs a fresh object.
 */
package com.zenratec.fatzoo.model.data;

import com.zenratec.fatzoo.presentation.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

public final class ErrorDelegate__Factory implements Factory<ErrorDelegate> {
  @Override
  public ErrorDelegate createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LogDelegate logDelegate = targetScope.getInstance(LogDelegate.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    return new ErrorDelegate(logDelegate, errorHandler);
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
