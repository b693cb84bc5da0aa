/*
 * Stand-in for Toothpick KTP's scope extensions (toothpick.ktp.extension, not served).
 */
package toothpick.ktp.extension

import toothpick.Scope

inline fun <reified T : Any> Scope.getInstance(name: String? = null): T = getInstance(T::class.java, name)
