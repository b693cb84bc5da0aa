/*
 * Builds the Retrofit client for WorldTimeApi. It reuses the injected OkHttpClient and Moshi but
 * takes its base URL from an Android string resource read through the Context. Each get() call
 * builds a new Retrofit and a new API proxy. The result is returned unwrapped, with no cache
 * layer.
 */
package com.zenratec.fatzoo.toothpick.provider;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.zenratec.fatzoo.R;

import com.zenratec.fatzoo.model.data.world_time.WorldTimeApi;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class WorldTimeProvider implements Provider<WorldTimeApi> {
    private final OkHttpClient okHttpClient;
    private final Moshi moshi;
    private final Context context;

    /**
     * The context is stored as given and is first used in get(), to read the base URL resource.
     */
    public WorldTimeProvider(OkHttpClient okHttpClient, Moshi moshi, Context context) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.okHttpClient = okHttpClient;
        this.moshi = moshi;
        this.context = context;
    }

    @Override
    public WorldTimeApi get() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        // The host is the setting world_time_url, unlike ServerApiProvider's ServerPath value.
        builder.baseUrl(context.getString(R.string.world_time_url));
        // This converter is not lenient, unlike the one in ServerApiProvider, so loosely formed
        // JSON from this host fails to parse.
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
        builder.addConverterFactory(converterFactory);
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        // Lets WorldTimeApi methods return RxJava 2 types such as Single or Observable.
        builder.addCallAdapterFactory(callAdapterFactory);
        Object create = builder.build().create(WorldTimeApi.class);
        // Checks the Kotlin non-null contract on the proxy before the cast; the message only
        // echoes the source expression.
        Intrinsics.checkNotNullExpressionValue(create, "Retrofit.Builder()\n     \u2026WorldTimeApi::class.java)");
        return (WorldTimeApi) create;
    }
}
