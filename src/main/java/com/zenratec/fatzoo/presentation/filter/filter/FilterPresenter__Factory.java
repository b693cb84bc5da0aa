/*
 * Builds a FilterPresenter from ten values taken from the Toothpick scope passed in, then calls
 * the constructor with them in the same order. The scope that asks is also the scope searched. The
 * false flags leave the presenter outside singleton or scope caching, so each call yields a new
 * presenter built from whatever the scope holds at that moment.
 */
package com.zenratec.fatzoo.presentation.filter.filter;

import com.zenratec.fatzoo.entity.HouseAction;
import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;
import com.zenratec.fatzoo.ui.global.entity.FilterMode;

import toothpick.Factory;
import toothpick.Scope;

public final class FilterPresenter__Factory implements Factory<FilterPresenter> {
@Override
public FilterPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PrimitiveWrapper primitiveWrapper = targetScope.getInstance(com.zenratec.fatzoo.toothpick.PrimitiveWrapper.class);
    // This String is fetched with no qualifier, so it comes from the scope's unnamed String
    // binding. This differs from the named user id lookup in the client profile factory.
    String number = targetScope.getInstance(java.lang.String.class);
    FilterMode mode = targetScope.getInstance(com.zenratec.fatzoo.ui.global.entity.FilterMode.class);
    HouseAction action = targetScope.getInstance(com.zenratec.fatzoo.entity.HouseAction.class);
    FlowRouter flowRouter = targetScope.getInstance(com.zenratec.fatzoo.model.system.flow.FlowRouter.class);
    FilterInteractor filterInteractor = targetScope.getInstance(com.zenratec.fatzoo.model.interactor.filter.FilterInteractor.class);
    UserInteractor userInteractor = targetScope.getInstance(com.zenratec.fatzoo.model.interactor.user.UserInteractor.class);
    ResourceManager resourceManager = targetScope.getInstance(com.zenratec.fatzoo.model.system.ResourceManager.class);
    Prefs prefs = targetScope.getInstance(com.zenratec.fatzoo.model.data.storage.Prefs.class);
    ErrorDelegate errorDelegate = targetScope.getInstance(com.zenratec.fatzoo.model.data.ErrorDelegate.class);
    // The argument order matches the constructor's parameter list. A new dependency on the
    // presenter needs its own lookup above and a matching position here.
    FilterPresenter filterPresenter = new FilterPresenter(primitiveWrapper, number, mode, action, flowRouter, filterInteractor, userInteractor, resourceManager, prefs, errorDelegate);
    return filterPresenter;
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
