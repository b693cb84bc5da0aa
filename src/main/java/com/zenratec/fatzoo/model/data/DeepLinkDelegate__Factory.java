/*
 * Toothpick factory that assembles a DeepLinkDelegate from four dependencies fetched from the
 * given scope: a ScreenDelegate, a Moshi instance, a Cicerone Router and a LaunchInteractor. The
 * scope is used as passed, and all annotation flags are false.
 */
package com.zenratec.fatzoo.model.data;

import com.github.terrakok.cicerone.Router;
import com.squareup.moshi.Moshi;

import com.zenratec.fatzoo.model.interactor.launch.LaunchInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class DeepLinkDelegate__Factory implements Factory<DeepLinkDelegate> {
  @Override
  public DeepLinkDelegate createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ScreenDelegate screenDelegate = targetScope.getInstance(ScreenDelegate.class);
    Moshi moshi = targetScope.getInstance(Moshi.class);
    // Whatever Router is bound in this scope becomes the delegate's global router.
    Router globalRouter = targetScope.getInstance(Router.class);
    LaunchInteractor launchInteractor = targetScope.getInstance(LaunchInteractor.class);
    return new DeepLinkDelegate(screenDelegate, moshi, globalRouter, launchInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
