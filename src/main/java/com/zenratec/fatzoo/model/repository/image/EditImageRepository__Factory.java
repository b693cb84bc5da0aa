/*
 * Builds EditImageRepository objects for Toothpick from four dependencies resolved in turn from
 * the caller's scope: a ServerApi, a SchedulersProvider, an Android Context and a
 * ContentResolverDelegate. They go to the constructor in that same order. The flag methods all
 * return false, so the class is neither singleton, releasable nor bound to an annotated scope.
 */
package com.zenratec.fatzoo.model.repository.image;

import toothpick.Factory;
import toothpick.Scope;

public final class EditImageRepository__Factory implements Factory<com.zenratec.fatzoo.model.repository.image.EditImageRepository> {
  @Override
  public com.zenratec.fatzoo.model.repository.image.EditImageRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zenratec.fatzoo.model.data.server.ServerApi localapi = targetScope.getInstance(com.zenratec.fatzoo.model.data.server.ServerApi.class);
    com.zenratec.fatzoo.model.system.SchedulersProvider localschedulersProvider = targetScope.getInstance(com.zenratec.fatzoo.model.system.SchedulersProvider.class);
    android.content.Context localcontext = targetScope.getInstance(android.content.Context.class);
    com.zenratec.fatzoo.model.data.storage.ContentResolverDelegate localcontentResolverDelegate = targetScope.getInstance(com.zenratec.fatzoo.model.data.storage.ContentResolverDelegate.class);
    // Construction happens only after all four lookups succeed; if any one is unavailable, the
    // exception from getInstance propagates and no repository is created. The factory keeps
    // nothing, so each call returns a new object.
    return new com.zenratec.fatzoo.model.repository.image.EditImageRepository(localapi, localschedulersProvider, localcontext, localcontentResolverDelegate);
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
