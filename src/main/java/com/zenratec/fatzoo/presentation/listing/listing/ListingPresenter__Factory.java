/*
 * Creates ListingPresenter instances for Toothpick. It fetches nine dependencies from the supplied
 * scope, including a ListingMode and a PrimitiveWrapper that the scope has to bind, and passes
 * them to the constructor in the order fetched. getTargetScope hands back the same scope. Every
 * annotation query returns false, so the factory makes nothing singleton, scoped or releasable.
 */
package com.zenratec.fatzoo.presentation.listing.listing;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor;
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.listing.ListingDelegate;
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;
import com.zenratec.fatzoo.ui.global.entity.ListingMode;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingPresenter__Factory implements Factory<ListingPresenter> {
  @Override public ListingPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ListingMode is looked up by type with no qualifier name, so the presenter receives whatever
    // unnamed ListingMode binding the scope holds.
    ListingMode listingMode = targetScope.getInstance(ListingMode.class);
    PrimitiveWrapper primitiveWrapper = targetScope.getInstance(PrimitiveWrapper.class);
    ListingDelegate listingDelegate = targetScope.getInstance(ListingDelegate.class);
    // ListingWizard__Factory is unscoped. Whether this presenter and the image listing presenter
    // share one wizard therefore depends on how the scope binds ListingWizard.
    ListingWizard listingWizard = targetScope.getInstance(ListingWizard.class);
    HouseInteractor houseInteractor = targetScope.getInstance(HouseInteractor.class);
    AgencyInteractor agencyInteractor = targetScope.getInstance(AgencyInteractor.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    Prefs prefs = targetScope.getInstance(Prefs.class);
    ErrorDelegate errorDelegate = targetScope.getInstance(ErrorDelegate.class);
    // Argument order must follow the ListingPresenter constructor; the parameter types alone do
    // not enforce it where two neighbours could be confused.
    return new ListingPresenter(listingMode, primitiveWrapper, listingDelegate, listingWizard, houseInteractor, agencyInteractor, router, prefs, errorDelegate);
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

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
