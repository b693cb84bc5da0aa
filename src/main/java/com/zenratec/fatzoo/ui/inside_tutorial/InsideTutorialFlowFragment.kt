package com.zenratec.fatzoo.ui.inside_tutorial

import android.os.Bundle
import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.extension.setLaunchScreen
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.ui.global.ContainerFlowFragment
import moxy.MvpView
import toothpick.Scope
import toothpick.ktp.delegate.inject

/**
 * First page of the tutorial a new user sees after the notification screen.
 */
class InsideTutorialFlowFragment : ContainerFlowFragment(), MvpView {

    override val parentScopeName = "server scope"

    private val router: Router by inject()

    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(FlowNavigationModule(scope.getInstance(Router::class.java, null)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scope.inject(this)
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.setLaunchScreen(Screens.Tutorial.InsideTutorial)
        }
    }

    override fun onExit() {
        router.exit()
    }
}
