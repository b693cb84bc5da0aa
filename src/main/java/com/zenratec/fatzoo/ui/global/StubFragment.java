/*
 * Minimal screen that inflates the stub layout and handles back by exiting through a Cicerone
 * Router. As in the flow base, the constructor registers a Router provider in
 * KTP.delegateNotifier.entries, keyed by this fragment, and getRouter reads through that provider
 * using the single entry of delegatedProperties. The fragment reports the app scope as its parent
 * scope and injects itself from getScope() in onCreate, after the base class has run its own
 * onCreate.
 */
package com.zenratec.fatzoo.ui.global;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.terrakok.cicerone.Router;

import com.zenratec.fatzoo.databinding.LayoutStubBinding;
import com.zenratec.fatzoo.toothpick.DI;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import toothpick.ktp.KTP;
import app.scope.ScopedProvider;
import app.scope.Provider;

public final class StubFragment extends BaseFragment<LayoutStubBinding> {
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(StubFragment.class, "router", "getRouter()Lcom/github/terrakok/cicerone/Router;", 0))};
    private final String parentScopeName;
    private final Provider routerDelegate;

    public StubFragment() {
        // Returned by getParentScopeName; every instance uses DI.APP_SCOPE.
        this.parentScopeName = DI.APP_SCOPE;
        ScopedProvider delegate = new ScopedProvider<>(Router.class, null);
        // Register the delegate under this fragment
        Map delegates = KTP.delegateNotifier.entries;
        Object fragmentDelegates = delegates.get(this);
        // The list is created only when this fragment has no entry yet, so earlier delegates
        // stored for it are kept.
        if (fragmentDelegates == null) {
            fragmentDelegates = new ArrayList<>();
            delegates.put(this, fragmentDelegates);
        }
        ((List) fragmentDelegates).add(delegate);
        this.routerDelegate = delegate;
    }

    private final Router getRouter() {
        return (Router) this.routerDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public String getParentScopeName() {
        return this.parentScopeName;
    }

    @Override
    public LayoutStubBinding initializeBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutStubBinding inflate = LayoutStubBinding.inflate(layoutInflater, viewGroup, false);
        return inflate;
    }

    @Override
    public void onBackClicked() {
        // Back always leaves this screen through the router instead of going to the base
        // fragment's handling.
        getRouter().exit();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getScope().inject(this);
    }
}
