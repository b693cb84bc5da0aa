/*
 * Lets Toothpick build HouseRepository objects. createInstance fetches a ServerApi and a
 * SchedulersProvider from the scope it is given and passes them to the constructor in that order.
 * Every flag method returns false, meaning no singleton caching or scope binding, and each request
 * produces a separate instance.
 */
package com.zenratec.fatzoo.model.repository.house;

import toothpick.Factory;
import toothpick.Scope;

public final class HouseRepository__Factory implements Factory<com.zenratec.fatzoo.model.repository.house.HouseRepository> {
  @Override
  public com.zenratec.fatzoo.model.repository.house.HouseRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zenratec.fatzoo.model.data.server.ServerApi localapi = targetScope.getInstance(com.zenratec.fatzoo.model.data.server.ServerApi.class);
    com.zenratec.fatzoo.model.system.SchedulersProvider localschedulersProvider = targetScope.getInstance(com.zenratec.fatzoo.model.system.SchedulersProvider.class);
    return new com.zenratec.fatzoo.model.repository.house.HouseRepository(localapi, localschedulersProvider);
    }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope unchanged makes the lookups above run in exactly the scope the
    // injector used for this request.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
