/*
 * Hands the Toothpick injector a fresh PlacesInteractor each time it is asked, wiring in the
 * PlacesRepository found in the given scope.
 */
package com.zenratec.fatzoo.model.interactor.places;

import com.zenratec.fatzoo.model.repository.places.PlacesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class PlacesInteractor__Factory implements Factory<PlacesInteractor> {

  @Override
  public PlacesInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new PlacesInteractor(scope.getInstance(PlacesRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This and the following flags all return false, so the injector treats the interactor as
   * unscoped and does not keep it as a singleton.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
