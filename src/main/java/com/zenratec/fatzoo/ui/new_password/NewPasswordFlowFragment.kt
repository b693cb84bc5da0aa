/*
 * Hosts the new-password flow as a container fragment whose child screens share a DI scope under
 * the server scope. When that scope is built, it installs flow navigation around the Router
 * resolved from the scope, and binds the phone number from the fragment arguments under the Phone
 * qualifier so child screens can inject it. On first creation the fragment shows the NewPassword
 * screen, and exiting the flow is delegated to the injected router.
 */
package com.zenratec.fatzoo.ui.new_password

import android.os.Bundle
import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.extension.setLaunchScreen
import com.zenratec.fatzoo.toothpick.DI
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.toothpick.qualifier.Phone
import com.zenratec.fatzoo.ui.global.ContainerFlowFragment
import moxy.MvpView
import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.delegate.inject

class NewPasswordFlowFragment : ContainerFlowFragment(), MvpView {

    override val parentScopeName = DI.SERVER_SCOPE

    private val router: Router by inject()

    /**
     * Runs when the flow scope is built, so the arguments must already be set (newInstance does
     * this), or reading phone throws.
     */
    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        val navigationModule = FlowNavigationModule(scope.getInstance(Router::class.java, null))
        val argumentsModule = module {
            bind(String::class).withName(Phone::class).toInstance(phone)
        }
        scope.installModules(navigationModule, argumentsModule)
    }

    /**
     * Read from arguments on every access rather than cached, and throws if either the arguments
     * or the ARG_PHONE entry are missing.
     */
    private val phone: String
        get() = arguments?.getString(ARG_PHONE)
            ?: throw NullPointerException("Arguments must be not null!")

    override fun getFlowInfo(): String
        = phone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scope.inject(this)
        // After recreation the fragment manager restores the child fragments, so the launch screen
        // is set only when none exist, to avoid stacking a second copy.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.setLaunchScreen(Screens.NewPassword.NewPassword)
        }
    }

    override fun onExit() {
        router.exit()
    }

    companion object {
        private const val ARG_PHONE = "arg phone"

        /**
         * This is the only shown way to supply ARG_PHONE, which the scope binding and getFlowInfo
         * both depend on.
         */
        fun newInstance(phone: String): NewPasswordFlowFragment {
            return NewPasswordFlowFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PHONE, phone)
                }
            }
        }
    }

}
