package com.zenratec.fatzoo.ui.reset

import android.os.Bundle
import b.g.b.a.n_2
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.extension.setLaunchScreen
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.toothpick.qualifier.IsReset
import com.zenratec.fatzoo.ui.global.ContainerFlowFragment
import f.c.u.a.a
import moxy.MvpView
import p.g_2
import p.k.b_2
import app.scope.Provider
import app.scope.ScopedProvider
import toothpick.ktp.KTP

class ResetFlowFragment : ContainerFlowFragment(), MvpView {

    override val parentScopeName = "server scope"
    override val scopeModuleInstaller: (g_2) -> g_2 = {
        it.c(FlowNavigationModule(it.f(n_2::class.java, null)),
                b_2().apply {
                    // The flag is bound as the string "yes" or "no" under IsReset, so whatever
                    // reads it must compare against those exact strings.
                    val isResetId = if (isReset) "yes" else "no"
                    a.h(this, String::class)
                            .e(IsReset::class)
                            .c(isResetId)
                })
    }

    // Registered per fragment so the delegate is filled in on injection
    private val routerDelegate: Provider<n_2> = ScopedProvider<n_2>(n_2::class.java, null).also { delegate ->
        KTP.delegateNotifier.entries.getOrPut(this) { ArrayList() }.add(delegate)
    }
    private val router: n_2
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
     * Throws when the fragment was built without arguments; a missing key reads as false, which
     * means not a reset.
     */
    private val isReset: Boolean
        get() = (arguments ?: throw NullPointerException("Arguments must be not null!")).getBoolean(ARG_IS_RESET)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        scope.e(this)

        // The launch screen is set only while this list is empty, so child state already present
        // after recreation is not replaced.
        if (childFragmentManager.i().isEmpty()) {
            setLaunchScreen(navigator, Screens.Reset.Reset)
        }
    }

    override fun onExit() {
        router.exit()
    }

}
