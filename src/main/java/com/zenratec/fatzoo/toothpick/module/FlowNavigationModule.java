package com.zenratec.fatzoo.toothpick.module;

import b.g.b.a.n_2;

import com.zenratec.fatzoo.model.system.flow.FlowRouter;

import f.c.u.a.a;

import h.r.c.h_2;
import h.r.c.t;

import p.k.b_2;

public final class FlowNavigationModule extends b_2 {
    public FlowNavigationModule(n_2 globalRouter) {
        h_2.e(globalRouter, "globalRouter");

        // A new FlowRouter wraps the given global router, and the command buffer on the next line
        // comes from that same FlowRouter.
        FlowRouter flowRouter = new FlowRouter(globalRouter);
        h_2.e(flowRouter, "customRouter");
        a.h(this, t.a(FlowRouter.class)).c(flowRouter);
        a.h(this, t.a(b.g.b.a.h_2.class)).c(flowRouter.getCommandBuffer$cicerone());
    }
}
