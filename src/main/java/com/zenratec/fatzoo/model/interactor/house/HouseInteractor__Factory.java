/*
 * Builds a HouseInteractor for the Toothpick injector by pulling its six collaborators out of the
 * scope it is handed and passing them to the constructor. The scope is used as given, and every
 * annotation flag reports false, so no instance is marked for reuse and each call yields a new
 * object.
 */
package com.zenratec.fatzoo.model.interactor.house;

import com.zenratec.fatzoo.model.data.server.FcmDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.repository.house.HouseRepository;
import com.zenratec.fatzoo.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class HouseInteractor__Factory implements Factory<HouseInteractor> {

  /**
   * Each getInstance lookup runs before construction, in constructor argument order. If any
   * dependency cannot be resolved, the exception propagates and no interactor is created.
   */
  @Override
  public HouseInteractor createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new HouseInteractor(scope.getInstance(HouseRepository.class), scope.getInstance(UserInteractor.class), scope.getInstance(NotificationInteractor.class), scope.getInstance(FcmDelegate.class), scope.getInstance(Prefs.class), scope.getInstance(SchedulersProvider.class));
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
