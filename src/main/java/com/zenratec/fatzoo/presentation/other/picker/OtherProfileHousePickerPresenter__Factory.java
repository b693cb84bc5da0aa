/*
 * Builds an OtherProfileHousePickerPresenter from the given Toothpick scope, fetching the house
 * interactor, the user id String bound under the UserID qualifier name, and the error delegate,
 * then passing them in constructor order. Each flag answers false, so the presenter is unscoped
 * and each createInstance call builds a new one.
 */
package com.zenratec.fatzoo.presentation.other.picker;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class OtherProfileHousePickerPresenter__Factory implements Factory<OtherProfileHousePickerPresenter> {

  @Override
  public OtherProfileHousePickerPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HouseInteractor houseInteractor = targetScope.getInstance(com.zenratec.fatzoo.model.interactor.house.HouseInteractor.class);
    // Same qualifier name as the profile presenter's lookup, so both presenters receive the user
    // id bound in that scope.
    String userId = targetScope.getInstance(java.lang.String.class, "com.zenratec.fatzoo.toothpick.qualifier.UserID");
    ErrorDelegate errorDelegate = targetScope.getInstance(com.zenratec.fatzoo.model.data.ErrorDelegate.class);
    OtherProfileHousePickerPresenter presenter = new OtherProfileHousePickerPresenter(houseInteractor, userId, errorDelegate);
    return presenter;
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
}
