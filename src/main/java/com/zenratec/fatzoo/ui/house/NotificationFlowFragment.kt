/*
 * Hosts the house-details flow opened from a notification. The arguments hold a house id, a
 * HouseMode ordinal and a HouseInfo, and the scope installer binds them beside a flow navigation
 * module built on the parent scope's router. onCreate injects the router and, if no child fragment
 * exists yet, launches the notification variant of the details screen. All values are decoded from
 * the arguments on each access and throw when the arguments are missing.
 */
package com.zenratec.fatzoo.ui.house

import android.os.Bundle
import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.extension.setLaunchScreen
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.toothpick.qualifier.HouseId
import com.zenratec.fatzoo.ui.global.ContainerFlowFragment
import com.zenratec.fatzoo.ui.global.entity.HouseInfo
import com.zenratec.fatzoo.ui.global.entity.HouseMode
import moxy.MvpView
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.delegate.inject

class NotificationFlowFragment : ContainerFlowFragment(), MvpView {

    override val parentScopeName = "server scope"

    override val scopeModuleInstaller: Scope.() -> Scope = {
        // The flow navigation is built on the parent scope's router
        val navigationModule = FlowNavigationModule(getInstance(Router::class.java, null))
        val bindingsModule = Module().apply {
            // The HouseId qualifier names this wrapped Int, so consumers resolve it by that name,
            // not by type alone.
            bind<PrimitiveWrapper<Int>>().withName(HouseId::class).toInstance(PrimitiveWrapper(getHouseId()))
            bind<HouseMode>().toInstance(getHouseMode())
            bind<HouseInfo>().toInstance(getHouseInfo())
        }
        installModules(navigationModule, bindingsModule)
    }

    private val router: Router by inject()

    /**
     * Returns the id as text, e.g. 7 becomes "7"; it never returns null despite the nullable type.
     */
    override fun getFlowInfo(): String? =
        getHouseId().toString()

    /**
     * Bundle.getInt yields 0 for a missing key, so this is null only when no arguments are set.
     */
    private val houseId: Int?
        get() = arguments?.getInt(ARG_HOUSE_ID)

    @get:JvmName("houseInfoOrNull")
    private val houseInfo: HouseInfo?
        get() = arguments?.getParcelable(ARG_HOUSE_INFO)

    /**
     * The ordinal round-trip ties stored bundles to the declaration order of HouseMode; ordinal 0
     * is also what a missing key yields, and an ordinal past the end throws.
     */
    @get:JvmName("houseModeOrNull")
    private val houseMode: HouseMode?
        get() = arguments?.getInt(ARG_HOUSE_MODE)?.let { HouseMode.values()[it] }

    /**
     * A null value becomes a NullPointerException with a message, which surfaces during scope
     * setup or onCreate for a fragment made without newInstance.
     */
    fun getHouseId(): Int = houseId ?: throw NullPointerException("HouseId can not be null!")

    fun getHouseInfo(): HouseInfo = houseInfo ?: throw NullPointerException("houseInfo can not be null!")

    fun getHouseMode(): HouseMode = houseMode ?: throw NullPointerException("houseMode can not be null!")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The router delegate is usable only after this injection.
        scope.inject(this)
        // This check prevents pushing a second details screen when the fragment is recreated with
        // its children restored.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.setLaunchScreen(Screens.House.NotificationHouseDetails(getHouseId(), getHouseMode(), getHouseInfo()))
        }
    }

    override fun onExit() {
        router.exit()
    }

    companion object {

        private const val ARG_HOUSE_ID = "arg house id"
        private const val ARG_HOUSE_INFO = "arg house info"
        private const val ARG_HOUSE_MODE = "arg house mode"

        /**
         * Writes the three argument keys; the mode is stored as an ordinal, not as a Parcelable.
         */
        fun newInstance(houseId: Int, houseMode: HouseMode, previewHouseInfo: HouseInfo): NotificationFlowFragment {
            val fragment = NotificationFlowFragment()
            val bundle = Bundle().apply {
                putInt(ARG_HOUSE_ID, houseId)
                putInt(ARG_HOUSE_MODE, houseMode.ordinal)
                putParcelable(ARG_HOUSE_INFO, previewHouseInfo)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
