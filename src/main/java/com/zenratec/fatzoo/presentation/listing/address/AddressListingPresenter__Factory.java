/*
 * Builds an AddressListingPresenter for Toothpick from a PlacesInteractor, a ListingWizard, a
 * FlowRouter and an ErrorDelegate, each fetched from the scope passed in. createInstance
 * constructs a new presenter on every call, and every flag method returns false, so no scope,
 * singleton or releasable annotation is declared.
 */
package com.zenratec.fatzoo.presentation.listing.address;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.interactor.places.PlacesInteractor;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard;

import toothpick.Factory;
import toothpick.Scope;

public final class AddressListingPresenter__Factory implements Factory<AddressListingPresenter> {
  @Override public AddressListingPresenter createInstance(Scope scope) {
    scope = getTargetScope(scope);
    PlacesInteractor placesInteractor = scope.getInstance(PlacesInteractor.class);
    // This spells out the full class name, but it is the same ListingWizard imported above. The
    // lookup is keyed by class with no qualifier name.
    com.zenratec.fatzoo.presentation.listing.listing.ListingWizard listingWizard = scope.getInstance(com.zenratec.fatzoo.presentation.listing.listing.ListingWizard.class);
    FlowRouter flowRouter = scope.getInstance(FlowRouter.class);
    ErrorDelegate errorDelegate = scope.getInstance(ErrorDelegate.class);
    return new AddressListingPresenter(placesInteractor, listingWizard, flowRouter, errorDelegate);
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
