/*
 * Builds an AddressAutoCompletePresenter for Toothpick by pulling its five collaborators from the
 * scope passed in. The scope is used as is, and every annotation flag returns false, so each
 * createInstance call yields a new presenter with no singleton caching or releasable handling.
 */
package com.zenratec.fatzoo.presentation.listing.address_auto_complete;

import toothpick.Factory;
import toothpick.Scope;

public final class AddressAutoCompletePresenter__Factory implements Factory<AddressAutoCompletePresenter> {
  @Override public AddressAutoCompletePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Argument order must match the presenter constructor: places interactor, flow router, search
    // delegate, error delegate, then resource manager. Toothpick resolves each getInstance from
    // this scope or its parents.
    return new AddressAutoCompletePresenter(targetScope.getInstance(com.zenratec.fatzoo.model.interactor.places.PlacesInteractor.class), targetScope.getInstance(com.zenratec.fatzoo.model.system.flow.FlowRouter.class), targetScope.getInstance(com.zenratec.fatzoo.presentation.global.search.SearchDelegate.class), targetScope.getInstance(com.zenratec.fatzoo.model.data.ErrorDelegate.class), targetScope.getInstance(com.zenratec.fatzoo.model.system.ResourceManager.class));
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
