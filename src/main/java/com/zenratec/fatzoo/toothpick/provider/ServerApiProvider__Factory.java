/*
 * Toothpick factory that resolves the six constructor arguments of ServerApiProvider from the
 * requesting scope and builds a new provider on each call. Five arguments are looked up by class
 * alone. The String is looked up under the ServerPath qualifier's full name, so it must be bound
 * under that name. All annotation flags report false, so Toothpick sees no scope, singleton or
 * releasable annotation.
 */
package com.zenratec.fatzoo.toothpick.provider;

import com.squareup.moshi.Moshi;

import com.zenratec.fatzoo.model.data.cache.AgencyCache;
import com.zenratec.fatzoo.model.data.cache.ApiHouseOptionsCache;
import com.zenratec.fatzoo.model.data.cache.UserCache;

import okhttp3.OkHttpClient;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
      "unchecked", "rawtypes"
})
public final class ServerApiProvider__Factory implements Factory<ServerApiProvider> {
    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public ServerApiProvider createInstance(Scope scope) {
        // getTargetScope returns its argument, so every lookup below goes to the scope that asked
        // for the provider.
        Scope targetScope = getTargetScope(scope);
        OkHttpClient client = targetScope.getInstance(OkHttpClient.class);
        Moshi moshi = targetScope.getInstance(Moshi.class);
        String serverPath = targetScope.getInstance(String.class, "com.zenratec.fatzoo.toothpick.qualifier.ServerPath");
        AgencyCache agencyCache = targetScope.getInstance(AgencyCache.class);
        UserCache userCache = targetScope.getInstance(UserCache.class);
        ApiHouseOptionsCache apiHouseOptionsCache = targetScope.getInstance(ApiHouseOptionsCache.class);

        // The argument order must match the constructor: client, moshi and serverPath, then the
        // agency, user and house-options caches.
        ServerApiProvider serverApiProvider = new ServerApiProvider(client, moshi, serverPath, agencyCache, userCache, apiHouseOptionsCache);
        return serverApiProvider;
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
