/*
 * Toothpick's factory for AgencyInteractor. createInstance keeps the scope it is given, because
 * getTargetScope returns it unchanged, and builds the interactor around the AgencyRepository
 * resolved from that scope.
 */
package com.zenratec.fatzoo.model.interactor.agency;

import com.zenratec.fatzoo.model.repository.agency.AgencyRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates AgencyInteractor with its constructor dependencies resolved from the given scope.
 */
public final class AgencyInteractor__Factory implements Factory<AgencyInteractor> {

  @Override
  public AgencyInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new AgencyInteractor(scope.getInstance(AgencyRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No flag is set, so Toothpick treats AgencyInteractor as unscoped and holds no singleton of it.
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
