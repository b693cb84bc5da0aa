package com.zenratec.fatzoo.ui.search_chat

import android.os.Bundle
import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.Screens
import com.zenratec.fatzoo.extension.setLaunchScreen
import com.zenratec.fatzoo.toothpick.DI
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import com.zenratec.fatzoo.ui.global.ContainerFlowFragment
import moxy.MvpView
import toothpick.Scope
import toothpick.ktp.delegate.inject

/**
 * The chat search flow (Flow.SearchChat, started from the chat tab): one screen, the search over
 * the user's chats, under its own FlowRouter.
 */
class SearchChatFlowFragment : ContainerFlowFragment(), MvpView {

    override val parentScopeName = DI.SERVER_SCOPE

    override val scopeModuleInstaller: (Scope) -> Scope = { scope ->
        scope.installModules(FlowNavigationModule(scope.getInstance(Router::class.java)))
    }

    private val router: Router by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scope.inject(this)
        // A restored flow keeps its child screen.
        if (childFragmentManager.fragments.isEmpty()) {
            navigator.setLaunchScreen(Screens.SearchChat.SearchChat)
        }
    }

    override fun onExit() {
        router.exit()
    }
}
