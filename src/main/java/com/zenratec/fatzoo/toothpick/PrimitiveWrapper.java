/*
 * Holds one final value of any type, so a module can bind that value as an object.
 */
package com.zenratec.fatzoo.toothpick;

public final class PrimitiveWrapper<T> {
    private final T value;

    public final T getValue() {
        return value;
    }

    public PrimitiveWrapper(T value) {
        this.value = value;
    }
}
