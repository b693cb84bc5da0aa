/*
 * Creates AgencyRepository objects for Toothpick, wiring in a ServerApi and a SchedulersProvider
 * resolved from the incoming scope, in constructor argument order.
 */
package com.zenratec.fatzoo.model.repository.agency;

import com.zenratec.fatzoo.model.data.server.ServerApi;
import com.zenratec.fatzoo.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class AgencyRepository__Factory implements Factory<AgencyRepository> {

  @Override
  public AgencyRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new AgencyRepository(scope.getInstance(ServerApi.class), scope.getInstance(SchedulersProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This and the following flags are all false, so the factory asks for no singleton, releasable
   * or scope handling of the repository.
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
