/*
 * Builds a PropertyListingPresenter for the Toothpick dependency-injection library. It pulls the
 * presenter's four dependencies out of the scope it is asked from and passes them to the
 * constructor. The flag methods below all report false and the target scope is the given scope, so
 * the presenter is not tied to one scope or cached, and each request creates a new one.
 */
package com.zenratec.fatzoo.presentation.listing.property;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard;

import toothpick.Factory;
import toothpick.Scope;

public final class PropertyListingPresenter__Factory implements Factory<PropertyListingPresenter> {
  @Override
  public PropertyListingPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HouseInteractor houseInteractor = targetScope.getInstance(HouseInteractor.class);
    ListingWizard listingWizard = targetScope.getInstance(ListingWizard.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ErrorDelegate errorDelegate = targetScope.getInstance(ErrorDelegate.class);
    // Argument order must match the presenter constructor: interactor, wizard, router, then error
    // delegate.
    return new PropertyListingPresenter(houseInteractor, listingWizard, router, errorDelegate);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
