package com.zenratec.fatzoo.ui.house

import b.g.b.a.n
import com.zenratec.fatzoo.toothpick.module.FlowNavigationModule
import p.Scope
import p.k.Module

class PushHouseDetailsFragmentScopeInstaller(val fragment: PushHouseDetailsFragment) : (Scope) -> Scope {
    /**
     * n must already resolve from this scope; it is fetched before the modules install.
     */
    override fun invoke(scope: Scope): Scope = scope.installModules(
        FlowNavigationModule(scope.getInstance(n::class.java, null)),
        Module().apply(PushHouseDetailsFragmentModuleBindings(this))
    )
}
