/*
 * Stand-in for Toothpick KTP's binding DSL (toothpick.ktp.binding, not served): `module { }` and
 * `bind(X::class)…` over the served toothpick-runtime's Module and Binding. Only the members the
 * app calls.
 */
package toothpick.ktp.binding

import javax.inject.Provider
import kotlin.reflect.KClass
import toothpick.config.Binding
import toothpick.config.Module

fun module(bindings: Module.() -> Unit): Module = Module().apply(bindings)

fun <T : Any> Module.bind(key: KClass<T>): CanBeNamed<T> = CanBeNamed(bind(key.java))

inline fun <reified T : Any> Module.bind(): CanBeNamed<T> = bind(T::class)

open class CanBeBound<T : Any>(private val binding: Binding<T>.CanBeBound) {

    /** The type itself, made by its factory, once per scope. */
    fun singleton() {
        binding.singleton()
    }

    fun toInstance(instance: T) = binding.toInstance(instance)

    fun toProvider(providerClass: KClass<out Provider<out T>>) = CanProvideSingleton(binding.toProvider(providerClass.java))
}

class CanBeNamed<T : Any>(private val binding: Binding<T>.CanBeNamed) : CanBeBound<T>(binding) {

    /** Binds under a qualifier annotation's name, as the factories and `inject(X::class.java)` ask. */
    fun withName(annotationClass: KClass<out Annotation>) = CanBeBound(binding.withName(annotationClass.java))

    inline fun <reified A : Annotation> withName() = withName(A::class)
}

class CanProvideSingleton(private val binding: Binding<*>.CanProvideSingletonOrSingleton) {

    /** One instance from the provider for the scope, instead of one a request. */
    fun providesSingleton() {
        binding.providesSingleton()
    }
}
