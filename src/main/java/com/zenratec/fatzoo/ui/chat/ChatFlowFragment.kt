/*
 * Hosts the chat screens as a flow under the server scope and installs child-scope bindings for
 * them. newInstance stores the thread entity id and the appointment-dialog flag as arguments. The
 * scope module reads both back, binds them for injection, and adds flow navigation built from the
 * scope's Router. A fragment created without those arguments throws NullPointerException once the
 * bindings are installed. onCreate injects the router and opens the user chat only when no child
 * fragment exists, and exiting hands off to that router.
 */
package com.zenratec.fatzoo.ui.chat

import android.os.Bundle
import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.extension.setLaunchScreen
import com.zenratec.fatzoo.toothpick.DI
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.toothpick.qualifier.ChatThreadEntityID
import com.zenratec.fatzoo.ui.global.ContainerFlowFragment
import moxy.MvpView
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.delegate.inject

class ChatFlowFragment : ContainerFlowFragment(), MvpView {

    override val parentScopeName: String = DI.SERVER_SCOPE

    private val router: Router by inject()

    override val scopeModuleInstaller: (scope: Scope) -> Scope = { scope ->
        scope.installModules(
            FlowNavigationModule(scope.getInstance(Router::class.java, null)),
            module {
                // Binding the id as a String qualified by ChatThreadEntityID lets injected code
                // ask for it by that name rather than for any String.
                bind(String::class).withName(ChatThreadEntityID::class).toInstance(getThreadEntityId())
                bind(PrimitiveWrapper::class)
                    .toInstance(PrimitiveWrapper(shouldShowAppointmentDialog))
            })
    }

    companion object {
        private const val ARG_ENTITY_ID = "arg entity id"
        private const val ARG_SHOW_APPOINTMENT = "arg show appointment"

        /**
         * The appointment dialog flag defaults to false, so callers that only pass an id get no
         * dialog.
         */
        fun newInstance(entityId: String, shouldShowAppointmentDialog: Boolean = false): ChatFlowFragment =
            ChatFlowFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ENTITY_ID, entityId)
                    putBoolean(ARG_SHOW_APPOINTMENT, shouldShowAppointmentDialog)
                }
            }
    }

    /**
     * getBoolean returns false for a missing key, so this throws only when the arguments bundle
     * itself is null.
     */
    private val shouldShowAppointmentDialog: Boolean
        get() = arguments?.getBoolean(ARG_SHOW_APPOINTMENT) ?: throw NullPointerException(
            "Should show appointment arg can not be null!"
        )

    private fun getThreadEntityId(): String =
        arguments?.getString(ARG_ENTITY_ID) ?: throw NullPointerException("EntityId can not be null!")

    override fun getFlowInfo(): String = getThreadEntityId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scope.inject(this)
        // After recreation the child fragment manager already holds the restored screens, so the
        // launch screen is set only on a first start, which avoids stacking a second chat.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.setLaunchScreen(Screens.Chat.UserChat)
        }
    }

    /**
     * Uses the router injected by scope.inject in onCreate, so it is only valid after that call.
     */
    override fun onExit() = router.exit()
}
