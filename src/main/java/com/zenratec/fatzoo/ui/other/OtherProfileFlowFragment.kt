/*
 * Hosts a nested navigation flow that shows another user's profile, started on a given profile id
 * with a first-launch flag. newInstance stores both values in the fragment arguments, and the id
 * and firstLaunch getters read them back on every access. The scope installer binds those values
 * under the UserID and FirstLaunch qualifiers, next to a FlowNavigationModule, for screens inside
 * the flow. onCreate injects the router from that scope, and onExit hands leaving the flow to it.
 */
package com.zenratec.fatzoo.ui.other

import android.os.Bundle

import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.extension.setLaunchScreen
import com.zenratec.fatzoo.toothpick.DI
import com.zenratec.fatzoo.toothpick.PrimitiveWrapper
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.toothpick.qualifier.FirstLaunch
import com.zenratec.fatzoo.toothpick.qualifier.UserID
import com.zenratec.fatzoo.ui.global.ContainerFlowFragment

import toothpick.Scope
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import toothpick.ktp.delegate.inject
import toothpick.ktp.extension.getInstance

import moxy.MvpView

import java.util.Objects

class OtherProfileFlowFragment : ContainerFlowFragment(), MvpView {

    companion object {
        private const val ARG_OTHER_PROFILE_ID = "arg other profile id"
        private const val ARG_FIRST_LAUNCH = "arg first launch"

        fun newInstance(id: String, firstLaunch: Boolean): OtherProfileFlowFragment {
            return OtherProfileFlowFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_OTHER_PROFILE_ID, id)
                    putBoolean(ARG_FIRST_LAUNCH, firstLaunch)
                }
            }
        }
    }

    /**
     * Throws if the arguments bundle or the id string is missing, so the fragment must be built
     * through newInstance.
     */
    private val id get() = arguments?.getString(ARG_OTHER_PROFILE_ID) ?: throw NullPointerException("id can not be null!")

    /**
     * Throws only when the arguments bundle itself is null. A missing key reads as false.
     */
    private val firstLaunch get() = Objects.requireNonNull(arguments, "firstLaunch can not be null!")!!.getBoolean(ARG_FIRST_LAUNCH)

    private val router: Router by inject()

    override val parentScopeName: String = DI.SERVER_SCOPE

    /**
     * Runs when the scope is built and reads both argument getters, so the arguments must already
     * be set by then.
     */
    override val scopeModuleInstaller: Scope.() -> Scope = {
        installModules(
                FlowNavigationModule(getInstance()),
                module {
                    bind<String>().withName<UserID>().toInstance(id)
                    bind<PrimitiveWrapper<Boolean>>().withName<FirstLaunch>().toInstance(PrimitiveWrapper(firstLaunch))
                }
        )
    }

    /**
     * Joins both arguments, so id "42" with firstLaunch true gives "42_true".
     */
    override fun getFlowInfo(): String = id + "_" + firstLaunch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills the router delegate, so onExit can only run after this.
        scope.inject(this)

        // Sets the first screen only on a fresh start. After a restore, the child fragments are
        // already back and keep their stack.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.setLaunchScreen(Screens.OtherProfile.Profile)
        }
    }

    override fun onExit() {
        router.exit()
    }
}
