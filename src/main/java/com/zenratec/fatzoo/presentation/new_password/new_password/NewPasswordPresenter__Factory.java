/*
 * Toothpick factory that builds a NewPasswordPresenter by pulling each constructor argument from
 * the scope it is given. All annotation flags report false and getTargetScope returns the given
 * scope unchanged, so the presenter is created in whatever scope asks for it.
 */
package com.zenratec.fatzoo.presentation.new_password.new_password;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.interactor.auth.AuthInteractor;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class NewPasswordPresenter__Factory implements Factory<NewPasswordPresenter> {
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

    public NewPasswordPresenter createInstance(Scope scope) {
        Scope scope2 = getTargetScope(scope);
        // The phone String is looked up by the Phone qualifier's name, so a String binding under
        // that name must exist; the other four arguments are looked up by class alone, and a new
        // presenter is built on each call.
        return new NewPasswordPresenter((String) scope2.getInstance(String.class, "com.zenratec.fatzoo.toothpick.qualifier.Phone"), (AuthInteractor) scope2.getInstance(AuthInteractor.class), (ResourceManager) scope2.getInstance(ResourceManager.class), (FlowRouter) scope2.getInstance(FlowRouter.class), (ErrorDelegate) scope2.getInstance(ErrorDelegate.class));
    }
}
