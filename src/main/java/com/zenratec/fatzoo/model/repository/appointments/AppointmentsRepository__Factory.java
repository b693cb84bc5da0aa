/*
 * Supplies AppointmentsRepository instances to Toothpick, each built from the ServerApi and
 * SchedulersProvider found in the scope handed to createInstance.
 */
package com.zenratec.fatzoo.model.repository.appointments;

import com.zenratec.fatzoo.model.data.server.ServerApi;
import com.zenratec.fatzoo.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class AppointmentsRepository__Factory implements Factory<AppointmentsRepository> {

  /**
   * Both dependencies are looked up before construction. Because getTargetScope returns its
   * argument, they come from the caller's scope, and a failed lookup propagates without creating a
   * repository.
   */
  @Override
  public AppointmentsRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new AppointmentsRepository(scope.getInstance(ServerApi.class), scope.getInstance(SchedulersProvider.class));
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
