/*
 * Container flow for listings, created with an int type argument. Its Toothpick scope, under the
 * server scope, installs flow navigation built from the parent Router and exposes the type as
 * PrimitiveWrapper<Int>. On first creation it picks a launch screen from that type. Leaving the
 * flow goes back through the router.
 */
package com.zenratec.fatzoo.ui.main.listings

import android.os.Bundle
import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.extension.setLaunchScreen
import com.zenratec.fatzoo.toothpick.DI
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.ui.global.ContainerFlowFragment
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.delegate.inject
import toothpick.ktp.extension.getInstance

class ListingsFlowFragment : ContainerFlowFragment() {

    companion object {
        private const val ARG_LISTING_ID = "arg type number"
        private const val ARG_LISTING_MODE = "arg listing mode"

        fun newInstance(type: Int): ListingsFlowFragment =
            ListingsFlowFragment().apply {
                arguments = Bundle().apply { putInt(ARG_LISTING_ID, type) }
            }
    }

    override val parentScopeName = DI.SERVER_SCOPE

    override val scopeModuleInstaller: Scope.() -> Scope = {
        installModules(
            FlowNavigationModule(getInstance<Router>()),
            module { bind<PrimitiveWrapper<Int>>().toInstance(PrimitiveWrapper(getType())) }
        )
    }

    private val router by inject<Router>()

    /**
     * Bundle.getInt returns 0 for a missing key, so the exception fires only when arguments itself
     * is null, and a missing key behaves like type 0.
     */
    private fun getType() = arguments
        ?.getInt(ARG_LISTING_ID)
        ?: throw IllegalArgumentException("You must provide listingMode as parameter.")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection follows super.onCreate, so the router comes from the scope built by
        // scopeModuleInstaller.
        scope.inject(this)
        // Only an empty child manager gets a launch screen, so a restored flow keeps its existing
        // screens.
        if (childFragmentManager.fragments.isEmpty()) {
            // Type 0 launches Client; any other value, for example 1, launches AgentListing.
            val launchScreen = if (getType() != 0) {
                Screens.Main.AgentListing
            } else {
                Screens.Main.Client
            }
            navigator.setLaunchScreen(launchScreen)
        }
    }

    override fun onExit() {
        // Leaving the flow is delegated to the injected router.
        router.exit()
    }
}
