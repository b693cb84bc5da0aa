package com.zenratec.fatzoo.ui.house

import com.github.terrakok.cicerone.Router
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import toothpick.Scope
import toothpick.config.Module

class PushHouseDetailsFragmentScopeInstaller(val fragment: PushHouseDetailsFragment) : (Scope) -> Scope {
    /**
     * Router must already resolve from this scope; it is fetched before the modules install.
     */
    override fun invoke(scope: Scope): Scope = scope.installModules(
        FlowNavigationModule(scope.getInstance(Router::class.java, null)),
        Module().apply(PushHouseDetailsFragmentModuleBindings(this))
    )
}
