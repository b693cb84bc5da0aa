/*
 * Builds an AgentHomePresenter for the Toothpick injection library by pulling seven dependencies
 * from a scope. getTargetScope returns the scope passed in, so every lookup resolves there. Each
 * of the five annotation flags returns false.
 */
package com.zenratec.fatzoo.presentation.main.agent_home;

import toothpick.Factory;
import toothpick.Scope;

public final class AgentHomePresenter__Factory implements Factory<AgentHomePresenter> {
  @Override
  public AgentHomePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run in the constructor's parameter order, and none uses a qualifier name, so each
    // resolves the default binding for its class.
    return new AgentHomePresenter(
        targetScope.getInstance(com.zenratec.fatzoo.model.interactor.user.UserInteractor.class),
        targetScope.getInstance(com.zenratec.fatzoo.model.interactor.house.HouseInteractor.class),
        targetScope.getInstance(com.zenratec.fatzoo.model.system.flow.FlowRouter.class),
        targetScope.getInstance(com.zenratec.fatzoo.model.data.storage.Prefs.class),
        targetScope.getInstance(com.zenratec.fatzoo.model.system.ResourceManager.class),
        targetScope.getInstance(com.zenratec.fatzoo.model.data.ErrorDelegate.class),
        targetScope.getInstance(com.zenratec.fatzoo.model.data.LaunchActivityDelegate.class));
  }

  /**
   * Toothpick reads this and the next four flags to decide scoping, singleton and release
   * handling; each returns false, so the factory declares none of these for the presenter.
   */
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
