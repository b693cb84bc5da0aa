/*
 * Supplies ChatRepository instances to Toothpick by resolving a SchedulersProvider, Prefs and a
 * ServerApi from the requesting scope. Every flag method answers false, so the type is treated as
 * neither singleton, releasable nor tied to an annotated scope. Each call constructs a fresh
 * repository.
 */
package com.zenratec.fatzoo.model.repository.chat;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatRepository__Factory implements Factory<com.zenratec.fatzoo.model.repository.chat.ChatRepository> {
  @Override
  public com.zenratec.fatzoo.model.repository.chat.ChatRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zenratec.fatzoo.model.system.SchedulersProvider localschedulersProvider = targetScope.getInstance(com.zenratec.fatzoo.model.system.SchedulersProvider.class);
    com.zenratec.fatzoo.model.data.storage.Prefs localprefs = targetScope.getInstance(com.zenratec.fatzoo.model.data.storage.Prefs.class);
    com.zenratec.fatzoo.model.data.server.ServerApi localapi = targetScope.getInstance(com.zenratec.fatzoo.model.data.server.ServerApi.class);
    // Prefs precedes ServerApi here, unlike in AuthRepository__Factory. The order must match this
    // constructor's parameter list, so reordering the lookups alone is harmless but swapping
    // arguments is not.
    return new com.zenratec.fatzoo.model.repository.chat.ChatRepository(localschedulersProvider, localprefs, localapi);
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
