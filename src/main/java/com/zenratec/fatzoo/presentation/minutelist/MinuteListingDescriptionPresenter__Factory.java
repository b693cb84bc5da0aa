/*
 * Creates a MinuteListingDescriptionPresenter for Toothpick, resolving its seven constructor
 * arguments by type from the requesting scope and passing them in constructor order. With every
 * annotation flag false and getTargetScope returning the given scope, Toothpick keeps no instance
 * of the presenter, so each request builds a new one. Every dependency here is looked up without a
 * qualifier name, so each of these types needs an unnamed binding reachable from that scope.
 */
package com.zenratec.fatzoo.presentation.minutelist;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.listing.ListingDelegate;
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard;

import toothpick.Factory;
import toothpick.Scope;

public final class MinuteListingDescriptionPresenter__Factory implements Factory<MinuteListingDescriptionPresenter> {
  @Override public MinuteListingDescriptionPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    ListingDelegate listingDelegate = targetScope.getInstance(ListingDelegate.class);
    ListingWizard listingWizard = targetScope.getInstance(ListingWizard.class);
    AgencyInteractor agencyInteractor = targetScope.getInstance(AgencyInteractor.class);
    ErrorDelegate errorDelegate = targetScope.getInstance(ErrorDelegate.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    Prefs prefs = targetScope.getInstance(Prefs.class);
    return new MinuteListingDescriptionPresenter(router, listingDelegate, listingWizard, agencyInteractor, errorDelegate, resourceManager, prefs);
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
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
