/*
 * Hosts the agency flow in its own child fragment container. It names the server scope as its
 * parent and installs flow navigation built from the Router found in that scope. On first creation
 * it shows the agency info screen. Its own Router is read on demand through a scoped delegate that
 * the constructor registers, and exit requests are passed to that Router.
 */
package com.zenratec.fatzoo.ui.agency;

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

public final class AgencyFlowFragment extends ContainerFlowFragment implements MvpView {

    /**
     * Takes the flow's scope, looks up the unnamed Router binding there, installs a
     * FlowNavigationModule wrapping that Router, and returns the scope that installModules gives
     * back.
     */
    private final Function1<Scope, Scope> scopeModuleInstaller = scope ->
            scope.installModules(new FlowNavigationModule(scope.getInstance(Router.class, null)));

    private final String parentScopeName = DI.SERVER_SCOPE;

    /**
     * Creates one delegate for the unnamed Router binding and files it in the registry map under
     * this fragment. Each fragment key holds a list that is created on the first lookup miss, so a
     * later delegate for the same fragment is appended rather than replacing this one.
     */
    public AgencyFlowFragment() {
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
        // The launch screen is set only when there are no child fragments. After recreation the
        // FragmentManager restores the children, so this check keeps the restored stack instead of
        // pushing a fresh screen on top of it.
        if (childFragmentManager.getFragments().isEmpty())
            ExtensionsKt.setLaunchScreen(getNavigator(), Screens.Agency.AgencyInfo.INSTANCE);
    }

    @Override
    public void onExit() {
        getRouter().exit();
    }

    private final Router getRouter() {
        // Resolves the Router through the delegate on each call, passing this fragment and the
        // "router" property reference.
        return (Router) routerDelegate.getValue(this, delegatedProperties[0]);
    }

    private final Provider routerDelegate;

    public static final KProperty[] delegatedProperties = new KProperty[]{new PropertyReference1Impl(AgencyFlowFragment.class, "router", "getRouter()Lcom/github/terrakok/cicerone/Router;", 0)};

}
