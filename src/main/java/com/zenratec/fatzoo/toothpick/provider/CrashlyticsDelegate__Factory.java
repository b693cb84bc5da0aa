package com.zenratec.fatzoo.toothpick.provider;

import p.a;
import p.g_2;

@SuppressWarnings({
      "unchecked", "rawtypes"
})
public final class CrashlyticsDelegate__Factory implements p.a<CrashlyticsDelegate> {
    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public CrashlyticsDelegate createInstance(g_2 scope) {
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

    // The scope passed in is returned unchanged; nothing is resolved from it.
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
