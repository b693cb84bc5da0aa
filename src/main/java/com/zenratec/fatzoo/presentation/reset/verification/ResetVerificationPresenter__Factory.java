/*
 * Builds a ResetVerificationPresenter for Toothpick. It pulls five dependencies out of the given
 * scope and passes them to the presenter's constructor in the order that constructor declares.
 * Every annotation query answers false, so no singleton, scope or releasable handling is declared.
 * createInstance constructs a new presenter on each call.
 */
package com.zenratec.fatzoo.presentation.reset.verification;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.interactor.reset.ResetInteractor;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class ResetVerificationPresenter__Factory implements Factory<ResetVerificationPresenter> {
  @Override
  public ResetVerificationPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The phone number is looked up as a String bound under this qualifier name, so the scope must
    // hold that named binding; a plain unqualified String binding would not match.
    String phone = scope.getInstance(String.class, "com.zenratec.fatzoo.toothpick.qualifier.Phone");
    ResetInteractor resetInteractor = scope.getInstance(ResetInteractor.class);
    FlowRouter flowRouter = scope.getInstance(FlowRouter.class);
    ResourceManager resourceManager = scope.getInstance(ResourceManager.class);
    ErrorDelegate errorDelegate = scope.getInstance(ErrorDelegate.class);
    ResetVerificationPresenter presenter = new ResetVerificationPresenter(phone, resetInteractor, flowRouter, resourceManager, errorDelegate);
    return presenter;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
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
