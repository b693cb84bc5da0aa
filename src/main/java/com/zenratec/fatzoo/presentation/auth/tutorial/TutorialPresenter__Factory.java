/*
 * Builds a TutorialPresenter by resolving its agency interactor, flow router and error delegate
 * from the requesting Toothpick scope. All annotation queries answer false and the target scope is
 * the given one, so each request yields a new, uncached presenter.
 */
package com.zenratec.fatzoo.presentation.auth.tutorial;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class TutorialPresenter__Factory implements Factory<TutorialPresenter> {
  @Override public TutorialPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AgencyInteractor interactor = (targetScope.getInstance(AgencyInteractor.class));
    FlowRouter router = (targetScope.getInstance(FlowRouter.class));
    ErrorDelegate errorDelegate = (targetScope.getInstance(ErrorDelegate.class));
    // The argument order must match the TutorialPresenter constructor.
    return new TutorialPresenter(interactor, router, errorDelegate);
  }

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
