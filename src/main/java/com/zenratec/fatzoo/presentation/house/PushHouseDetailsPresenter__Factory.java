/*
 * Builds a PushHouseDetailsPresenter for Toothpick. It resolves sixteen constructor dependencies
 * from the given scope and passes them to the constructor. Two of the lookups are narrowed by a
 * named qualifier string: the house id wrapper and the calendar permission delegate. Every scope
 * and lifetime flag returns false, so nothing here marks the presenter as singleton, releasable or
 * bound to a scope. Each createInstance call constructs a new presenter.
 */
package com.zenratec.fatzoo.presentation.house;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.LaunchActivityDelegate;
import com.zenratec.fatzoo.model.data.PermissionDelegate;
import com.zenratec.fatzoo.model.data.SelectedTabDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.apointments.AppointmentsInteractor;
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor;
import com.zenratec.fatzoo.model.interactor.filter.FilterInteractor;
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

public final class PushHouseDetailsPresenter__Factory implements Factory<PushHouseDetailsPresenter> {
    @Override
    public PushHouseDetailsPresenter createInstance(Scope scope) {
        // The target scope is the scope passed in, so every lookup below runs against the caller's
        // scope.
        Scope targetScope = getTargetScope(scope);
        HouseInfo houseInfo = targetScope.getInstance(HouseInfo.class);
        // A PrimitiveWrapper binding must exist under exactly this name string; the wrapper is
        // passed on as the presenter's second argument.
        PrimitiveWrapper primitivewrapperInteger = targetScope
                .getInstance(PrimitiveWrapper.class,
                        "com.zenratec.fatzoo.toothpick.qualifier.HouseId");
        HouseMode houseMode = targetScope.getInstance(HouseMode.class);
        FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
        SelectedTabDelegate selectedTabDelegate = targetScope
                .getInstance(SelectedTabDelegate.class);
        HouseInteractor houseInteractor = targetScope.getInstance(HouseInteractor.class);
        UserInteractor userInteractor = targetScope.getInstance(UserInteractor.class);
        FilterInteractor filterInteractor = targetScope.getInstance(FilterInteractor.class);
        LaunchActivityDelegate launchActivityDelegate = targetScope
                .getInstance(LaunchActivityDelegate.class);
        SchedulersProvider schedulersProvider = targetScope
                .getInstance(SchedulersProvider.class);
        AppointmentsInteractor appointmentsInteractor = targetScope
                .getInstance(AppointmentsInteractor.class);
        ChatInteractor chatInteractor = targetScope.getInstance(ChatInteractor.class);
        ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
        Prefs prefs = targetScope.getInstance(Prefs.class);
        ErrorDelegate errorDelegate = targetScope.getInstance(ErrorDelegate.class);
        // Named lookup: PermissionDelegate is resolved under this qualifier string, not by type
        // alone, so a differently named binding is not used.
        PermissionDelegate permissionDelegate = targetScope
                .getInstance(PermissionDelegate.class,
                        "com.zenratec.fatzoo.toothpick.qualifier.ExternalCalendarPermission");
        // Arguments follow the constructor's parameter order; adding or reordering a constructor
        // parameter needs the matching change here.
        PushHouseDetailsPresenter pushHouseDetailsPresenter = new PushHouseDetailsPresenter(
                houseInfo,
                primitivewrapperInteger,
                houseMode,
                flowRouter,
                selectedTabDelegate,
                houseInteractor,
                userInteractor,
                filterInteractor,
                launchActivityDelegate,
                schedulersProvider,
                appointmentsInteractor,
                chatInteractor,
                resourceManager,
                prefs,
                errorDelegate,
                permissionDelegate
        );
        return pushHouseDetailsPresenter;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returning the given scope means no annotation-driven scope switch takes place.
        return scope;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        // false here and in the other flag methods means the factory reports no singleton,
        // releasable or scope annotation on the presenter.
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
}
