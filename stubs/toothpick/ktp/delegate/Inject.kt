/*
 * Stand-in for Toothpick KTP's property delegates (toothpick.ktp.delegate, not served):
 * `val x: T by inject()` registers an app.scope.ScopedProvider for its owner in
 * KTP.delegateNotifier; the KTP scope that injects the owner binds it.
 */
package toothpick.ktp.delegate

import app.scope.Provider
import app.scope.ScopedProvider
import toothpick.ktp.KTP

inline fun <reified T : Any> Any.inject(name: Class<out Annotation>? = null): Provider<T> =
    registerDelegate(this, ScopedProvider(T::class.java, name?.canonicalName))

@PublishedApi
internal fun <T : Any> registerDelegate(owner: Any, delegate: Provider<T>): Provider<T> {
    val delegates = KTP.delegateNotifier.entries
    synchronized(delegates) { delegates.getOrPut(owner) { ArrayList() }.add(delegate) }
    return delegate
}
