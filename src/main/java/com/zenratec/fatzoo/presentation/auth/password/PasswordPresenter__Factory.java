/*
 * Builds a PasswordPresenter for Toothpick from the scope it is handed, resolving the five
 * constructor arguments in order. All annotation flags are false and getTargetScope returns the
 * scope unchanged, so the presenter is unscoped.
 */
package com.zenratec.fatzoo.presentation.auth.password;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class PasswordPresenter__Factory implements Factory<PasswordPresenter> {
  @Override public PasswordPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The phone number is a String binding selected by the Phone qualifier name, which picks that
    // binding out from any other String bindings in the scope.
    return new PasswordPresenter(scope.getInstance(java.lang.String.class, "com.zenratec.fatzoo.toothpick.qualifier.Phone")
    , scope.getInstance(AuthInteractor.class)
    , scope.getInstance(ResourceManager.class)
    , scope.getInstance(FlowRouter.class)
    , scope.getInstance(ErrorDelegate.class));
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
