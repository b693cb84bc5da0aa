/*
 * Builds an InsightPresenter for Toothpick from six dependencies resolved in the given scope. The
 * house id comes through a PrimitiveWrapper bound under the HouseId qualifier name. The statistic
 * type, interactor, launch delegate, router and error delegate are looked up by class alone.
 * createInstance constructs a new presenter on every call, and every flag method returns false, so
 * no singleton, scope or release annotation is declared.
 */
package com.zenratec.fatzoo.presentation.insight.insight;

import com.zenratec.fatzoo.entity.HouseStatisticType;
import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate;
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class InsightPresenter__Factory implements Factory<InsightPresenter> {
  @Override public InsightPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The qualifier string must match the name the binding was registered under. An unnamed
    // PrimitiveWrapper binding does not satisfy this lookup.
    PrimitiveWrapper primitiveWrapperHouseId = scope.getInstance(PrimitiveWrapper.class, "com.zenratec.fatzoo.toothpick.qualifier.HouseId");
    HouseStatisticType houseStatisticType = scope.getInstance(HouseStatisticType.class);
    HouseInteractor houseInteractor = scope.getInstance(HouseInteractor.class);
    LaunchActivityDelegate launchActivityDelegate = scope.getInstance(LaunchActivityDelegate.class);
    FlowRouter flowRouter = scope.getInstance(FlowRouter.class);
    ErrorDelegate errorDelegate = scope.getInstance(ErrorDelegate.class);
    return new InsightPresenter(primitiveWrapperHouseId, houseStatisticType, houseInteractor, launchActivityDelegate, flowRouter, errorDelegate);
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
