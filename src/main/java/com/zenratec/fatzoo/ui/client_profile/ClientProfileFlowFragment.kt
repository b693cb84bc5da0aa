/*
 * Hosts the client profile flow as a container fragment whose child navigation opens on the
 * profile screen of one user. Its scope hangs under the server scope and gets flow navigation
 * built from the Router the scope already resolves, plus the user id bound as a String named by
 * UserID. onCreate then injects this fragment, so the scope must be set up by then.
 */
package com.zenratec.fatzoo.ui.client_profile

import android.os.Bundle
import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.extension.setLaunchScreen
import com.zenratec.fatzoo.toothpick.DI
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.toothpick.qualifier.UserID
import com.zenratec.fatzoo.ui.global.ContainerFlowFragment
import moxy.MvpView
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.delegate.inject
import toothpick.ktp.binding.module

class ClientProfileFlowFragment : ContainerFlowFragment(), MvpView {

    override val parentScopeName = DI.SERVER_SCOPE

    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(
            FlowNavigationModule(scope.getInstance(Router::class.java)),
            module {
                // The userId getter throws if the arguments lack the id, so a fragment not built
                // through newInstance fails here.
                bind(String::class).withName(UserID::class).toInstance(userId)
            }
        )
    }

    private val router: Router by inject()

    val userId: String
        get() = arguments?.getString(ARG_CLIENT_USER_ID) ?: throw NullPointerException("id can not be null!")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scope.inject(this)
        // Restored child fragments are left alone, so recreation does not stack a second profile
        // screen on top of them.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.setLaunchScreen(Screens.ClientProfile.ClientProfile)
        }
    }

    /**
     * Leaves the whole flow through the Router injected in onCreate.
     */
    override fun onExit() {
        router.exit()
    }

    companion object {
        private const val ARG_CLIENT_USER_ID = "arg client user id"

        /**
         * The userId getter reads the id only from these arguments.
         */
        fun newInstance(userId: String) = ClientProfileFlowFragment().apply {
            arguments = Bundle().apply { putString(ARG_CLIENT_USER_ID, userId) }
        }
    }
}
