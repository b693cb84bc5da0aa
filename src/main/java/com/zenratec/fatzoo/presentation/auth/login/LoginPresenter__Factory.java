/*
 * Builds a LoginPresenter for Toothpick by taking each of its seven dependencies from the scope it
 * is given and passing them to the constructor in the same order. The annotation flags all report
 * false, and getTargetScope returns its argument unchanged, so the presenter is resolved in the
 * caller's scope and is not held as a scoped or singleton instance.
 */
package com.zenratec.fatzoo.presentation.auth.login;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor;
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor;
import com.zenratec.fatzoo.model.system.PhoneNumberDelegate;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class LoginPresenter__Factory implements Factory<LoginPresenter> {
  @Override public LoginPresenter createInstance(Scope scope) {
    // Resolves the scope before any lookup, so every dependency comes from the same scope the
    // presenter is built in.
    scope = getTargetScope(scope);
    return new LoginPresenter(scope.getInstance(FlowRouter.class)
    , scope.getInstance(PhoneNumberDelegate.class)
    , scope.getInstance(ResourceManager.class)
    , scope.getInstance(ErrorDelegate.class)
    , scope.getInstance(AuthInteractor.class)
    , scope.getInstance(NotificationInteractor.class)
    , scope.getInstance(Prefs.class));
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
