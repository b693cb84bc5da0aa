/*
 * Keeps one shared map of provider lists per owner, created once in the constructor and exposed as
 * a final field that callers read and update directly.
 */
package app.scope;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ScopeRegistry {
    // Providers grouped by their owner; weak keys let owners be collected.
    public final Map<Object, List<Provider<?>>> entries;

    public ScopeRegistry() {
        // The synchronizedMap wrapper serializes single get and put calls across threads, but
        // iterating over its views still requires holding the map's own lock.
        Map<Object, List<Provider<?>>> synchronizedMap = Collections.synchronizedMap(new WeakHashMap());
        Intrinsics.checkExpressionValueIsNotNull(synchronizedMap, "Collections.synchronizedMap(WeakHashMap())");
        this.entries = synchronizedMap;
    }
}
