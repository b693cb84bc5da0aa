/*
 * Gives Toothpick a way to create GalleryPhotosDelegate objects. Its single dependency, a
 * ContentResolverDelegate, comes from the scope passed to createInstance. All flag methods return
 * false, so no singleton caching, release handling or scope binding applies, and every call yields
 * a new delegate.
 */
package com.zenratec.fatzoo.model.repository.file;

import toothpick.Factory;
import toothpick.Scope;

public final class GalleryPhotosDelegate__Factory implements Factory<com.zenratec.fatzoo.model.repository.file.GalleryPhotosDelegate> {
  @Override
  public com.zenratec.fatzoo.model.repository.file.GalleryPhotosDelegate createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the scope cannot supply a ContentResolverDelegate, this lookup throws and the constructor
    // never runs.
    com.zenratec.fatzoo.model.data.storage.ContentResolverDelegate localcontentResolverDelegate = targetScope.getInstance(com.zenratec.fatzoo.model.data.storage.ContentResolverDelegate.class);
    return new com.zenratec.fatzoo.model.repository.file.GalleryPhotosDelegate(localcontentResolverDelegate);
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
