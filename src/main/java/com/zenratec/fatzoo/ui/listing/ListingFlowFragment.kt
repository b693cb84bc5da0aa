/*
 * Runs a listing flow inside a child navigation container. It builds a DI scope under the server
 * scope that holds the listing id and mode from its arguments, plus one shared wizard and one
 * shared delegate. On creation it injects itself, starts the wizard with any saved state and shows
 * the listing screen on a fresh start. Wizard state is saved along with the fragment's own state,
 * and leaving the flow goes through the injected router.
 */
package com.zenratec.fatzoo.ui.listing

import android.os.Bundle
import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.extension.setLaunchScreen
import com.zenratec.fatzoo.presentation.listing.ListingDelegate
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard
import com.zenratec.fatzoo.toothpick.DI
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.ui.global.ContainerFlowFragment
import com.zenratec.fatzoo.ui.global.entity.ListingMode
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.delegate.inject

class ListingFlowFragment : ContainerFlowFragment() {

    override val parentScopeName: String
        get() = DI.SERVER_SCOPE

    /**
     * listingId and listingMode are read from the arguments while the scope is built, so
     * newInstance must have set them before this runs.
     */
    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(
                FlowNavigationModule(scope.getInstance(Router::class.java)),
                module {
                    bind(PrimitiveWrapper::class).toInstance(PrimitiveWrapper(listingId))
                    bind(ListingMode::class).toInstance(listingMode)
                    // Singleton bindings give every injection from this scope the same wizard and
                    // the same delegate instance.
                    bind(ListingWizard::class).singleton()
                    bind(ListingDelegate::class).singleton()
                }
        )
    }

    private val listingWizard: ListingWizard by inject()

    private val router: Router by inject()

    /**
     * This throws only when arguments is null; a Bundle that lacks the key yields 0 from getInt.
     */
    private val listingId: Int
        get() = arguments?.getInt(ARG_LISTING_ID)
                ?: throw IllegalArgumentException("You must provide listingId as parameter.")

    private val listingMode: ListingMode
        get() {
            val position = arguments?.getInt(ARG_LISTING_MODE)
                    ?: throw IllegalArgumentException("You must provide listingMode as parameter.")
            // The mode is stored as an enum ordinal, so reordering ListingMode changes the meaning
            // of saved arguments; an out-of-range ordinal throws.
            return ListingMode.values()[position]
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before startWizard, because listingWizard is resolved from the
        // scope.
        scope.inject(this)
        listingWizard.startWizard(savedInstanceState)
        // After recreation the fragment manager restores the child fragments, so the launch screen
        // is set only when none exist; this avoids stacking a duplicate.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.setLaunchScreen(Screens.Listing.Listing)
        }
    }

    override fun onExit() {
        router.exit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The wizard writes into the same Bundle that startWizard receives back in onCreate.
        listingWizard.onSaveInstanceState(outState)
    }

    companion object {

        private const val ARG_LISTING_ID = "arg listing id"
        private const val ARG_LISTING_MODE = "arg listing mode"

        fun newInstance(
                listingMode: ListingMode,
                id: Int
        ) = ListingFlowFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_LISTING_MODE, listingMode.ordinal)
                putInt(ARG_LISTING_ID, id)
            }
        }
    }
}
