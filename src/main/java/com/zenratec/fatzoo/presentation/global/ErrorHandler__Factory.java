/*
 * Builds an ErrorHandler for Toothpick from five dependencies found in the caller's scope: a
 * Cicerone Router, a Moshi instance, an AuthInteractor, a SchedulersProvider and a
 * ResourceManager. All annotation flags return false and getTargetScope returns its argument, so
 * construction depends only on what the given scope and those above it can supply.
 */
package com.zenratec.fatzoo.presentation.global;

import com.github.terrakok.cicerone.Router;
import com.squareup.moshi.Moshi;

import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.SchedulersProvider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ErrorHandler__Factory implements Factory<ErrorHandler> {
  @Override
  public ErrorHandler createInstance(Scope scope) {
    // Lookups follow the ErrorHandler constructor's parameter order; if any lookup throws, the
    // exception propagates before the constructor is reached.
    Scope targetScope = getTargetScope(scope);
    Router router = targetScope.getInstance(Router.class);
    Moshi moshi = targetScope.getInstance(Moshi.class);
    AuthInteractor authInteractor = targetScope.getInstance(AuthInteractor.class);
    SchedulersProvider schedulersProvider = targetScope.getInstance(SchedulersProvider.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    return new ErrorHandler(router, moshi, authInteractor, schedulersProvider, resourceManager);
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;

  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;

  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
