/*
 * Gives Toothpick a way to create UserInteractor objects, resolving the UserRepository from the
 * scope passed in and constructing a new interactor on each call.
 */
package com.zenratec.fatzoo.model.interactor.user;

import com.zenratec.fatzoo.model.repository.user.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class UserInteractor__Factory implements Factory<UserInteractor> {

  /**
   * If the UserRepository lookup throws, the exception reaches the caller and no interactor is
   * built.
   */
  @Override
  public UserInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new UserInteractor(scope.getInstance(UserRepository.class));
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
