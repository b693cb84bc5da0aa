/*
 * Builds a ListingDelegate for Toothpick. It resolves the listing mode, a house-id wrapper, the
 * listing wizard, two interactors and a schedulers provider from the given scope, then passes them
 * to the constructor in that order. createInstance constructs a new delegate on every call, and
 * every flag method returns false, so no singleton, scope or release annotation is declared.
 */
package com.zenratec.fatzoo.presentation.listing;

import com.zenratec.fatzoo.model.interactor.house.HouseInteractor;
import com.zenratec.fatzoo.model.interactor.photo.EditImageInteractor;
import com.zenratec.fatzoo.model.system.SchedulersProvider;
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard;
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;
import com.zenratec.fatzoo.ui.global.entity.ListingMode;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingDelegate__Factory implements Factory<ListingDelegate> {
  @Override public ListingDelegate createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ListingMode listingMode = scope.getInstance(ListingMode.class);
    // Unlike InsightPresenter__Factory, this factory requests the PrimitiveWrapper without a
    // qualifier name. It therefore resolves the unnamed binding, not one registered under HouseId,
    // even though the variable name suggests a house id.
    PrimitiveWrapper primitiveWrapperHouseId = scope.getInstance(PrimitiveWrapper.class);
    ListingWizard listingWizard = scope.getInstance(ListingWizard.class);
    EditImageInteractor editImageInteractor = scope.getInstance(EditImageInteractor.class);
    HouseInteractor houseInteractor = scope.getInstance(HouseInteractor.class);
    SchedulersProvider schedulersProvider = scope.getInstance(SchedulersProvider.class);
    return new ListingDelegate(listingMode, primitiveWrapperHouseId, listingWizard, editImageInteractor, houseInteractor, schedulersProvider);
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
