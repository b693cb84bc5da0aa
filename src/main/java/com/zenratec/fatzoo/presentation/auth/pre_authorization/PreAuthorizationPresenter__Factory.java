/*
 * Builds a PreAuthorizationPresenter from a Toothpick scope, taking the router, prefs, error
 * delegate and auth interactor from it in constructor order. Every annotation query answers false,
 * so Toothpick treats the presenter as unscoped and not a singleton.
 */
package com.zenratec.fatzoo.presentation.auth.pre_authorization;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class PreAuthorizationPresenter__Factory implements Factory<PreAuthorizationPresenter> {
  @Override public PreAuthorizationPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument, so lookups run in the scope that asked.
    scope = getTargetScope(scope);
    // A new presenter on each call.
    return new PreAuthorizationPresenter(
        scope.getInstance(FlowRouter.class),
        scope.getInstance(Prefs.class),
        scope.getInstance(ErrorDelegate.class),
        scope.getInstance(AuthInteractor.class)
    );
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
