package com.zenratec.fatzoo.model.data;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenratec.fatzoo.ui.global.BaseFragment;

/**
 * Reports fragment creation for any fragment, but reports destruction only for BaseFragment
 * subclasses. Other fragments are reported created but never destroyed.
 */
public final class FragmentLifecycleCallback extends FragmentManager.FragmentLifecycleCallbacks {
    private final ScreenDelegate screenDelegate;

    public FragmentLifecycleCallback(ScreenDelegate screenDelegate) {
        this.screenDelegate = screenDelegate;
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        super.onFragmentCreated(fm, f, savedInstanceState);
        // Only fresh screens are reported, not ones restored from saved state.
        if (savedInstanceState == null) {
            this.screenDelegate.onScreenCreated(f);
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        super.onFragmentDestroyed(fm, f);
        // A fragment whose state was saved will be recreated, so it is not reported as destroyed.
        if ((f instanceof BaseFragment) && !((BaseFragment) f).getInstanceStateSaved()) {
            this.screenDelegate.onScreenDestroyed(f);
        }
    }
}
