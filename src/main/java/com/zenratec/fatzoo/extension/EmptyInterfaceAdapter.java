/*
 * Exposes one shared no-op interface adapter through INSTANCE, and the private constructor stops
 * other instances from being made.
 */
package com.zenratec.fatzoo.extension;

public final class EmptyInterfaceAdapter extends StubInterfaceAdapter {
    public static final EmptyInterfaceAdapter INSTANCE = new EmptyInterfaceAdapter();

    private EmptyInterfaceAdapter() {
    }
}
