/*
 * Toothpick factory that builds a HouseAgentInfoPresenter from a Scope by resolving three
 * dependencies and passing them to the constructor in order. Every annotation flag returns false
 * and getTargetScope returns the given scope, so dependencies come from the caller's scope.
 */
package com.zenratec.fatzoo.presentation.main.listings.house_agent_info;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor;
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class HouseAgentInfoPresenter__Factory
    implements Factory<HouseAgentInfoPresenter> {

  @Override
  public HouseAgentInfoPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The house id is looked up as a PrimitiveWrapper under this exact qualifier name, so renaming
    // the HouseId qualifier means changing this string too.
    return new HouseAgentInfoPresenter(
        scope.getInstance(PrimitiveWrapper.class, "com.zenratec.fatzoo.toothpick.qualifier.HouseId"),
        scope.getInstance(HouseInteractor.class),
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
