/*
 * Toothpick factory that builds CrashlyticsDelegate providers. The provider needs no injected
 * values, so createInstance ignores the scope and returns a new object on each call. All
 * annotation flags report false, so Toothpick sees no scope, singleton or releasable annotation on
 * this class.
 */
package com.zenratec.fatzoo.toothpick.provider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
      "unchecked", "rawtypes"
})
public final class CrashlyticsDelegate__Factory implements Factory<CrashlyticsDelegate> {
    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public CrashlyticsDelegate createInstance(Scope scope) {
        CrashlyticsDelegate crashlyticsDelegate = new CrashlyticsDelegate();
        return crashlyticsDelegate;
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
        // With no scope annotation, the target is simply the requesting scope.
        return scope;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    ;
}
