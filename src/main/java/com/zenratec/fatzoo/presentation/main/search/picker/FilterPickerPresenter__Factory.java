/*
 * Toothpick factory for FilterPickerPresenter, resolving six dependencies by class from the given
 * Scope and passing them in constructor order. The flag methods all return false and
 * getTargetScope returns its argument unchanged, so every dependency comes from the scope the
 * caller passes in.
 */
package com.zenratec.fatzoo.presentation.main.search.picker;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.system.SchedulersProvider;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class FilterPickerPresenter__Factory
    implements Factory<FilterPickerPresenter> {

  @Override
  public FilterPickerPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // No qualifier names are used here, so each type must have exactly one unnamed binding
    // reachable from the scope.
    return new FilterPickerPresenter(
        scope.getInstance(UserInteractor.class),
        scope.getInstance(FilterInteractor.class),
        scope.getInstance(SchedulersProvider.class),
        scope.getInstance(Prefs.class),
        scope.getInstance(FlowRouter.class),
        scope.getInstance(ErrorDelegate.class));
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;

  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;

  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
