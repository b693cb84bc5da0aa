/*
 * Builds a PhonePresenter from a Toothpick scope, taking its six collaborators from that scope in
 * the order the constructor expects them. It also tells Toothpick that the presenter has no
 * singleton, releasable or scope annotation.
 */
package com.zenratec.fatzoo.presentation.auth.phone;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.system.PhoneNumberDelegate;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class PhonePresenter__Factory implements Factory<PhonePresenter> {
  @Override public PhonePresenter createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so the dependencies come from whichever scope
    // asked for the presenter.
    scope = getTargetScope(scope);
    // A new presenter is made on every call, and nothing here keeps it.
    return new PhonePresenter(
        scope.getInstance(FlowRouter.class),
        scope.getInstance(UserInteractor.class),
        scope.getInstance(AgencyInteractor.class),
        scope.getInstance(PhoneNumberDelegate.class),
        scope.getInstance(ResourceManager.class),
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
