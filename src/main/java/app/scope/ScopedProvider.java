/*
 * Provider whose value comes from a Toothpick scope: bind looks up an instance by the clz and name
 * fields and stores it. After that, hasInstance reports true and getInstance returns the stored
 * value.
 */
package app.scope;

import toothpick.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedProvider<T> extends Provider<T> {
    public T instance;

    @Override // app.scope.Provider
    public T getInstance() {
        T current = this.instance;
        if (current != null) {
            return current;
        }
        // Reaching here means bind has not run, so this call always throws; the throw null after
        // it only ends the method for flow analysis.
        Intrinsics.throwUninitializedPropertyAccessException("instance");
        throw null;
    }

    @Override // app.scope.Provider
    public boolean hasInstance() {
        return this.instance != null;
    }

    @Override // app.scope.Provider
    public void bind(Scope scope) {
        Intrinsics.checkParameterIsNotNull(scope, "scope");
        // A null lookup result fails the check below with an exception rather than being stored.
        Object value = scope.getInstance(clz, name);
        Intrinsics.checkExpressionValueIsNotNull(value, "scope.getInstance(clz, name)");
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.instance = (T) value;
    }

    public ScopedProvider(Class<T> cls, String name) {
        super(cls, name, null);
        Intrinsics.checkParameterIsNotNull(cls, "clz");
    }
}
