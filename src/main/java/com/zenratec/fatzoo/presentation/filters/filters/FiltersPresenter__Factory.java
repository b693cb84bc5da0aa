/*
 * Builds a FiltersPresenter for Toothpick from four dependencies taken out of the scope it is
 * given: a UserInteractor, a FilterInteractor, a FlowRouter and an ErrorDelegate. All five
 * annotation flags return false, so Toothpick is given no scope, singleton or releasable rule to
 * apply to the presenter.
 */
package com.zenratec.fatzoo.presentation.filters.filters;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FiltersPresenter__Factory implements Factory<FiltersPresenter> {
  @Override
  public FiltersPresenter createInstance(Scope scope) {
    // getTargetScope hands back the scope unchanged, so every lookup below resolves against the
    // caller's scope and the scopes above it.
    Scope targetScope = getTargetScope(scope);
    // The lookups follow the constructor's parameter order, and each must succeed first; an
    // exception from any of them propagates and no presenter is built.
    UserInteractor userInteractor = targetScope.getInstance(UserInteractor.class);
    FilterInteractor filterInteractor = targetScope.getInstance(FilterInteractor.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    ErrorDelegate errorDelegate = targetScope.getInstance(ErrorDelegate.class);
    return new FiltersPresenter(userInteractor, filterInteractor, flowRouter, errorDelegate);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;

  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;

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

  /**
   * Returning the argument as is keeps this factory from binding the presenter to any particular
   * named scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
