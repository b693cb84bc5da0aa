package com.zenratec.fatzoo.ui.vendor_log_in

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
 * The flow of a logged-in vendor (landlord): it opens on the vendor's home screen. Vendor login
 * and the vendor's notification screen both end here, and logout leaves it for the auth flow.
 */
class VendorLogInFlowFragment : ContainerFlowFragment(), MvpView {

    override val parentScopeName = "server scope"

    private val router: Router by inject()

    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(FlowNavigationModule(scope.getInstance(Router::class.java, null)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scope.inject(this)
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.setLaunchScreen(Screens.Main.VendorHome)
        }
    }

    override fun onExit() {
        router.exit()
    }
}
