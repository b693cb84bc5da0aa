/*
 * Stand-in for Toothpick KTP's inject delegate base (not served), under the name the first
 * commit's own delegate pieces use: app.scope.ScopedProvider (the eager delegate) extends it and
 * app.scope.ScopeRegistry keeps the delegates of each object until its scope injects it
 * (toothpick.ktp.KTP).
 */
package app.scope;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;
import toothpick.Scope;

public abstract class Provider<T> {
    /** The bound type and its qualifier name (null when unnamed). */
    protected final Class<T> clz;
    protected final String name;

    protected Provider(Class<T> clz, String name, DefaultConstructorMarker marker) {
        this.clz = clz;
        this.name = name;
    }

    public abstract T getInstance();

    public abstract boolean hasInstance();

    /** Takes the instance from the scope that injects the delegate's owner. */
    public abstract void bind(Scope scope);

    /** The property delegate: `val x: T by inject()`. */
    public final T getValue(Object thisRef, KProperty<?> property) {
        return getInstance();
    }
}
