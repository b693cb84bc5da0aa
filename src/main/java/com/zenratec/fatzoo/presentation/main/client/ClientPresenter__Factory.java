/*
 * Builds a ClientPresenter for Toothpick from four collaborators looked up in the requesting
 * scope. All annotation flags are false and createInstance always calls the constructor, so calls
 * never share an instance.
 */
package com.zenratec.fatzoo.presentation.main.client;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class ClientPresenter__Factory implements Factory<ClientPresenter> {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used directly, so FilterInteractor, UserInteractor, FlowRouter and
    // ErrorDelegate must be bound in it or in one of its parent scopes.
    return scope;
  }

  @Override
  public ClientPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // These lookups follow the constructor's parameter order, which the constructor call below
    // depends on.
    FilterInteractor param0 = targetScope.getInstance(FilterInteractor.class);
    UserInteractor param1 = targetScope.getInstance(UserInteractor.class);
    FlowRouter param2 = targetScope.getInstance(FlowRouter.class);
    ErrorDelegate param3 = targetScope.getInstance(ErrorDelegate.class);
    ClientPresenter presenter = new ClientPresenter(param0,param1,param2,param3);
    return presenter;
  }
}
