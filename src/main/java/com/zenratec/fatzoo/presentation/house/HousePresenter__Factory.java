/*
 * Builds a HousePresenter by pulling each constructor argument out of a Toothpick scope. Every
 * has-annotation check answers false, so the presenter is neither scoped nor a singleton, and each
 * createInstance call makes a new presenter from the scope it is given.
 */
package com.zenratec.fatzoo.presentation.house;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate;
import com.zenratec.fatzoo.model.data.PermissionDelegate;
import com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor;
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor;
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor;
import com.zenratec.fatzoo.model.interactor.user.UserInteractor;
import com.zenratec.fatzoo.model.system.ResourceManager;
import com.zenratec.fatzoo.model.system.SchedulersProvider;
import com.zenratec.fatzoo.model.system.flow.FlowRouter;
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper;
import com.zenratec.fatzoo.ui.global.entity.HouseInfo;
import com.zenratec.fatzoo.ui.global.entity.HouseMode;

import toothpick.Factory;
import toothpick.Scope;

public final class HousePresenter__Factory implements Factory<HousePresenter> {
    public boolean hasReleasableAnnotation() {
        return false;
    }

    public boolean hasScopeAnnotation() {
        return false;
    }

    public boolean hasSingletonAnnotation() {
        return false;
    }

    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    /**
     * With no scope annotation, the caller's scope is used unchanged as the lookup scope.
     */
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    public HousePresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Arguments are resolved by type in the exact order of the presenter's constructor. The
        // PrimitiveWrapper and PermissionDelegate lookups also pass a qualifier name, so they
        // fetch the binding registered under that name rather than an unnamed binding of the type.
        return new HousePresenter(targetScope.getInstance(HouseInfo.class), targetScope.getInstance(PrimitiveWrapper.class, "com.zenratec.fatzoo.toothpick.qualifier.HouseId"), targetScope.getInstance(HouseMode.class), targetScope.getInstance(HouseInteractor.class), targetScope.getInstance(UserInteractor.class), targetScope.getInstance(ChatInteractor.class), targetScope.getInstance(AppointmentsInteractor.class), targetScope.getInstance(LaunchActivityDelegate.class), targetScope.getInstance(SchedulersProvider.class), targetScope.getInstance(FlowRouter.class), targetScope.getInstance(ResourceManager.class), targetScope.getInstance(ErrorDelegate.class), targetScope.getInstance(PermissionDelegate.class, "com.zenratec.fatzoo.toothpick.qualifier.ExternalCalendarPermission"));
    }
}
