/*
 * Builds a ResetPresenter by fetching its seven constructor dependencies from the scope it is
 * given, one of them a String bound under the IsReset qualifier name, and passing them in
 * constructor order. All the annotation flags return false, so the factory is not tied to a
 * particular scope and does not mark the presenter as a singleton or releasable instance.
 */
package com.zenratec.fatzoo.presentation.reset.reset;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.reset.ResetInteractor;
import com.zenratec.fatzoo.model.system.PhoneNumberDelegate;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class ResetPresenter__Factory implements Factory<ResetPresenter> {

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returning the given scope unchanged means every dependency is resolved from whatever
        // scope the caller supplies.
        return scope;
    }

    @Override
    public ResetPresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // A plain String is looked up only by this qualifier name, so a binding for String must
        // exist under exactly this name.
        String isReset = targetScope.getInstance(String.class, "com.zenratec.fatzoo.toothpick.qualifier.IsReset");
        ResetInteractor interactor = targetScope.getInstance(ResetInteractor.class);
        FlowRouter router = targetScope.getInstance(FlowRouter.class);
        PhoneNumberDelegate phoneNumberDelegate = targetScope.getInstance(PhoneNumberDelegate.class);
        ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
        ErrorDelegate errorDelegate = targetScope.getInstance(ErrorDelegate.class);
        Prefs prefs = targetScope.getInstance(Prefs.class);
        // The order of arguments must match the ResetPresenter constructor; the two String-free
        // calls cannot be checked by name, only by type.
        return new ResetPresenter(isReset, interactor, router, phoneNumberDelegate, resourceManager, errorDelegate, prefs);
    }

    @Override
    public boolean hasReleasableAnnotation() {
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
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

}
