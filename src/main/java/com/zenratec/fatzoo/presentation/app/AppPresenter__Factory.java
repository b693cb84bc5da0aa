/*
 * Assembles AppPresenter from ten dependencies resolved by class from the caller's Toothpick
 * scope: interactors for launch, houses, chat and notifications, plus the navigation Router,
 * preferences and the error delegate. The annotation flags all return false and getTargetScope
 * returns its argument, so nothing is cached. Each createInstance call resolves every dependency
 * again and builds a new presenter.
 */
package com.zenratec.fatzoo.presentation.app;

import com.github.terrakok.cicerone.Router;

import com.zenratec.fatzoo.model.data.ErrorDelegate;
import com.zenratec.fatzoo.model.data.ScreenDelegate;
import com.zenratec.fatzoo.model.data.storage.Prefs;
import com.zenratec.fatzoo.model.interactor.chat.ChatInteractor;
import com.zenratec.fatzoo.model.interactor.house.HouseInteractor;
import com.zenratec.fatzoo.model.interactor.launch.LaunchInteractor;
import com.zenratec.fatzoo.model.interactor.push.NotificationInteractor;
import com.zenratec.fatzoo.model.system.NotificationDelegate;
import com.zenratec.fatzoo.model.system.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

public final class AppPresenter__Factory implements Factory<AppPresenter> {
    @Override
    public AppPresenter createInstance(Scope scope) {
        // All ten lookups run before the constructor, so a missing binding for any of these
        // classes stops creation before a presenter exists.
        scope = getTargetScope(scope);
        ScreenDelegate screenDelegate = scope.getInstance(ScreenDelegate.class);
        NotificationInteractor notificationInteractor = scope.getInstance(NotificationInteractor.class);
        LaunchInteractor launchInteractor = scope.getInstance(LaunchInteractor.class);
        HouseInteractor houseInteractor = scope.getInstance(HouseInteractor.class);
        ChatInteractor chatInteractor = scope.getInstance(ChatInteractor.class);
        ResourceManager resourceManager = scope.getInstance(ResourceManager.class);
        NotificationDelegate notificationDelegate = scope.getInstance(NotificationDelegate.class);
        // Router is resolved by its class like the other dependencies, so it needs its own binding.
        Router dependency = scope.getInstance(Router.class);
        Prefs prefs = scope.getInstance(Prefs.class);
        ErrorDelegate errorDelegate = scope.getInstance(ErrorDelegate.class);
        // Arguments follow the constructor's order. The Router instance sits eighth, between
        // notificationDelegate and prefs.
        return new AppPresenter(screenDelegate, notificationInteractor, launchInteractor, houseInteractor, chatInteractor,
                resourceManager, notificationDelegate, dependency, prefs, errorDelegate);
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
