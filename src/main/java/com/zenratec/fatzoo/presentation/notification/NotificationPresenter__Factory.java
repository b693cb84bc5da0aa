/*
 * Toothpick factory for NotificationPresenter: it asks the given scope for each of six constructor
 * arguments and builds a new presenter. No annotation flag is set and the target scope is the
 * given one, so nothing here binds the presenter to a particular scope.
 */
package com.zenratec.fatzoo.presentation.notification;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.agency.AgencyInteractor;
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationPresenter__Factory implements Factory<NotificationPresenter> {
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

    public NotificationPresenter createInstance(Scope scope) {
        Scope scope2 = getTargetScope(scope);
        // PrimitiveWrapper is fetched under the ISAgent qualifier name, so the scope must bind it
        // with that name. Arguments are passed in constructor order: router, agency and
        // notification interactors, prefs, the wrapper, then the error delegate.
        return new NotificationPresenter((FlowRouter) scope2.getInstance(FlowRouter.class), (AgencyInteractor) scope2.getInstance(AgencyInteractor.class), (NotificationInteractor) scope2.getInstance(NotificationInteractor.class), (Prefs) scope2.getInstance(Prefs.class), (PrimitiveWrapper) scope2.getInstance(PrimitiveWrapper.class, "com.zenratec.fatzoo.toothpick.qualifier.ISAgent"), (ErrorDelegate) scope2.getInstance(ErrorDelegate.class));
    }
}
