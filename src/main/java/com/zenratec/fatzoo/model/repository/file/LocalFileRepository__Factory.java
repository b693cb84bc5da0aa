/*
 * Creates LocalFileRepository objects for Toothpick from an Android Context, a SchedulersProvider
 * and a GalleryPhotosDelegate, all resolved from the caller's scope. The delegate is itself
 * obtained through the injector, so that type must also be constructible or bound in the same
 * scope chain. All annotation flags report false, and a new repository is built per call.
 */
package com.zenratec.fatzoo.model.repository.file;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalFileRepository__Factory implements Factory<com.zenratec.fatzoo.model.repository.file.LocalFileRepository> {
  @Override
  public com.zenratec.fatzoo.model.repository.file.LocalFileRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Context is requested by its Android class, so the scope must expose a binding for
    // android.content.Context for this lookup to succeed.
    android.content.Context localcontext = targetScope.getInstance(android.content.Context.class);
    com.zenratec.fatzoo.model.system.SchedulersProvider localschedulersProvider = targetScope.getInstance(com.zenratec.fatzoo.model.system.SchedulersProvider.class);
    com.zenratec.fatzoo.model.repository.file.GalleryPhotosDelegate localgalleryPhotosDelegate = targetScope.getInstance(com.zenratec.fatzoo.model.repository.file.GalleryPhotosDelegate.class);
    return new com.zenratec.fatzoo.model.repository.file.LocalFileRepository(localcontext, localschedulersProvider, localgalleryPhotosDelegate);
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
