/*
 * Builds a PhoneVerificationPresenter from a Toothpick scope, taking the user account, auth
 * interactor, resources, router, prefs and error delegate from it in constructor order. It also
 * tells Toothpick that the presenter carries no singleton, releasable or scope annotation.
 */
package com.zenratec.fatzoo.presentation.auth.phone_verification;

import com.zenratec.fatzoo.entity.UserAccount;
import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class PhoneVerificationPresenter__Factory implements Factory<PhoneVerificationPresenter> {
  @Override public PhoneVerificationPresenter createInstance(Scope scope) {
    // The scope is returned unchanged, so the presenter gets the UserAccount bound in the scope
    // that asked.
    scope = getTargetScope(scope);
    // Each call builds a fresh presenter.
    return new PhoneVerificationPresenter(
        scope.getInstance(UserAccount.class),
        scope.getInstance(AuthInteractor.class),
        scope.getInstance(ResourceManager.class),
        scope.getInstance(FlowRouter.class),
        scope.getInstance(Prefs.class),
        scope.getInstance(ErrorDelegate.class)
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
