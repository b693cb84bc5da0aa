/*
 * Toothpick factory that resolves OkHttpClient, Moshi and Context by class from the requesting
 * scope and builds a new WorldTimeProvider on each call. All annotation flags report false, so
 * Toothpick sees no scope, singleton or releasable annotation, and the target scope is the one
 * passed in.
 */
package com.zenratec.fatzoo.toothpick.provider;

import android.content.Context;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
      "unchecked", "rawtypes"
})
public final class WorldTimeProvider__Factory implements Factory<WorldTimeProvider> {
    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public WorldTimeProvider createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        OkHttpClient client = targetScope.getInstance(OkHttpClient.class);
        Moshi moshi = targetScope.getInstance(Moshi.class);
        // The scope must bind a Context, because WorldTimeProvider reads its base URL resource
        // from it.
        Context context = targetScope.getInstance(Context.class);

        WorldTimeProvider worldTimeProvider = new WorldTimeProvider(client, moshi, context);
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
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    ;
}
