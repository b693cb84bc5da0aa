/*
 * Base for a fragment that runs its own nested navigation: child screens live in R.id.container of
 * the child fragment manager and are driven by a Cicerone AppNavigator. The constructor registers
 * a NavigatorHolder provider in KTP.delegateNotifier.entries, keyed by this fragment, and delays
 * building the navigator until first use. Only between onResume and onPause is this fragment's
 * navigator attached to the holder, so navigation commands reach it only while resumed. Back
 * presses go to the current child screen first, and the navigator's activityBack is routed to
 * onExit, which does nothing unless overridden.
 */
package com.zenratec.fatzoo.ui.global;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.androidx.AppNavigator;
import com.zenratec.fatzoo.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import toothpick.ktp.KTP;
import app.scope.ScopedProvider;
import app.scope.Provider;

public abstract class FlowFragment<T extends ViewBinding> extends BaseFragment<T> {
    /**
     * Single property reference passed to navigatorHolderDelegate.getValue in getNavigatorHolder,
     * so index 0 must stay the navigatorHolder entry.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(FlowFragment.class, "navigatorHolder", "getNavigatorHolder()Lcom/github/terrakok/cicerone/NavigatorHolder;", 0))};
    private final Provider navigatorHolderDelegate;
    private final Lazy navigatorDelegate;

    public FlowFragment() {
        ScopedProvider delegate = new ScopedProvider<>(NavigatorHolder.class, null);
        // Register the delegate under this fragment
        Map delegates = KTP.delegateNotifier.entries;
        Object fragmentDelegates = delegates.get(this);
        // A list is created only when this fragment has no entry yet, so registering appends and
        // never replaces delegates already stored for it.
        if (fragmentDelegates == null) {
            fragmentDelegates = new ArrayList<>();
            delegates.put(this, fragmentDelegates);
        }
        ((List) fragmentDelegates).add(delegate);
        this.navigatorHolderDelegate = delegate;
        // Built on the first getNavigator call and reused after that; requireActivity throws if
        // the fragment is not attached, so the navigator must not be read before attachment.
        this.navigatorDelegate = LazyKt.lazy(() -> {
            FragmentActivity activity = requireActivity();
            FragmentManager childFragmentManager = getChildFragmentManager();
            return new AppNavigator(activity, R.id.container, childFragmentManager) {
                // Back at the root of the flow is handed to onExit
                @Override
                public void activityBack() {
                    FlowFragment.this.onExit();
                }
            };
        });
    }

    private final BaseFragment<?> getCurrentFragment() {
        Fragment findFragmentById = getChildFragmentManager().findFragmentById(R.id.container);
        // An empty container or a child that is not a BaseFragment gives null, which makes
        // onBackClicked fall back to the base handling.
        if (!(findFragmentById instanceof BaseFragment)) {
            findFragmentById = null;
        }
        return (BaseFragment) findFragmentById;
    }

    private final NavigatorHolder getNavigatorHolder() {
        return (NavigatorHolder) this.navigatorHolderDelegate.getValue(this, delegatedProperties[0]);
    }

    public String getFlowInfo() {
        return "";
    }

    public final Navigator getNavigator() {
        return (Navigator) this.navigatorDelegate.getValue();
    }

    @Override
    public void onBackClicked() {
        BaseFragment<?> currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.onBackClicked();
        } else {
            super.onBackClicked();
        }
    }

    public void onExit() {
    }

    @Override
    public void onPause() {
        // The navigator is detached before super.onPause, so a paused flow stops receiving
        // commands; onResume attaches it again after super.onResume.
        getNavigatorHolder().removeNavigator();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getNavigatorHolder().setNavigator(getNavigator());
    }
}
