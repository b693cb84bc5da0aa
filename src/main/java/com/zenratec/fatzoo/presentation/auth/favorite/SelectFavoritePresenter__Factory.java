/*
 * Builds a SelectFavoritePresenter for Toothpick by fetching six dependencies from the requesting
 * scope and passing them to the constructor in order. No scope, singleton or releasable annotation
 * is reported, and the target scope is the one passed in.
 */
package com.zenratec.fatzoo.presentation.auth.favorite;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectFavoritePresenter__Factory implements Factory<com.zenratec.fatzoo.presentation.auth.favorite.SelectFavoritePresenter> {
  @Override
  public com.zenratec.fatzoo.presentation.auth.favorite.SelectFavoritePresenter createInstance(Scope scope) {
    // Lookups resolve in the caller's scope because getTargetScope returns it unchanged.
    scope = getTargetScope(scope);
    com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor agencyInteractor = scope.getInstance(com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor.class);
    com.zenratec.fatzoo.model.interactor.user.UserInteractor userInteractor = scope.getInstance(com.zenratec.fatzoo.model.interactor.user.UserInteractor.class);
    com.zenratec.fatzoo.model.system.SchedulersProvider schedulersProvider = scope.getInstance(com.zenratec.fatzoo.model.system.SchedulersProvider.class);
    com.zenratec.fatzoo.model.system.flow.FlowRouter router = scope.getInstance(com.zenratec.fatzoo.model.system.flow.FlowRouter.class);
    // Every lookup here is by type alone, with no qualifier name.
    com.zenratec.fatzoo.presentation.global.search.SearchDelegate searchDelegate = scope.getInstance(com.zenratec.fatzoo.presentation.global.search.SearchDelegate.class);
    com.zenratec.fatzoo.model.data.ErrorDelegate errorDelegate = scope.getInstance(com.zenratec.fatzoo.model.data.ErrorDelegate.class);
    // A new presenter is constructed on each call, and the argument order has to match the
    // constructor's parameter list.
    return new com.zenratec.fatzoo.presentation.auth.favorite.SelectFavoritePresenter(agencyInteractor, userInteractor, schedulersProvider, router, searchDelegate, errorDelegate);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
