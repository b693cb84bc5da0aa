package com.zenratec.fatzoo.toothpick.module;

import com.zenratec.fatzoo.model.data.FragmentLifecycleCallback;
import com.zenratec.fatzoo.model.data.ScreenDelegate;

import d.l.a.i_2;

import f.c.u.a.a;

import h.r.c.h_2;
import h.r.c.t;

import p.g_2;
import p.k.b_2;

public final class AndroidCallbacksModule extends b_2 {
    public AndroidCallbacksModule(g_2 scope) {
        h_2.e(scope, "scope");

        final ScreenDelegate screenDelegate = scope.f(ScreenDelegate.class, null);

        // A single callback is built for each module instance, and it shares the ScreenDelegate
        // obtained from the given scope.
        FragmentLifecycleCallback fragmentLifecycleCallback = new FragmentLifecycleCallback(screenDelegate);
        a.h(this, t.a(i_2.b_2.class)).c(
                fragmentLifecycleCallback
        );
    }
}
