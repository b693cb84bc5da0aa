package com.zenratec.fatzoo.toothpick.provider;

import b.l.a.z;

import com.zenratec.fatzoo.model.data.cache.AgencyCache;
import com.zenratec.fatzoo.model.data.cache.ApiHouseOptionsCache;
import com.zenratec.fatzoo.model.data.cache.UserCache;
import com.zenratec.fatzoo.model.data.server.ServerApi;
import com.zenratec.fatzoo.model.data.server.ServerApiWithCache;
import com.zenratec.fatzoo.toothpick.qualifier.ServerPath;

import g.a.a;

import h.r.c.h_2;

import java.util.Objects;

import k.e0;

import n.a0.a.g_2;
import n.v;

/**
 * Builds a Retrofit ServerApi over the injected client and Moshi, then hands out only the
 * ServerApiWithCache wrapper around it.
 */
public final class ServerApiProvider implements a<ServerApi> {
    private final e0 okHttpClient;
    private final z moshi;
    private final String serverUrl;
    private final AgencyCache agencyCache;
    private final UserCache userCache;
    private final ApiHouseOptionsCache apiHouseOptionsCache;

    /**
     * serverUrl is bound through the ServerPath qualifier, so an unqualified String binding is not
     * the one injected here.
     */
    public ServerApiProvider(
            e0 okHttpClient,
            z moshi,
            @ServerPath String serverUrl,
            AgencyCache agencyCache,
            UserCache userCache,
            ApiHouseOptionsCache apiHouseOptionsCache) {
        h_2.e(okHttpClient, "okHttpClient");
        h_2.e(moshi, "moshi");
        h_2.e(serverUrl, "serverUrl");
        h_2.e(agencyCache, "agencyCache");
        h_2.e(userCache, "userCache");
        h_2.e(apiHouseOptionsCache, "apiHouseOptionsCache");
        this.okHttpClient = okHttpClient;
        this.moshi = moshi;
        this.serverUrl = serverUrl;
        this.agencyCache = agencyCache;
        this.userCache = userCache;
        this.apiHouseOptionsCache = apiHouseOptionsCache;
    }

    @Override
    public ServerApi get() {
        v.b_2 builder = new v.b_2();
        Objects.requireNonNull(okHttpClient, "client == null");
        builder.b = okHttpClient;
        builder.a(serverUrl);
        Objects.requireNonNull(moshi, "moshi == null");
        // The first flag here is true, while WorldTimeProvider passes false; the two converter
        // setups are separate.
        n.b0.a.a converterFactory = new n.b0.a.a(moshi, true, false, false);
        builder.d.add(converterFactory);
        g_2 callAdapterFactory = new g_2(null, false);
        builder.e.add(callAdapterFactory);
        // A new Retrofit instance and service are built on every get call.
        Object create = builder.b().b(ServerApi.class);
        h_2.d(create, "Retrofit.Builder()\n     \u2026te(ServerApi::class.java)");
        ServerApi api = (ServerApi) create;
        // Callers always get the caching wrapper, never the raw Retrofit service.
        return new ServerApiWithCache(api, agencyCache, userCache, apiHouseOptionsCache);
    }
}
