/*
 * Builds a MinuteListingPropertyDetailsPresenter for Toothpick by resolving its twelve
 * collaborators, from the router and interactors to a ListingMode value and Prefs, out of the
 * scope it is given. All has-annotation methods report false, so no singleton or scope annotation
 * applies and every createInstance call constructs a new presenter. The scope must therefore
 * provide ListingMode as well as the services, since it is injected like any other dependency.
 */
package com.zenratec.fatzoo.presentation.minutelist;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor;
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor;
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor;
import com.zenratec.fatzoo.model.interactor.places.PlacesInteractor;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.listing.ListingDelegate;
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard;
import com.zenratec.fatzoo.ui.global.entity.ListingMode;

import toothpick.Factory;
import toothpick.Scope;

public final class MinuteListingPropertyDetailsPresenter__Factory implements Factory<MinuteListingPropertyDetailsPresenter> {
  @Override
  public MinuteListingPropertyDetailsPresenter createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Constructor arguments are positional: reordering these lookups without changing the
    // presenter's parameter list would pass objects to the wrong parameters or fail to compile.
    // Any type the scope cannot supply makes this whole call fail.
    return new MinuteListingPropertyDetailsPresenter(parentScope.getInstance(FlowRouter.class), parentScope.getInstance(PlacesInteractor.class), parentScope.getInstance(HouseInteractor.class), parentScope.getInstance(ListingDelegate.class), parentScope.getInstance(ListingWizard.class), parentScope.getInstance(AgencyInteractor.class), parentScope.getInstance(FilterInteractor.class), parentScope.getInstance(UserInteractor.class), parentScope.getInstance(ResourceManager.class), parentScope.getInstance(ErrorDelegate.class), parentScope.getInstance(ListingMode.class), parentScope.getInstance(Prefs.class));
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
  @Override
  public Scope getTargetScope(Scope registry) {
    // Keeps resolution in the scope that was passed in, so whatever that scope binds, including
    // ListingMode, is what the presenter receives.
    return registry;
  }
}
