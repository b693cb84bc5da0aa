/*
 * Stand-in for Toothpick KTP (toothpick.ktp, not served): the Kotlin entry point to the scopes.
 * Scopes are the served toothpick-runtime's; a scope opened here also hands an injected object's
 * `by inject()` delegates (app.scope.ScopedProvider, kept in app.scope.ScopeRegistry) their
 * instances. Only the members the app calls.
 */
package toothpick.ktp

import app.scope.ScopeRegistry
import toothpick.Scope
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.configuration.Configuration

object KTP {

    /** The `by inject()` delegates of each object, bound when the object is injected. */
    @JvmField
    val delegateNotifier = ScopeRegistry()

    @JvmStatic
    fun openScope(name: Any): Scope = KTPScope(Toothpick.openScope(name))

    @JvmStatic
    fun openScopes(vararg names: Any): Scope = KTPScope(Toothpick.openScopes(*names))

    @JvmStatic
    fun isScopeOpen(name: Any): Boolean = Toothpick.isScopeOpen(name)

    @JvmStatic
    fun closeScope(name: Any) = Toothpick.closeScope(name)

    @JvmStatic
    fun setConfiguration(configuration: Configuration) = Toothpick.setConfiguration(configuration)
}

/** A toothpick scope whose inject also binds the object's registered delegates. */
private class KTPScope(private val scope: Scope) : Scope by scope {

    override fun installModules(vararg modules: Module): Scope = apply { scope.installModules(*modules) }

    override fun inject(obj: Any) {
        scope.inject(obj)
        val delegates = KTP.delegateNotifier.entries
        synchronized(delegates) { delegates[obj]?.toList() }?.forEach { it.bind(this) }
    }
}
