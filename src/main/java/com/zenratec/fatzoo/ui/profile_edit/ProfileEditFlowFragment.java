/*
 * Hosts the profile-edit flow as a container fragment scoped under DI.SERVER_SCOPE, with
 * ProfileEditFlowFragmentScopeInstaller installing flow navigation into that scope. The
 * constructor adds a Router delegate to the KTP delegate map under this fragment. onCreate injects
 * from the scope and then shows the profile-edit screen. onExit fetches the Router through that
 * delegate and exits.
 */
package com.zenratec.fatzoo.ui.profile_edit;

import android.os.Bundle;

import com.github.terrakok.cicerone.Router;
import com.zenratec.fatzoo.Screens;
import com.zenratec.fatzoo.extension.ExtensionsKt;
import com.zenratec.fatzoo.toothpick.DI;
import com.zenratec.fatzoo.ui.global.ContainerFlowFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import moxy.MvpView;

import toothpick.Scope;
import toothpick.ktp.KTP;
import app.scope.ScopedProvider;
import app.scope.Provider;

public final class ProfileEditFlowFragment extends ContainerFlowFragment implements MvpView {
    /**
     * Single reference to the router property, created in the static block and read by getRouter
     * at index 0.
     */
    public static final KProperty[] delegatedProperties;

    private final String parentScopeName;
    private final Function1<Scope, Scope> scopeModuleInstaller;
    private final Provider routerDelegate;

    @Override
    public String getParentScopeName() {
        return parentScopeName;
    }

    @Override
    public Function1<Scope, Scope> getScopeModuleInstaller() {
        return scopeModuleInstaller;
    }

    public ProfileEditFlowFragment() {
        parentScopeName = DI.SERVER_SCOPE;
        scopeModuleInstaller = ProfileEditFlowFragmentScopeInstaller.INSTANCE;
        ScopedProvider delegate = new ScopedProvider<>(Router.class, null);
        // Register the delegate in the shared per-container delegate map
        Map delegates = KTP.delegateNotifier.entries;
        // Looks up this fragment's delegate list and creates it when absent, so repeated
        // registrations append rather than overwrite.
        Object containerDelegates = delegates.get(this);
        if (containerDelegates == null) {
            containerDelegates = new ArrayList<>();
            delegates.put(this, containerDelegates);
        }
        ((List) containerDelegates).add(delegate);
        routerDelegate = delegate;
    }

    private Router getRouter() {
        return (Router) routerDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must follow super.onCreate, which makes getScope usable.
        getScope().inject(this);

        // An empty child stack gets the launch screen; restored child fragments keep their
        // screens.
        if (getChildFragmentManager().getFragments().isEmpty()) {
            ExtensionsKt.setLaunchScreen(getNavigator(), Screens.ProfileEdit.ProfileEdit.INSTANCE);
        }
    }

    @Override
    public void onExit() {
        getRouter().exit();
    }

    static {
        KProperty[] properties = new KProperty[]{new PropertyReference1Impl(ProfileEditFlowFragment.class, "router", "getRouter()Lcom/github/terrakok/cicerone/Router;", 0)};
        delegatedProperties = properties;
    }
}
