/*
 * Builds a MainPresenter for the Toothpick injection library by resolving each constructor
 * argument from a scope, in the constructor's parameter order. Two PrimitiveWrapper instances are
 * fetched: one from the unnamed binding and one from the binding named by the AfterPush qualifier
 * string. Each of the five annotation flags returns false, and getTargetScope hands back the scope
 * it receives.
 */
package com.zenratec.fatzoo.presentation.main;

import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class MainPresenter__Factory implements Factory<MainPresenter> {
  @SuppressWarnings("unchecked")
  @Override
  public MainPresenter createInstance(Scope scope) {
    // Lookups go through getTargetScope rather than the argument directly, so they follow whatever
    // scope that method picks; here it is the same scope.
    Scope targetScope = getTargetScope(scope);
    return new MainPresenter(
        targetScope.getInstance(PrimitiveWrapper.class),
        targetScope.getInstance(PrimitiveWrapper.class, "com.zenratec.fatzoo.toothpick.qualifier.AfterPush"),
        targetScope.getInstance(com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor.class),
        targetScope.getInstance(com.zenratec.fatzoo.model.interactor.push.NotificationInteractor.class),
        targetScope.getInstance(com.zenratec.fatzoo.model.interactor.user.UserInteractor.class),
        targetScope.getInstance(com.zenratec.fatzoo.model.interactor.chat.ChatInteractor.class),
        targetScope.getInstance(com.zenratec.fatzoo.model.interactor.filter.FilterInteractor.class),
        targetScope.getInstance(com.zenratec.fatzoo.model.data.SelectedTabDelegate.class),
        targetScope.getInstance(com.zenratec.fatzoo.model.system.flow.FlowRouter.class),
        targetScope.getInstance(com.zenratec.fatzoo.model.data.ErrorDelegate.class),
        targetScope.getInstance(com.zenratec.fatzoo.model.data.storage.Prefs.class));
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
