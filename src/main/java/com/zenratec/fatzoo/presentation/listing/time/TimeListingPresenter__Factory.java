/*
 * Builds a TimeListingPresenter for Toothpick by fetching the listing wizard and flow router from
 * the requesting scope and passing them to the constructor. Every annotation flag returns false
 * and getTargetScope returns its argument, so a new presenter is made on each request, in whatever
 * scope asked for it.
 */
package com.zenratec.fatzoo.presentation.listing.time;

import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard;

import toothpick.Factory;
import toothpick.Scope;

public final class TimeListingPresenter__Factory implements Factory<TimeListingPresenter> {
  @Override
  public TimeListingPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ListingWizard listingWizard = targetScope.getInstance(ListingWizard.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    // Constructor order is wizard, then router.
    return new TimeListingPresenter(listingWizard, router);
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
