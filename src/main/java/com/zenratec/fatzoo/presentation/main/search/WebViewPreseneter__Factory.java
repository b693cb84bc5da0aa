/*
 * Toothpick factory that resolves a FlowRouter from the given Scope and wraps it in a new
 * WebViewPreseneter. The flag methods all return false and getTargetScope returns its argument, so
 * the router comes from the caller's scope.
 */
package com.zenratec.fatzoo.presentation.main.search;

import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class WebViewPreseneter__Factory
    implements Factory<WebViewPreseneter> {

  @Override
  public WebViewPreseneter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // A new presenter is constructed on each createInstance call.
    return new WebViewPreseneter(
        scope.getInstance(FlowRouter.class));
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;

  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;

  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
