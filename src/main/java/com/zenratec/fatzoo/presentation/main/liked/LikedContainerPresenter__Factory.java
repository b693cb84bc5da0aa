/*
 * Toothpick factory that takes a FlowRouter from the given scope and builds a new
 * LikedContainerPresenter with it on every createInstance call.
 */
package com.zenratec.fatzoo.presentation.main.liked;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LikedContainerPresenter__Factory implements Factory<LikedContainerPresenter> {
  @Override
  public LikedContainerPresenter createInstance(Scope scope) {
    // The target scope is the caller's own scope, so the router comes from that scope or one of
    // its parents.
    Scope scope1 = getTargetScope(scope);
    com.zenratec.fatzoo.model.system.flow.FlowRouter param1 = (com.zenratec.fatzoo.model.system.flow.FlowRouter)scope1.getInstance(com.zenratec.fatzoo.model.system.flow.FlowRouter.class);
    LikedContainerPresenter presenter = new com.zenratec.fatzoo.presentation.main.liked.LikedContainerPresenter(param1);
    return presenter;
  }
  @Override
  public boolean hasScopeAnnotation() {
    // This flag and the four below all return false, so the presenter is unscoped and is not kept
    // as a singleton or a releasable instance.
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
  public boolean hasSingletonAnnotation() {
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
