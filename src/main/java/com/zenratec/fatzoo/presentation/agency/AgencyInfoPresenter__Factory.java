/*
 * Builds an AgencyInfoPresenter for the Toothpick injector by resolving its router, agency
 * interactor and error delegate from the given scope and passing them to the constructor. Every
 * flag method returns false and getTargetScope returns its argument, so nothing is cached and each
 * createInstance call yields a new presenter.
 */
package com.zenratec.fatzoo.presentation.agency;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class AgencyInfoPresenter__Factory implements Factory<AgencyInfoPresenter> {
    @Override
    public AgencyInfoPresenter createInstance(Scope scope) {
        // getTargetScope returns the scope unchanged, so all three lookups go to the caller's
        // scope, which must hold a binding for each class.
        scope = getTargetScope(scope);
        FlowRouter router = scope.getInstance(FlowRouter.class);
        AgencyInteractor interactor = scope.getInstance(AgencyInteractor.class);
        ErrorDelegate errorDelegate = scope.getInstance(ErrorDelegate.class);
        return new AgencyInfoPresenter(router, interactor, errorDelegate);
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
