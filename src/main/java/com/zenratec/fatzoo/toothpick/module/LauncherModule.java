/*
 * Binds AppLauncher as a singleton, so the scope that installs this module builds it once, on
 * first request, through Toothpick injection.
 */
package com.zenratec.fatzoo.toothpick.module;

import com.zenratec.fatzoo.presentation.AppLauncher;

import toothpick.ktp.binding.BindingKt;

import kotlin.jvm.internal.Reflection;

import toothpick.config.Module;

public final class LauncherModule extends Module {
    public LauncherModule() {
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(AppLauncher.class)).singleton();
    }
}
