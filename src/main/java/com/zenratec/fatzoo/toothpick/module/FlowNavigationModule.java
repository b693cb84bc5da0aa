/*
 * Builds a nested navigation layer: a FlowRouter created around the given global router, bound
 * together with the NavigatorHolder of its own Cicerone.
 */
package com.zenratec.fatzoo.toothpick.module;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;

import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import toothpick.ktp.binding.BindingKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import toothpick.config.Module;

public final class FlowNavigationModule extends Module {
    public FlowNavigationModule(Router globalRouter) {
        Intrinsics.checkNotNullParameter(globalRouter, "globalRouter");

        FlowRouter flowRouter = new FlowRouter(globalRouter);
        // Cicerone is built from the same flowRouter instance that is bound below, which ties the
        // bound NavigatorHolder to that router's commands; a second FlowRouter would not reach it.
        Cicerone<FlowRouter> cicerone = Cicerone.create(flowRouter);
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(FlowRouter.class)).toInstance(flowRouter);
        BindingKt.bind(this, Reflection.getOrCreateKotlinClass(NavigatorHolder.class)).toInstance(cicerone.getNavigatorHolder());
    }
}
