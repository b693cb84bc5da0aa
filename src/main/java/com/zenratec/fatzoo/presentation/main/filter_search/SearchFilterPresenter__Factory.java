/*
 * Builds a SearchFilterPresenter for Toothpick by taking its four dependencies from the scope it
 * is given and passing them to the constructor. The flag methods all return false, so the
 * presenter is not bound to a scope or kept as a singleton. createInstance calls `new` each time,
 * so each call returns a fresh presenter.
 */
package com.zenratec.fatzoo.presentation.main.filter_search;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SearchFilterPresenter__Factory implements Factory<SearchFilterPresenter> {
  @Override
  public SearchFilterPresenter createInstance(Scope scope) {
    // getTargetScope returns the passed scope unchanged, so dependencies are resolved from the
    // caller's scope or its parents.
    Scope scope1 = getTargetScope(scope);
    com.zenratec.fatzoo.model.system.flow.FlowRouter param1 = (com.zenratec.fatzoo.model.system.flow.FlowRouter)scope1.getInstance(com.zenratec.fatzoo.model.system.flow.FlowRouter.class);
    com.zenratec.fatzoo.model.system.ResourceManager param2 = (com.zenratec.fatzoo.model.system.ResourceManager)scope1.getInstance(com.zenratec.fatzoo.model.system.ResourceManager.class);
    com.zenratec.fatzoo.model.interactor.filter.FilterInteractor param3 = (com.zenratec.fatzoo.model.interactor.filter.FilterInteractor)scope1.getInstance(com.zenratec.fatzoo.model.interactor.filter.FilterInteractor.class);
    com.zenratec.fatzoo.model.data.ErrorDelegate param4 = (com.zenratec.fatzoo.model.data.ErrorDelegate)scope1.getInstance(com.zenratec.fatzoo.model.data.ErrorDelegate.class);
    // Arguments follow the constructor's parameter order: router, resource manager, filter
    // interactor, error delegate.
    SearchFilterPresenter presenter = new com.zenratec.fatzoo.presentation.main.filter_search.SearchFilterPresenter(param1, param2, param3, param4);
    return presenter;
  }
  @Override
  public boolean hasScopeAnnotation() {
    // Like the four flags below, this returns false, so Toothpick applies no scoping, singleton or
    // releasable handling to this presenter.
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
  public boolean hasSingletonAnnotation() {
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
