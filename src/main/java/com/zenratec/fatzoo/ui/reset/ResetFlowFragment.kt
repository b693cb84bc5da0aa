/*
 * Hosts the reset-password flow as a container fragment whose child screens navigate inside it.
 * Its dependency scope hangs under the server scope and adds two bindings: flow-level navigation
 * built from the Router already available there, and a named String ("yes" or "no") for the reset
 * flag. The Router field is filled by a delegate registered at construction and resolved after
 * `onCreate` injects the scope. The first child screen is set only when no children exist yet, and
 * leaving the flow goes back through that Router.
 */
package com.zenratec.fatzoo.ui.reset

import android.os.Bundle
import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.extension.setLaunchScreen
import com.zenratec.fatzoo.toothpick.DI
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.toothpick.qualifier.IsReset
import com.zenratec.fatzoo.ui.global.ContainerFlowFragment
import toothpick.ktp.binding.bind
import moxy.MvpView
import toothpick.Scope
import toothpick.config.Module
import app.scope.Provider
import app.scope.ScopedProvider
import toothpick.ktp.KTP

class ResetFlowFragment : ContainerFlowFragment(), MvpView {

    override val parentScopeName = DI.SERVER_SCOPE
    /**
     * Reads `isReset` while the scope is built, so arguments must already be attached; for example
     * `newInstance(true)` binds "yes" and `newInstance(false)` binds "no".
     */
    override val scopeModuleInstaller: (Scope) -> Scope = {
        it.installModules(FlowNavigationModule(it.getInstance(Router::class.java, null)),
                Module().apply {
                    val isResetId = if (isReset) "yes" else "no"
                    bind(String::class)
                            .withName(IsReset::class)
                            .toInstance(isResetId)
                })
    }

    // Registered per fragment so the delegate is filled in on injection
    private val routerDelegate: Provider<Router> = ScopedProvider<Router>(Router::class.java, null).also { delegate ->
        KTP.delegateNotifier.entries.getOrPut(this) { ArrayList() }.add(delegate)
    }
    /**
     * Resolves through the delegate on each access, so it is usable only after
     * `scope.inject(this)` in `onCreate`.
     */
    private val router: Router
        get() = routerDelegate.getValue(this, ::router)

    companion object {

        private const val ARG_IS_RESET = "arg is reset password"

        fun newInstance(isReset: Boolean): com.zenratec.fatzoo.ui.reset.ResetFlowFragment {
            val fragment = com.zenratec.fatzoo.ui.reset.ResetFlowFragment()
            val args = Bundle()

            args.putBoolean(ARG_IS_RESET, isReset)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Throws when no arguments are attached; a Bundle without the key yields `false`.
     */
    private val isReset: Boolean
        get() = (arguments ?: throw NullPointerException("Arguments must be not null!")).getBoolean(ARG_IS_RESET)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        scope.inject(this)

        // After recreation the restored child fragments are kept, so the launch screen is not
        // pushed on top of them again.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.setLaunchScreen(Screens.Reset.Reset)
        }
    }

    override fun onExit() {
        router.exit()
    }

}
