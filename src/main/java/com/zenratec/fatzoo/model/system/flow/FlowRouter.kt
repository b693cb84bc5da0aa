package com.zenratec.fatzoo.model.system.flow

import b.g.b.a.n_2
import b.g.b.a.p.c_2

/**
 * Every flow method delegates to appRouter, not to this instance.
 */
class FlowRouter(private val appRouter: n_2) : n_2() {

    fun startFlow(screen: c_2) = appRouter.navigateTo(screen)

    fun replaceFlow(screen: c_2) = appRouter.replaceScreen(screen)

    fun finishFlow() = appRouter.exit()

    fun newRootFlow(screen: c_2) = appRouter.newRootScreen(screen)
}
