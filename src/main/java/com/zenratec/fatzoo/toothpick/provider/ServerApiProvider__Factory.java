package com.zenratec.fatzoo.toothpick.provider;

import b.l.a.z;

import com.zenratec.fatzoo.model.data.cache.AgencyCache;
import com.zenratec.fatzoo.model.data.cache.ApiHouseOptionsCache;
import com.zenratec.fatzoo.model.data.cache.UserCache;

import k.e0;

import p.a;
import p.g_2;

@SuppressWarnings({
      "unchecked", "rawtypes"
})
public final class ServerApiProvider__Factory implements p.a<ServerApiProvider> {
    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public ServerApiProvider createInstance(g_2 scope) {
        g_2 targetScope = getTargetScope(scope);
        e0 client = targetScope.b(e0.class);
        z moshi = targetScope.b(z.class);
        // Only this String is looked up with a qualifier. The name must match the ServerPath
        // annotation's full name, or the URL binding is missed.
        String serverPath = targetScope.f(String.class, "com.zenratec.fatzoo.toothpick.qualifier.ServerPath");
        AgencyCache agencyCache = targetScope.b(AgencyCache.class);
        UserCache userCache = targetScope.b(UserCache.class);
        ApiHouseOptionsCache apiHouseOptionsCache = targetScope.b(ApiHouseOptionsCache.class);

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
    public g_2 getTargetScope(g_2 scope) {
        return scope;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    ;
}
