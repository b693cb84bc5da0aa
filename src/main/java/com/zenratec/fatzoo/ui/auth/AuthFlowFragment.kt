package com.zenratec.fatzoo.ui.auth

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
 * The flow of a user who is not signed in: it opens on the pre-authorization screen, from which
 * login, sign-up, the SMS invite and landlord login go on inside this flow.
 */
class AuthFlowFragment : ContainerFlowFragment(), MvpView {

    override val parentScopeName = "server scope"

    private val router: Router by inject()

    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(FlowNavigationModule(scope.getInstance(Router::class.java, null)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scope.inject(this)
        // After recreation the child fragment manager restores the current screen.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.setLaunchScreen(Screens.Auth.PreAuthorization)
        }
    }

    override fun onExit() {
        router.exit()
    }
}
