package com.zenratec.fatzoo.toothpick.module;

import com.zenratec.fatzoo.presentation.AppLauncher;

import f.c.u.a.a;

import h.r.c.t;

import p.k.b_2;

/**
 * This takes no context or scope and deals only with AppLauncher.
 */
public final class LauncherModule extends b_2 {
    public LauncherModule() {
        a.h(this, t.a(AppLauncher.class)).b();
    }
}
