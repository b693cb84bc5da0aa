/*
 * Builds an InsideTutorialPresenter for Toothpick by pulling a FlowRouter and a Prefs from the
 * scope it is handed and passing them to the constructor in that order. createInstance constructs
 * a new presenter on every call.
 */
package com.zenratec.fatzoo.presentation.inside_tutorial;

import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class InsideTutorialPresenter__Factory implements Factory<InsideTutorialPresenter> {
  @Override public InsideTutorialPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so both dependencies are resolved from the
    // scope the caller supplied.
    scope = getTargetScope(scope);
    FlowRouter flowRouter = scope.getInstance(FlowRouter.class);
    Prefs prefs = scope.getInstance(Prefs.class);
    return new InsideTutorialPresenter(flowRouter, prefs);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
