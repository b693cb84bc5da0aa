/*
 * Builds the Retrofit-backed ServerApi for the main backend and wraps it in ServerApiWithCache
 * together with the agency, user and house-options caches. Callers therefore get the caching
 * wrapper, not the raw Retrofit proxy. The constructor takes the HTTP client, Moshi, the
 * ServerPath base URL and the caches from Toothpick and rejects nulls. get() then builds a new
 * Retrofit and a new wrapper on each call.
 */
package com.zenratec.fatzoo.toothpick.provider;

import com.squareup.moshi.Moshi;

import com.zenratec.fatzoo.model.data.cache.AgencyCache;
import com.zenratec.fatzoo.model.data.cache.ApiHouseOptionsCache;
import com.zenratec.fatzoo.model.data.cache.UserCache;
import com.zenratec.fatzoo.model.data.server.ServerApi;
import com.zenratec.fatzoo.model.data.server.ServerApiWithCache;
import com.zenratec.fatzoo.toothpick.qualifier.ServerPath;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ServerApiProvider implements Provider<ServerApi> {
    /**
     * The collaborators are final and are only read, in get().
     */
    private final OkHttpClient okHttpClient;
    private final Moshi moshi;
    private final String serverUrl;
    private final AgencyCache agencyCache;
    private final UserCache userCache;
    private final ApiHouseOptionsCache apiHouseOptionsCache;

    public ServerApiProvider(
            OkHttpClient okHttpClient,
            Moshi moshi,
            @ServerPath String serverUrl,
            AgencyCache agencyCache,
            UserCache userCache,
            ApiHouseOptionsCache apiHouseOptionsCache) {
        // Each check throws at once and names the parameter, so a null argument shows up at
        // construction rather than later inside get().
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(serverUrl, "serverUrl");
        Intrinsics.checkNotNullParameter(agencyCache, "agencyCache");
        Intrinsics.checkNotNullParameter(userCache, "userCache");
        Intrinsics.checkNotNullParameter(apiHouseOptionsCache, "apiHouseOptionsCache");
        this.okHttpClient = okHttpClient;
        this.moshi = moshi;
        this.serverUrl = serverUrl;
        this.agencyCache = agencyCache;
        this.userCache = userCache;
        this.apiHouseOptionsCache = apiHouseOptionsCache;
    }

    @Override
    public ServerApi get() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        builder.baseUrl(serverUrl);
        // asLenient lets the converter accept loosely formed JSON, such as unquoted names; the
        // converter in WorldTimeProvider is not lenient.
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi).asLenient();
        builder.addConverterFactory(converterFactory);
        // Lets ServerApi methods return RxJava 2 types such as Single or Observable instead of
        // Call.
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapterFactory);
        Object create = builder.build().create(ServerApi.class);
        // Checks the Kotlin non-null contract on the created proxy; the message only echoes the
        // source expression.
        Intrinsics.checkNotNullExpressionValue(create, "Retrofit.Builder()\n     \u2026te(ServerApi::class.java)");
        ServerApi api = (ServerApi) create;
        // Every request then goes through the wrapper, which holds the raw API and the three
        // caches.
        return new ServerApiWithCache(api, agencyCache, userCache, apiHouseOptionsCache);
    }
}
