/*
 * Router whose flow methods forward to a separate parent router, so starting, replacing, finishing
 * or re-rooting a flow moves the parent stack.
 */
package com.zenratec.fatzoo.model.system.flow

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

class FlowRouter(private val appRouter: Router) : Router() {

    fun startFlow(screen: Screen) = appRouter.navigateTo(screen)

    fun replaceFlow(screen: Screen) = appRouter.replaceScreen(screen)

    fun finishFlow() = appRouter.exit()

    fun newRootFlow(screen: Screen) = appRouter.newRootScreen(screen)
}
