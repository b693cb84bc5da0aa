/*
 * Builds a MinuteListingsContainerPresenter for Toothpick by resolving nine dependencies from the
 * given scope and passing them to the constructor in its parameter order. getTargetScope returns
 * the scope unchanged, so every lookup starts from the caller's scope. Each annotation flag
 * returns false, so Toothpick neither ties the presenter to a particular scope nor caches it. A
 * new presenter is built on each request.
 */
package com.zenratec.fatzoo.presentation.minutelist;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor;
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.listing.ListingDelegate;
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard;
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;
import com.zenratec.fatzoo.ui.global.entity.ListingMode;

import toothpick.Factory;
import toothpick.Scope;

public final class MinuteListingsContainerPresenter__Factory implements Factory<MinuteListingsContainerPresenter> {
    @Override
    public MinuteListingsContainerPresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // The listing mode and the primitive wrapper are resolved by class, so only one binding of
        // each type can reach the presenter from this scope chain.
        ListingMode editMode = targetScope.getInstance(ListingMode.class);
        PrimitiveWrapper primitiveWrapper = targetScope.getInstance(PrimitiveWrapper.class);
        FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
        ListingDelegate listingDelegate = targetScope.getInstance(ListingDelegate.class);
        ListingWizard listingWizard = targetScope.getInstance(ListingWizard.class);
        HouseInteractor houseInteractor = targetScope.getInstance(HouseInteractor.class);
        AgencyInteractor agencyInteractor = targetScope.getInstance(AgencyInteractor.class);
        ErrorDelegate errorDelegate = targetScope.getInstance(ErrorDelegate.class);
        Prefs prefs = targetScope.getInstance(Prefs.class);
        // Each dependency is resolved before construction, so a failing lookup stops creation
        // before the presenter exists.
        return new MinuteListingsContainerPresenter(editMode, primitiveWrapper, flowRouter, listingDelegate, listingWizard, houseInteractor, agencyInteractor, errorDelegate, prefs);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returning the incoming scope means resolution uses whatever scope the request came from,
        // with no redirection to a named scope.
        return scope;
    }

    /**
     * This flag and the four below all report false, which tells Toothpick to treat the presenter
     * as a plain, unscoped, non-singleton, non-releasable binding.
     */
    @Override
    public boolean hasReleasableAnnotation() {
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
    public boolean hasSingletonAnnotation() {
        return false;
    }
}
