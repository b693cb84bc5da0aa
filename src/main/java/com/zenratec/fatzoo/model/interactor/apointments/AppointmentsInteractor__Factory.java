/*
 * Toothpick's factory for AppointmentsInteractor. createInstance takes the scope unchanged from
 * getTargetScope and resolves an AppointmentsRepository and a UserInteractor from it. These are
 * passed by position, so their order must match the constructor's parameters.
 */
package com.zenratec.fatzoo.model.interactor.apointments;

import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.repository.appointments.AppointmentsRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates AppointmentsInteractor with its constructor dependencies resolved from the given scope.
 */
public final class AppointmentsInteractor__Factory implements Factory<AppointmentsInteractor> {

  @Override
  public AppointmentsInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new AppointmentsInteractor(
        scope.getInstance(AppointmentsRepository.class),
        scope.getInstance(UserInteractor.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so Toothpick neither caches the built interactor as a singleton nor ties
   * it to a particular scope.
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
