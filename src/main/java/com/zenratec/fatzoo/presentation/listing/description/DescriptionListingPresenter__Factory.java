/*
 * Builds a DescriptionListingPresenter for Toothpick from the ListingWizard and FlowRouter found
 * in the given scope. The scope is used unchanged and no flag is set, so every call creates a new
 * presenter.
 */
package com.zenratec.fatzoo.presentation.listing.description;

import toothpick.Factory;
import toothpick.Scope;

public final class DescriptionListingPresenter__Factory implements Factory<DescriptionListingPresenter> {
  @Override public DescriptionListingPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Argument order is wizard, then router. Each is looked up in this scope or its parents.
    return new DescriptionListingPresenter(targetScope.getInstance(com.zenratec.fatzoo.presentation.listing.listing.ListingWizard.class), targetScope.getInstance(com.zenratec.fatzoo.model.system.flow.FlowRouter.class));
  }
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
