/*
 * Toothpick factory that builds ConsoleDelegate providers. The provider has no dependencies, so
 * createInstance ignores the scope and returns a new object on each call. Every annotation flag
 * reports false, so Toothpick sees no scope, singleton or releasable annotation on this class.
 */
package com.zenratec.fatzoo.toothpick.provider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
      "unchecked", "rawtypes"
})
public final class ConsoleDelegate__Factory implements Factory<ConsoleDelegate> {
    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public ConsoleDelegate createInstance(Scope scope) {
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

    @Override
    public Scope getTargetScope(Scope scope) {
        // With no scope annotation, the target is simply the scope that asked for the instance.
        return scope;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    ;
}
