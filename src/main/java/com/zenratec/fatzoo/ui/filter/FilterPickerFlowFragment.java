/*
 * Runs the filter picker flow in a child container whose scope hangs under the server scope. The
 * scope gets a FlowNavigationModule wrapping the Router found there. When the container starts
 * empty, the filter picker screen is shown first. A Router delegate is registered per fragment in
 * the constructor and is queried whenever the flow exits.
 */
package com.zenratec.fatzoo.ui.filter;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.github.terrakok.cicerone.Router;
import com.zenratec.fatzoo.Screens;
import com.zenratec.fatzoo.extension.ExtensionsKt;
import com.zenratec.fatzoo.toothpick.DI;
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule;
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
import app.scope.ScopeRegistry;

public final class FilterPickerFlowFragment extends ContainerFlowFragment implements MvpView {

    /**
     * Given the flow scope, fetches the Router bound there without a name and installs flow
     * navigation around it; the scope that installModules returns is passed back to the caller.
     */
    private final Function1<Scope, Scope> scopeModuleInstaller = scope ->
            scope.installModules(new FlowNavigationModule(scope.getInstance(Router.class, null)));

    private final String parentScopeName = DI.SERVER_SCOPE;

    /**
     * The delegate is stored in the registry's per-fragment list, keyed by this instance. A
     * missing key gets a new ArrayList first, so the list for a new fragment ends up holding
     * exactly this one delegate.
     */
    public FilterPickerFlowFragment() {
        ScopedProvider delegate = new ScopedProvider<>(Router.class, null);
        KTP instance = KTP.INSTANCE;
        ScopeRegistry notifier = KTP.delegateNotifier;
        // Track the router delegate under this fragment
        Map delegatesByContainer = notifier.entries;
        Object delegates = delegatesByContainer.get(this);
        if (delegates == null) {
            delegates = new ArrayList<>();
            delegatesByContainer.put(this, delegates);
        }
        ((List) delegates).add(delegate);
        routerDelegate = delegate;
    }

    @Override
    public String getParentScopeName() {
        return parentScopeName;
    }

    @Override
    public Function1<Scope, Scope> getScopeModuleInstaller() {
        return scopeModuleInstaller;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScope().inject(this);
        FragmentManager childFragmentManager = getChildFragmentManager();
        // If the system restored child fragments from saved state, the list is non-empty and the
        // existing stack stays untouched. Only a fresh start reaches setLaunchScreen.
        if (childFragmentManager.getFragments().isEmpty()) {
            ExtensionsKt.setLaunchScreen(getNavigator(), Screens.FilterPicker.INSTANCE);
        }
    }

    @Override
    public void onExit() {
        getRouter().exit();
    }

    private final Router getRouter() {
        // Delegates the lookup to the registered provider, identifying the property by the single
        // entry in delegatedProperties.
        return (Router) routerDelegate.getValue(this, delegatedProperties[0]);
    }

    private final Provider routerDelegate;

    public static final KProperty[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(FilterPickerFlowFragment.class, "router", "getRouter()Lcom/github/terrakok/cicerone/Router;", 0)};
}
