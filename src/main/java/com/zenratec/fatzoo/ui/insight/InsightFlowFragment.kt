/*
 * Runs the insight flow as a container fragment for one house and one statistic type. newInstance
 * stores the house id and the type's ordinal in the arguments bundle, and the getters read them
 * back so the scope installer can bind both into this flow's DI scope. That scope sits under the
 * server scope and also gets a flow navigation module built from the parent scope's router.
 * onCreate injects the router from that scope and opens the insight screen, and leaving the flow
 * is handed to that router.
 */
package com.zenratec.fatzoo.ui.insight

import android.os.Bundle

import com.github.terrakok.cicerone.Router

import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.entity.HouseStatisticType
import com.zenratec.fatzoo.extension.setLaunchScreen
import com.zenratec.fatzoo.toothpick.DI
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.toothpick.qualifier.HouseId
import com.zenratec.fatzoo.ui.global.ContainerFlowFragment

import java.util.Objects

import moxy.MvpView

import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.delegate.inject

class InsightFlowFragment : ContainerFlowFragment(), MvpView {

    companion object {
        private const val ARG_HOUSE_ID = "arg house id"
        private const val ARG_HOUSE_STATISTIC_TYPE = "arg house statistic type"

        fun newInstance(houseId: Int, houseStatisticType: HouseStatisticType): InsightFlowFragment =
            InsightFlowFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_HOUSE_ID, houseId)
                    // The enum is saved as its ordinal, so the houseStatisticType getter must
                    // index values() in the same constant order.
                    putInt(ARG_HOUSE_STATISTIC_TYPE, houseStatisticType.ordinal)
                }
            }
    }

    override val parentScopeName: String = DI.SERVER_SCOPE

    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(
            FlowNavigationModule(scope.getInstance(Router::class.java, null)),
            module {
                // The id is wrapped and named with the HouseId qualifier, so consumers ask for
                // that qualified binding rather than a bare Int.
                bind<PrimitiveWrapper<Int>>().withName(HouseId::class).toInstance(PrimitiveWrapper(houseId))
                bind<HouseStatisticType>().toInstance(houseStatisticType)
            }
        )
    }

    private val router: Router by inject()

    /**
     * Reads the bundle on every access and throws if arguments is null, for example when the
     * fragment was not built through newInstance.
     */
    private val houseId: Int
        get() = Objects.requireNonNull<Bundle>(arguments, "Arguments can not be null!").getInt(ARG_HOUSE_ID)

    /**
     * Turns the stored ordinal back into the constant, e.g. a saved 1 yields values()[1]. An
     * ordinal outside the range throws.
     */
    private val houseStatisticType: HouseStatisticType
        get() = HouseStatisticType.values()[
            Objects.requireNonNull<Bundle>(arguments, "Arguments can not be null!").getInt(ARG_HOUSE_STATISTIC_TYPE)
        ]

    override fun onExit() = router.exit()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected router field is only usable after this call.
        scope.inject(this)
        // Child fragments restored after recreation already exist, so the launch screen is only
        // set on a fresh start.
        if (childFragmentManager.fragments.isEmpty()) navigator.setLaunchScreen(Screens.Insight.Insight)
    }
}
