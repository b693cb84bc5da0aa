/*
 * Hosts the appointment booking flow for one house and chat thread, both read from arguments that
 * newInstance sets. Its scope hangs under the server scope and installs flow navigation built on
 * the parent Router. The house id and thread id are bound there under their qualifiers for child
 * screens. On first creation it opens the book-appointment screen, and exiting goes through the
 * router.
 */
package com.zenratec.fatzoo.ui.appointment

import android.os.Bundle
import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.extension.setLaunchScreen
import com.zenratec.fatzoo.toothpick.DI
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.toothpick.qualifier.ChatThreadEntityID
import com.zenratec.fatzoo.toothpick.qualifier.HouseId
import com.zenratec.fatzoo.ui.global.ContainerFlowFragment
import toothpick.ktp.binding.bind
import moxy.MvpView
import toothpick.Scope
import toothpick.config.Module
import java.util.Objects
import app.scope.ScopedProvider
import toothpick.ktp.KTP

class AppointmentFlowFragment : ContainerFlowFragment(), MvpView {

    /**
     * The delegate is added to KTP.delegateNotifier's list for this fragment; the list is created
     * on first use.
     */
    private val router: Router by ScopedProvider<Router>(Router::class.java, null).also { delegate ->
        // keep the delegate in the notifier's list for this fragment
        val delegates = KTP.delegateNotifier.entries
        @Suppress("UNCHECKED_CAST")
        delegates.getOrPut(this) { ArrayList() }.add(delegate)
    }

    /**
     * Throws with the given message when arguments are null; a missing key yields Bundle's default
     * of 0.
     */
    val houseId: Int
        get() = Objects.requireNonNull<Bundle>(arguments, "HouseID can not be null!").getInt(ARG_HOUSE_ID)

    val threadEntityId: String
        get() = arguments?.getString(ARG_ENTITY_ID) ?: throw NullPointerException("EntityId can not be null!")

    /**
     * For house 12 and entity "abc" this gives "12_abc".
     */
    override fun getFlowInfo() = "${houseId}_${threadEntityId}"

    override val parentScopeName: String = DI.SERVER_SCOPE

    /**
     * Reads both argument getters, so arguments must be set before the scope is built; the Router
     * is taken from the scope to make the flow's navigation module.
     */
    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(
            FlowNavigationModule(scope.getInstance(Router::class.java, null)),
            Module().apply {
                bind(PrimitiveWrapper::class).withName(HouseId::class).toInstance(PrimitiveWrapper(houseId))
                bind(String::class).withName(ChatThreadEntityID::class).toInstance(threadEntityId)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scope.inject(this)

        // After recreation the fragment manager restores the child screens, so the launch screen
        // is pushed only when none exist.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.setLaunchScreen(Screens.Appointment.BookAppointment)
        }
    }

    override fun onExit() {
        router.exit()
    }

    companion object {
        private const val ARG_HOUSE_ID = "arg house id"
        private const val ARG_ENTITY_ID = "arg entity id"

        fun newInstance(houseId: Int, entityId: String) =
            AppointmentFlowFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_HOUSE_ID, houseId)
                    putString(ARG_ENTITY_ID, entityId)
                }
            }
    }
}
