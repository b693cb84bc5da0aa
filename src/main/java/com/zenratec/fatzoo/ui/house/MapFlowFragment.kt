/*
 * Hosts a fullscreen map flow. newInstance stores a position, an address and a circle flag in the
 * arguments. The scope installer reads them back and binds them next to a flow navigation module
 * made from the parent scope's router. onCreate injects the router and, on first creation only,
 * launches the fullscreen map screen with the same values. Every getter reads the arguments on
 * each call, so the arguments must exist before the scope is built.
 */
package com.zenratec.fatzoo.ui.house

import android.os.Bundle
import com.github.terrakok.cicerone.Router
import com.google.android.gms.maps.model.LatLng
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.extension.setLaunchScreen
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.toothpick.qualifier.IsCircleAllowed
import com.zenratec.fatzoo.toothpick.qualifier.MarkerAddress
import com.zenratec.fatzoo.ui.global.ContainerFlowFragment
import moxy.MvpView
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.delegate.inject

class MapFlowFragment : ContainerFlowFragment(), MvpView {

    override val parentScopeName = "server scope"

    override val scopeModuleInstaller: Scope.() -> Scope = {
        // The flow navigation is built on the parent scope's router
        val navigationModule = FlowNavigationModule(getInstance(Router::class.java, null))
        val bindingsModule = Module().apply {
            // The flag is wrapped and named with IsCircleAllowed, so it must be requested as
            // PrimitiveWrapper<Boolean> under that name.
            bind<PrimitiveWrapper<Boolean>>().withName(IsCircleAllowed::class).toInstance(PrimitiveWrapper(isCircleAllowed))
            // The position is bound without a name, so it is the single unqualified LatLng this
            // scope provides.
            bind<LatLng>().toInstance(getPosition())
            // The MarkerAddress qualifier is the name FullScreenMapPresenter reads the address by.
            bind<String>().withName(MarkerAddress::class).toInstance(getAddress())
        }
        installModules(navigationModule, bindingsModule)
    }

    private val router: Router by inject()

    /**
     * This is null when the arguments are null or the key is absent; getPosition turns that into
     * an exception.
     */
    @get:JvmName("positionOrNull")
    private val position: LatLng?
        get() = arguments?.getParcelable(ARG_LATLNG)

    @get:JvmName("addressOrNull")
    private val address: String?
        get() = arguments?.getString(ARG_ADDRESS)

    /**
     * Unlike the other values, this throws directly. getBoolean returns false for a missing key,
     * so only null arguments throw here.
     */
    internal val isCircleAllowed: Boolean
        get() = arguments?.getBoolean(ARG_CIRCLE) ?: throw NullPointerException("circle can not be null!")

    fun getPosition(): LatLng = position ?: throw NullPointerException("LatLng can not be null!")

    fun getAddress(): String = address ?: throw NullPointerException("Address can not be null!")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects the router from the scope; the delegate is empty until this runs.
        scope.inject(this)
        // An empty child manager means first creation; after recreation the restored map is kept
        // instead of being launched again.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.setLaunchScreen(Screens.Map.FullscreenMap(getPosition(), getAddress(), isCircleAllowed))
        }
    }

    /**
     * Leaves the flow through the injected router.
     */
    override fun onExit() {
        router.exit()
    }

    companion object {

        private const val ARG_LATLNG = "arg location"
        private const val ARG_ADDRESS = "arg address"
        private const val ARG_CIRCLE = "arg circle allowed"

        /**
         * This is the only shown code that writes the three argument keys; a plain constructor
         * leaves every getter throwing.
         */
        fun newInstance(position: LatLng, address: String, isCircleAllowed: Boolean): MapFlowFragment {
            val fragment = MapFlowFragment()
            val bundle = Bundle().apply {
                putParcelable(ARG_LATLNG, position)
                putString(ARG_ADDRESS, address)
                putBoolean(ARG_CIRCLE, isCircleAllowed)
            }
            fragment.arguments = bundle
            return fragment
        }

    }

}
