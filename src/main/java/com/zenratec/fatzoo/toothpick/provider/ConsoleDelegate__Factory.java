package com.zenratec.fatzoo.toothpick.provider;

import p.a;
import p.g_2;

@SuppressWarnings({
      "unchecked", "rawtypes"
})
public final class ConsoleDelegate__Factory implements p.a<ConsoleDelegate> {
    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public ConsoleDelegate createInstance(g_2 scope) {
        ConsoleDelegate consoleDelegate = new ConsoleDelegate();
        return consoleDelegate;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    // The caller's scope is kept, as no scope annotation applies.
    @Override
    public g_2 getTargetScope(g_2 scope) {
        return scope;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    ;
}
