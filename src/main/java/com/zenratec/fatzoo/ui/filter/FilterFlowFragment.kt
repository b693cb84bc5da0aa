/*
 * Hosts the filter flow as a container fragment. newInstance packs the filter id, mode, house
 * action and search-tab flag into arguments. The scope installer reads them back and binds them in
 * a child Toothpick scope opened under DI.SERVER_SCOPE, so screens inside the flow can inject
 * them. On first creation it launches the filter screen in its child fragment manager, and leaving
 * the flow exits through the injected router.
 */
package com.zenratec.fatzoo.ui.filter

import android.os.Bundle
import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.extension.setLaunchScreen
import com.zenratec.fatzoo.toothpick.DI
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.ui.global.ContainerFlowFragment
import com.zenratec.fatzoo.ui.global.entity.FilterMode
import moxy.MvpView
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.delegate.inject

class FilterFlowFragment : ContainerFlowFragment(), MvpView {

    override val parentScopeName = DI.SERVER_SCOPE
    /**
     * Runs against the parent scope. FlowNavigationModule gets the parent's Router. The argument
     * getters below are read here, so arguments must already be set, as newInstance does, before
     * the scope is built.
     */
    override val scopeModuleInstaller: (Scope) -> Scope = { parentScope ->
        parentScope.installModules(
            FlowNavigationModule(parentScope.getInstance(Router::class.java, null)),
            module {
                bind(PrimitiveWrapper::class).toInstance(PrimitiveWrapper(filterId))
                // The flag is bound as a String, so true becomes "true".
                bind(String::class).toInstance(isSearchTab.toString())
                bind(FilterMode::class).toInstance(filterMode)
                bind(HouseAction::class).toInstance(houseAction)
            }
        )
    }

    private val router: Router by inject()

    /**
     * Bundle.getInt yields 0 for an absent key, so the exception is thrown only when the arguments
     * bundle itself is null.
     */
    private val filterId: Int
        get() = arguments?.getInt(ARG_FILTER_ID)
            ?: throw IllegalArgumentException("You must provide filterId as parameter.")

    private val filterMode: FilterMode
        get() = FilterMode.values()[arguments?.getInt(ARG_FILTER_MODE)
            ?: throw IllegalArgumentException("You must provide filterMode as parameter.")]

    private val houseAction: HouseAction
        get() = HouseAction.values()[arguments?.getInt(ARG_HOUSE_ACTION)
            ?: throw IllegalArgumentException("You must provide houseAction as parameter.")]

    private val isSearchTab: Boolean
        get() = arguments?.getBoolean(ARG_SEARCH_TAB)
            ?: throw IllegalArgumentException("You must provide houseAction as parameter.")

    /**
     * Joins the filter id and mode, so id 5 gives "5_" followed by filterMode's string form.
     */
    override fun getFlowInfo(): String = "${filterId}_$filterMode"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scope.inject(this)

        with(childFragmentManager) {
            // Only an empty child manager gets the launch screen, so child fragments restored
            // after recreation are not replaced.
            if (fragments.isEmpty()) {
                navigator.setLaunchScreen(Screens.Main.SearchScreen.Filter)
            }
        }
    }

    override fun onExit() {
        router.exit()
    }

    companion object {
        private const val ARG_FILTER_ID = "arg filter set"
        private const val ARG_FILTER_MODE = "arg filter set mode"
        private const val ARG_HOUSE_ACTION = "arg house action"
        private const val ARG_SEARCH_TAB = "arg search tab"

        fun newInstance(
            filterMode: FilterMode,
            filterId: Int,
            houseAction: HouseAction,
            isSearchTab: Boolean
        ): FilterFlowFragment = FilterFlowFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_FILTER_ID, filterId)
                // Enums travel as ordinals and are decoded by the filterMode and houseAction
                // getters.
                putInt(ARG_FILTER_MODE, filterMode.ordinal)
                putInt(ARG_HOUSE_ACTION, houseAction.ordinal)
                putBoolean(ARG_SEARCH_TAB, isSearchTab)
            }
        }
    }

}
