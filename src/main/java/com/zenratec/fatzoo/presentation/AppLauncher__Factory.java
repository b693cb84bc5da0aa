/*
 * Builds AppLauncher for Toothpick from the scope's LaunchInteractor and Cicerone Router, passed
 * in that order. getTargetScope leaves the scope unchanged, and all annotation flags are false, so
 * this factory asks for no singleton, releasable or scoped instance handling.
 */
package com.zenratec.fatzoo.presentation;

import com.github.terrakok.cicerone.Router;

import com.zenratec.fatzoo.model.interactor.launch.LaunchInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class AppLauncher__Factory implements Factory<AppLauncher> {

  @Override
  public AppLauncher createInstance(Scope scope) {
    scope = getTargetScope(scope);
    return new AppLauncher(
        scope.getInstance(LaunchInteractor.class),
        scope.getInstance(Router.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
