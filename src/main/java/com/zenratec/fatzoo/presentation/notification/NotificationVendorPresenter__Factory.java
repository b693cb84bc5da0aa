/*
 * Toothpick factory for NotificationVendorPresenter, building it from six dependencies found in
 * the given scope. All annotation flags are false and getTargetScope returns its argument, so
 * lookups happen in the caller's scope.
 */
package com.zenratec.fatzoo.presentation.notification;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor;
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationVendorPresenter__Factory implements Factory<NotificationVendorPresenter> {
    public boolean hasReleasableAnnotation() {
        return false;
    }

    public boolean hasSingletonAnnotation() {
        return false;
    }

    public boolean hasScopeAnnotation() {
        return false;
    }

    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    public Scope getTargetScope(Scope registry) {
        return registry;
    }

    public NotificationVendorPresenter createInstance(Scope scope) {
        Scope scope2 = getTargetScope(scope);
        // Every argument is looked up by class alone, with no qualifier, in constructor order:
        // router, notification and house interactors, resource manager, prefs, then the error
        // delegate. A new presenter is created on each createInstance call.
        return new NotificationVendorPresenter((FlowRouter) scope2.getInstance(FlowRouter.class), (NotificationInteractor) scope2.getInstance(NotificationInteractor.class), (HouseInteractor) scope2.getInstance(HouseInteractor.class), (ResourceManager) scope2.getInstance(ResourceManager.class), (Prefs) scope2.getInstance(Prefs.class), (ErrorDelegate) scope2.getInstance(ErrorDelegate.class));
    }
}
