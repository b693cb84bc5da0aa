/*
 * Hosts the notification flow as a container fragment whose child screens share a DI scope under
 * the server scope. When that scope is built, it installs flow navigation around the Router
 * resolved from the scope, and binds the agent flag from the arguments, wrapped in
 * PrimitiveWrapper, under the ISAgent qualifier. On first creation it shows the NotificationDialog
 * screen, and exit goes to the injected router.
 */
package com.zenratec.fatzoo.ui.notification

import android.os.Bundle
import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.extension.setLaunchScreen
import com.zenratec.fatzoo.toothpick.DI
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.toothpick.qualifier.ISAgent
import com.zenratec.fatzoo.ui.global.ContainerFlowFragment
import moxy.MvpView
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.delegate.inject

class NotificationFlowFragment : ContainerFlowFragment(), MvpView {

    override val parentScopeName = DI.SERVER_SCOPE

    private val router: Router by inject()

    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        val navigationModule = FlowNavigationModule(scope.getInstance(Router::class.java, null))
        val argumentsModule = module {
            // The Boolean is wrapped in PrimitiveWrapper before binding, and this wrapper is the
            // type that must be injected with the ISAgent qualifier.
            bind(PrimitiveWrapper::class)
                .withName(ISAgent::class)
                .toInstance(PrimitiveWrapper(isAgent))
        }
        scope.installModules(navigationModule, argumentsModule)
    }

    /**
     * Throws when there are no arguments; if the arguments exist but lack IS_AGENT,
     * Bundle.getBoolean returns false.
     */
    private val isAgent: Boolean
        get() = (arguments ?: throw NullPointerException("firstLaunch can not be null!")).getBoolean(IS_AGENT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scope.inject(this)
        // Children restored after recreation already hold the flow's state, so the dialog screen
        // is launched only when there are none.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.setLaunchScreen(Screens.Notification.NotificationDialog)
        }
    }

    override fun onExit() {
        router.exit()
    }

    companion object {

        private const val IS_AGENT = "is Agent"

        /**
         * Puts the flag under IS_AGENT, the key that isAgent reads when the scope binding is
         * built.
         */
        fun newInstance(isAgent: Boolean) = NotificationFlowFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_AGENT, isAgent)
            }
        }

    }

}
