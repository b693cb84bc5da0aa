package com.zenratec.fatzoo.ui.global

import android.os.Bundle
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.zenratec.fatzoo.extension.setLaunchScreen
import com.zenratec.fatzoo.toothpick.DI
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import moxy.MvpView
import toothpick.Scope
import toothpick.ktp.delegate.inject

/**
 * A flow under "server scope" that binds nothing but its own navigation: it opens on launchScreen
 * and, when back reaches its root, leaves through the app's router.
 */
abstract class LaunchScreenFlowFragment(private val launchScreen: Screen) : ContainerFlowFragment(), MvpView {

    override val parentScopeName = DI.SERVER_SCOPE

    private val router: Router by inject()

    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(FlowNavigationModule(scope.getInstance(Router::class.java, null)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scope.inject(this)
        // After recreation the child fragment manager restores the current screen.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.setLaunchScreen(launchScreen)
        }
    }

    override fun onExit() {
        router.exit()
    }
}
