/*
 * Supplies PlacesRepository objects to Toothpick. createInstance resolves a ServerApi, a Google
 * Places PlacesClient and a SchedulersProvider from the requesting scope and hands them to the
 * constructor in that order. Every flag method returns false, so the type is unscoped,
 * non-singleton and non-releasable from the injector's view.
 */
package com.zenratec.fatzoo.model.repository.places;

import toothpick.Factory;
import toothpick.Scope;

public final class PlacesRepository__Factory implements Factory<com.zenratec.fatzoo.model.repository.places.PlacesRepository> {
  @Override
  public com.zenratec.fatzoo.model.repository.places.PlacesRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zenratec.fatzoo.model.data.server.ServerApi localapi = targetScope.getInstance(com.zenratec.fatzoo.model.data.server.ServerApi.class);
    // PlacesClient is a Places SDK type rather than one of this app's classes, so the scope needs
    // an explicit binding or provider for it, and the lookup throws if none is present.
    com.google.android.libraries.places.api.net.PlacesClient localplacesClient = targetScope.getInstance(com.google.android.libraries.places.api.net.PlacesClient.class);
    com.zenratec.fatzoo.model.system.SchedulersProvider localschedulersProvider = targetScope.getInstance(com.zenratec.fatzoo.model.system.SchedulersProvider.class);
    return new com.zenratec.fatzoo.model.repository.places.PlacesRepository(localapi, localplacesClient, localschedulersProvider);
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
