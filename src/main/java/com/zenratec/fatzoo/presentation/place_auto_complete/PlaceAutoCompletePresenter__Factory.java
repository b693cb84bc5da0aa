/*
 * Builds a PlaceAutoCompletePresenter for the Toothpick injector. createInstance pulls six
 * dependencies from the given scope and passes them to the presenter constructor in its parameter
 * order. Every annotation flag reports false and getTargetScope returns its argument unchanged, so
 * each request makes a new presenter in whichever scope asked for it, with nothing cached or
 * released.
 */
package com.zenratec.fatzoo.presentation.place_auto_complete;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor;
import com.zenratec.fatzoo.model.interactor.places.PlacesInteractor;
import com.zenratec.fatzoo.model.system.SchedulersProvider;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.global.search.SearchDelegate;

import toothpick.Factory;
import toothpick.Scope;

public final class PlaceAutoCompletePresenter__Factory implements Factory<PlaceAutoCompletePresenter> {
  @Override
  public PlaceAutoCompletePresenter createInstance(Scope scope) {
    // No scope annotation redirects the lookup, so resolution stays in the caller's scope. Each
    // dependency below must be bound there or in a parent scope, or getInstance fails.
    scope = getTargetScope(scope);
    FilterInteractor filterInteractor = scope.getInstance(com.zenratec.fatzoo.model.interactor.filter.FilterInteractor.class);
    PlacesInteractor placesInteractor = scope.getInstance(com.zenratec.fatzoo.model.interactor.places.PlacesInteractor.class);
    FlowRouter flowRouter = scope.getInstance(com.zenratec.fatzoo.model.system.flow.FlowRouter.class);
    SchedulersProvider schedulersProvider = scope.getInstance(com.zenratec.fatzoo.model.system.SchedulersProvider.class);
    SearchDelegate searchDelegate = scope.getInstance(com.zenratec.fatzoo.presentation.global.search.SearchDelegate.class);
    ErrorDelegate errorDelegate = scope.getInstance(com.zenratec.fatzoo.model.data.ErrorDelegate.class);
    // The injector does not keep this instance because the singleton flags below are all false.
    return new PlaceAutoCompletePresenter(filterInteractor, placesInteractor, flowRouter, schedulersProvider, searchDelegate, errorDelegate);
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
