/*
 * Gives Toothpick a way to build ListingWizard through its no-argument constructor; the scope
 * passed in is not used. Every annotation check returns false, so the factory itself does not make
 * the wizard a singleton or bind it to a scope. Any sharing of one wizard between presenters
 * relies on how the scope binds it.
 */
package com.zenratec.fatzoo.presentation.listing.listing;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingWizard__Factory implements Factory<ListingWizard> {
  @Override public ListingWizard createInstance(Scope scope) {
    return new ListingWizard();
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
