/*
 * Holds one shared INSTANCE and three constant scope-name strings; the private constructor leaves
 * INSTANCE as the only instance.
 */
package com.zenratec.fatzoo.toothpick;

public final class DI {
    public static final DI INSTANCE = new DI();

    public static final String APP_SCOPE = "app scope";
    public static final String SERVER_SCOPE = "server scope";
    public static final String LAUNCHER_SCOPE = "launcher scope";

    private DI() {

    }
}
