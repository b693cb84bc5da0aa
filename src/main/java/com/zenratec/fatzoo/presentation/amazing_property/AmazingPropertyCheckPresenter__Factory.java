/*
 * Builds an AmazingPropertyCheckPresenter from the Toothpick scope it is handed, resolving the
 * router, error delegate, listing delegate, listing wizard, listing mode and resource manager by
 * class. All annotation checks return false and getTargetScope returns its argument, so the
 * presenter is not cached and a new one is created in the caller's scope on each request.
 */
package com.zenratec.fatzoo.presentation.amazing_property;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.presentation.listing.ListingDelegate;
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard;
import com.zenratec.fatzoo.ui.global.entity.ListingMode;

import toothpick.Factory;
import toothpick.Scope;

public final class AmazingPropertyCheckPresenter__Factory implements Factory<AmazingPropertyCheckPresenter> {
    @Override
    public AmazingPropertyCheckPresenter createInstance(Scope scope) {
        scope = getTargetScope(scope);
        FlowRouter router = scope.getInstance(FlowRouter.class);
        ErrorDelegate errorDelegate = scope.getInstance(ErrorDelegate.class);
        ListingDelegate listingDelegate = scope.getInstance(ListingDelegate.class);
        ListingWizard wizard = scope.getInstance(ListingWizard.class);
        // ListingMode is looked up as an instance, just like the services, so the scope must
        // supply a bound ListingMode value before this presenter can be built.
        ListingMode mode = scope.getInstance(ListingMode.class);
        ResourceManager resourceManager = scope.getInstance(ResourceManager.class);
        return new AmazingPropertyCheckPresenter(router, errorDelegate, listingDelegate, wizard, mode, resourceManager);
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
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
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
