/*
 * Constructs NotificationInteractor objects for Toothpick, resolving a NotificationRepository and
 * a SchedulersProvider from the scope it is given and passing them in that order. getTargetScope
 * leaves the scope as it is, and the annotation flags are all false, so nothing here asks for the
 * instance to be shared.
 */
package com.zenratec.fatzoo.model.interactor.push;

import com.zenratec.fatzoo.model.repository.push.NotificationRepository;
import com.zenratec.fatzoo.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationInteractor__Factory implements Factory<NotificationInteractor> {

  @Override
  public NotificationInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new NotificationInteractor(scope.getInstance(NotificationRepository.class), scope.getInstance(SchedulersProvider.class));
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
