package com.zenratec.fatzoo.toothpick.provider;

import b.l.a.z;

import com.zenratec.fatzoo.model.data.world_time.WorldTimeApi;

import g.a.a;

import h.r.c.h_2;

import java.util.Objects;

import k.e0;

import n.a0.a.g_2;
import n.v;

public final class WorldTimeProvider implements a<WorldTimeApi> {
    private final e0 okHttpClient;
    private final z moshi;

    public WorldTimeProvider(e0 okHttpClient, z moshi) {
        h_2.e(okHttpClient, "okHttpClient");
        h_2.e(moshi, "moshi");
        this.okHttpClient = okHttpClient;
        this.moshi = moshi;
    }

    @Override
    public WorldTimeApi get() {
        v.b_2 builder = new v.b_2();
        Objects.requireNonNull(okHttpClient, "client == null");
        builder.b = okHttpClient;
        // The host is fixed here rather than injected, unlike ServerApiProvider's ServerPath
        // value.
        builder.a("https://google.com/");
        Objects.requireNonNull(moshi, "moshi == null");
        n.b0.a.a converterFactory = new n.b0.a.a(moshi, false, false, false);
        builder.d.add(converterFactory);
        g_2 callAdapterFactory = new g_2(null, false);
        builder.e.add(callAdapterFactory);
        Object create = builder.b().b(WorldTimeApi.class);
        h_2.d(create, "Retrofit.Builder()\n     \u2026WorldTimeApi::class.java)");
        // The service is returned unwrapped; no caching layer applies, unlike ServerApi.
        return (WorldTimeApi) create;
    }
}
