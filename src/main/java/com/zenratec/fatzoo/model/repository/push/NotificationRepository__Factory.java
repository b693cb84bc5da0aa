/*
 * Builds NotificationRepository objects for Toothpick from five dependencies resolved from the
 * caller's scope: a ServerApi, a NotificationDelegate, an FcmDelegate, Prefs and a
 * SchedulersProvider. They are fetched one after another and passed to the constructor in the same
 * sequence. The flag methods all return false, so Toothpick treats the class as unscoped and
 * uncached.
 */
package com.zenratec.fatzoo.model.repository.push;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationRepository__Factory implements Factory<com.zenratec.fatzoo.model.repository.push.NotificationRepository> {
  @Override
  public com.zenratec.fatzoo.model.repository.push.NotificationRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zenratec.fatzoo.model.data.server.ServerApi localapi = targetScope.getInstance(com.zenratec.fatzoo.model.data.server.ServerApi.class);
    com.zenratec.fatzoo.model.system.NotificationDelegate localnotificationDelegate = targetScope.getInstance(com.zenratec.fatzoo.model.system.NotificationDelegate.class);
    com.zenratec.fatzoo.model.data.server.FcmDelegate localfcmDelegate = targetScope.getInstance(com.zenratec.fatzoo.model.data.server.FcmDelegate.class);
    com.zenratec.fatzoo.model.data.storage.Prefs localprefs = targetScope.getInstance(com.zenratec.fatzoo.model.data.storage.Prefs.class);
    com.zenratec.fatzoo.model.system.SchedulersProvider localschedulersProvider = targetScope.getInstance(com.zenratec.fatzoo.model.system.SchedulersProvider.class);
    // The argument order must match the constructor exactly. Several parameters have distinct
    // types, so swapping them would fail to compile rather than silently mix up values. A new
    // repository is returned on every call.
    return new com.zenratec.fatzoo.model.repository.push.NotificationRepository(localapi, localnotificationDelegate, localfcmDelegate, localprefs, localschedulersProvider);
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
    // Lookups stay in the scope passed in by the injector, because this method returns its
    // argument unchanged.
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
