/*
 * Builds a RegisterPresenter by pulling each of its eight constructor dependencies out of the
 * Toothpick scope it is asked from. It passes them to the constructor in that constructor's
 * parameter order. Every annotation query answers false and the target scope is the caller's own
 * scope. Toothpick therefore treats the presenter as unscoped and calls createInstance for a new
 * presenter on each request.
 */
package com.zenratec.fatzoo.presentation.auth.register;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor;
import com.zenratec.fatzoo.model.system.PhoneNumberDelegate;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class RegisterPresenter__Factory implements Factory<RegisterPresenter> {
  @Override public RegisterPresenter createInstance(Scope scope) {
    // Each dependency is looked up in this scope and, by Toothpick's rules, its parents, so the
    // bindings must already be reachable from here.
    Scope targetScope = getTargetScope(scope);
    FlowRouter router = (targetScope.getInstance(FlowRouter.class));
    LaunchActivityDelegate launchActivityDelegate = (targetScope.getInstance(LaunchActivityDelegate.class));
    PhoneNumberDelegate phoneNumberDelegate = (targetScope.getInstance(PhoneNumberDelegate.class));
    ResourceManager resourceManager = (targetScope.getInstance(ResourceManager.class));
    // A bare String is too broad to inject by type, so this one is fetched by the TermsAndPrivacy
    // qualifier name. A String must be bound under exactly that name.
    String termsAndPrivacy = (targetScope.getInstance(String.class, "com.zenratec.fatzoo.toothpick.qualifier.TermsAndPrivacy"));
    AuthInteractor interactor = (targetScope.getInstance(AuthInteractor.class));
    Prefs prefs = (targetScope.getInstance(Prefs.class));
    ErrorDelegate errorDelegate = (targetScope.getInstance(ErrorDelegate.class));
    return new RegisterPresenter(router, launchActivityDelegate, phoneNumberDelegate, resourceManager, termsAndPrivacy, interactor, prefs, errorDelegate);
  }

  /**
   * None of these flags is set, so the scope neither caches nor releases the instance.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
