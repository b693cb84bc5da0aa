/*
 * Hosts the minute listing flow. newInstance packs the listing mode, listing id and amazing flag
 * into the arguments, and the private getters read them back. scopeModuleInstaller binds those
 * values into the flow scope, together with shared ListingWizard and ListingDelegate singletons,
 * and the presenter and injected fields are resolved from that scope. onCreate injects, starts the
 * wizard from any saved state and passes the amazing flag to the presenter, and
 * onSaveInstanceState lets the wizard write its state back. The flow launches on the property
 * details screen and exits through the router.
 */
package com.zenratec.fatzoo.ui.minute_list

import android.os.Bundle

import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.extension.setLaunchScreen
import com.zenratec.fatzoo.presentation.listing.ListingDelegate
import com.zenratec.fatzoo.presentation.listing.listing.ListingWizard
import com.zenratec.fatzoo.presentation.minutelist.MinuteListingsContainerPresenter
import com.zenratec.fatzoo.presentation.minutelist.MinuteListingsContainerView
import com.zenratec.fatzoo.toothpick.DI
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.ui.global.ContainerFlowFragment
import com.zenratec.fatzoo.ui.global.entity.ListingMode

import moxy.ktx.moxyPresenter

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.delegate.inject

class MinuteListingsContainerFragment() :
    ContainerFlowFragment(),
    MinuteListingsContainerView {

    //<editor-fold desc="arguments">
    private val listingMode: ListingMode
        get() {
            val argsValue = requireNotNull(arguments) {
                "You must provide listingMode as parameter."
            }.getInt(ARG_LISTING_MODE)
            // getInt yields 0 when the key is missing, so an absent mode selects the first
            // constant, and an ordinal past the last constant throws. A stored ordinal stays valid
            // only while the enum order is unchanged.
            return ListingMode.values()[argsValue]
        }

    private val listingId: Int
        get() {
            return requireNotNull(arguments) {
                "You must provide listingId as parameter."
            }.getInt(ARG_LISTING_ID)
        }

    private val isAmazingProperty: Boolean
        get() {
            return requireNotNull(arguments) {
                "You must provide amazing as parameter."
            }.getBoolean(ARG_AMAZING_LISTING_ID)
        }
    //</editor-fold>

    //<editor-fold desc="delegates">
    private val listingWizard: ListingWizard by inject()
    /**
     * These delegates are filled by scope.inject(this) in onCreate, so they cannot be read before
     * that.
     */
    private val router: Router by inject()
    private val presenter: MinuteListingsContainerPresenter by moxyPresenter {
        scope.getInstance(MinuteListingsContainerPresenter::class.java)
    }
    //</editor-fold>

    //<editor-fold desc="life cycle">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before startWizard, since listingWizard is an injected field.
        scope.inject(this)
        listingWizard.startWizard(savedInstanceState)
        presenter.setAmazingProeprty(isAmazingProperty)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The wizard writes into the same bundle that is handed back to startWizard after
        // recreation.
        listingWizard.onSaveInstanceState(outState)
    }
    //</editor-fold>

    //<editor-fold desc="override">
    override fun flowupScreen(listingMode: ListingMode) {
        // The listingMode parameter is not read; the launch screen is PropertyDetails for every
        // mode.
        navigator.setLaunchScreen(Screens.MinuteListing.PropertyDetails)
    }

    override fun onExit() {
        router.exit()
    }

    override fun showFullScreenProgress(isVisible: Boolean) = showFullScreenProgressDialog(isVisible)
    //</editor-fold>

    //<editor-fold desc="scope">
    override val parentScopeName: String = DI.SERVER_SCOPE

    /**
     * Router is fetched before the modules are installed, so it resolves from the parent server
     * scope and feeds FlowNavigationModule. Because of the singleton bindings, the presenter and
     * this fragment share one ListingWizard and one ListingDelegate.
     */
    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        val router = scope.getInstance(Router::class.java)
        val flowNavigationModule = FlowNavigationModule(router)
        val servicesModule = Module().apply {
            bind<PrimitiveWrapper<Int>>().toInstance(PrimitiveWrapper(listingId))
            bind<ListingMode>().toInstance(listingMode)
            bind<ListingWizard>().singleton()
            bind<ListingDelegate>().singleton()
        }
        scope.installModules(flowNavigationModule, servicesModule)
    }
    //</editor-fold>

    companion object {
        private const val ARG_LISTING_MODE = "arg listing mode"
        private const val ARG_LISTING_ID = "arg listing id"
        private const val ARG_AMAZING_LISTING_ID = "arg amazing listing id"

        /**
         * Example: newInstance(mode with ordinal 2, 15, true) stores 2, 15 and true, and the
         * getters later return values()[2], 15 and true.
         */
        fun newInstance(
            listingMode: ListingMode,
            listingId: Int,
            isAmazing: Boolean,
        ) = MinuteListingsContainerFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_LISTING_MODE, listingMode.ordinal)
                putInt(ARG_LISTING_ID, listingId)
                putBoolean(ARG_AMAZING_LISTING_ID, isAmazing)
            }
        }
    }
}
