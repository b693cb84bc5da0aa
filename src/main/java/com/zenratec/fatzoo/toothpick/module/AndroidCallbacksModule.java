/*
 * Binds FragmentManager.FragmentLifecycleCallbacks to a single FragmentLifecycleCallback built
 * from the scope's ScreenDelegate, so anything that asks for the platform callback type gets this
 * object.
 */
package com.zenratec.fatzoo.toothpick.module;

import com.zenratec.fatzoo.model.data.FragmentLifecycleCallback;
import com.zenratec.fatzoo.model.data.ScreenDelegate;

import androidx.fragment.app.FragmentManager;

import toothpick.ktp.binding.BindingKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import toothpick.Scope;
import toothpick.config.Module;

public final class AndroidCallbacksModule extends Module {
    public AndroidCallbacksModule(Scope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");

        // Resolved at once, with a null name meaning the unnamed binding; the given scope must
        // already provide ScreenDelegate or building this module fails.
        final ScreenDelegate screenDelegate = scope.getInstance(ScreenDelegate.class, null);

        FragmentLifecycleCallback fragmentLifecycleCallback = new FragmentLifecycleCallback(screenDelegate);
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(FragmentManager.FragmentLifecycleCallbacks.class)).toInstance(
                fragmentLifecycleCallback
        );
    }
}
