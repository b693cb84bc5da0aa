/*
 * Builds a HouseExtraInfoPresenter from six dependencies found in the scope it receives, including
 * a house id wrapper bound under a qualifier name. All annotation flags return false and
 * getTargetScope returns the same scope, so nothing here limits which scope supplies the bindings.
 */
package com.zenratec.fatzoo.presentation.house;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.SchedulersProvider;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class HouseExtraInfoPresenter__Factory implements Factory<HouseExtraInfoPresenter> {
  @Override
  public HouseExtraInfoPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The house id is fetched under the HouseId qualifier's fully qualified name, so the binding
    // must be registered under exactly that name for this lookup to find it.
    PrimitiveWrapper primitiveWrapper = targetScope.getInstance(PrimitiveWrapper.class, "com.zenratec.fatzoo.toothpick.qualifier.HouseId");
    HouseInteractor houseInteractor = targetScope.getInstance(HouseInteractor.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    SchedulersProvider provider = targetScope.getInstance(SchedulersProvider.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    ErrorDelegate errorDelegate = targetScope.getInstance(ErrorDelegate.class);
    // Arguments are passed in the constructor's order: id wrapper, interactor, router, schedulers,
    // resources, error delegate.
    return new HouseExtraInfoPresenter(primitiveWrapper, houseInteractor, router, provider, resourceManager, errorDelegate);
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
