/*
 * Builds a MinuteListingPreviewPresenter for the Toothpick dependency-injection library by pulling
 * each of its eight collaborators out of the scope passed in and handing them to the constructor.
 * The has-annotation methods all report false, so Toothpick treats the presenter as unscoped and
 * not a singleton. Each createInstance call therefore yields a fresh presenter, while the
 * collaborators are shared or not according to how the scope binds them.
 */
package com.zenratec.fatzoo.presentation.minutelist;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor;
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.listing.ListingDelegate;
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard;

import toothpick.Factory;
import toothpick.Scope;

public final class MinuteListingPreviewPresenter__Factory implements Factory<MinuteListingPreviewPresenter> {
  @Override
  public MinuteListingPreviewPresenter createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Arguments are matched to the constructor by position, so this order must follow the
    // presenter's parameter list. Every type here must be resolvable from the scope, or the lookup
    // fails before the presenter exists.
    return new MinuteListingPreviewPresenter(parentScope.getInstance(HouseInteractor.class), parentScope.getInstance(AgencyInteractor.class), parentScope.getInstance(ListingDelegate.class), parentScope.getInstance(ListingWizard.class), parentScope.getInstance(FlowRouter.class), parentScope.getInstance(ResourceManager.class), parentScope.getInstance(Prefs.class), parentScope.getInstance(ErrorDelegate.class));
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
    return registry;
  }
}
