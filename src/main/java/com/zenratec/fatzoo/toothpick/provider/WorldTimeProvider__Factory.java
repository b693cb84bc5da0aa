package com.zenratec.fatzoo.toothpick.provider;

import b.l.a.z;

import k.e0;

import p.a;
import p.g_2;

@SuppressWarnings({
      "unchecked", "rawtypes"
})
public final class WorldTimeProvider__Factory implements p.a<WorldTimeProvider> {
    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public WorldTimeProvider createInstance(g_2 scope) {
        g_2 targetScope = getTargetScope(scope);
        e0 client = targetScope.b(e0.class);
        z moshi = targetScope.b(z.class);

        WorldTimeProvider worldTimeProvider = new WorldTimeProvider(client, moshi);
        return worldTimeProvider;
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
    public g_2 getTargetScope(g_2 scope) {
        return scope;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    ;
}
