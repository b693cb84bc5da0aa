package com.zenratec.fatzoo.entity.api;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.util.Objects;

public final class ApiHouseActionJsonAdapter extends l_2<ApiHouseAction> {
    private final l_2<ApiHouseActionPost> apiHouseActionPostAdapter;
    private final q.a options;

    public ApiHouseActionJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        // The options match the JSON key "POST", while the nested adapter is requested under the
        // property name "post".
        q.a readerOptions = q.a.a(new String[]{"POST"});
        h_2.d(readerOptions, "JsonReader.Options.of(\"POST\")");
        this.options = readerOptions;
        l_2 adapter = moshi.d(ApiHouseActionPost.class, i_2.c, "post");
        h_2.d(adapter, "moshi.adapter(ApiHouseAc…java, emptySet(), \"post\")");
        this.apiHouseActionPostAdapter = adapter;
    }

    @Override
    public ApiHouseAction fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        ApiHouseActionPost apiHouseActionPost = null;
        while (reader.R()) {
            int index = reader.e0(this.options);
            if (index == -1) {
                reader.g0();
                reader.h0();
            } else if (index == 0 && (apiHouseActionPost = (ApiHouseActionPost) this.apiHouseActionPostAdapter.fromJson(reader)) == null) {
                // Errors name the property first and the JSON key second, so messages mention both
                // "post" and "POST".
                n_2 unexpectedNull = c_2.m("post", "POST", reader);
                h_2.d(unexpectedNull, "Util.unexpectedNull(\"pos…          \"POST\", reader)");
                throw unexpectedNull;
            }
        }
        reader.j();
        // Keys behave as in the other adapters: a missing key throws below, and a repeated key
        // keeps the last value read.
        if (apiHouseActionPost != null) {
            return new ApiHouseAction(apiHouseActionPost);
        }
        n_2 missingProperty = c_2.g("post", "POST", reader);
        h_2.d(missingProperty, "Util.missingProperty(\"post\", \"POST\", reader)");
        throw missingProperty;
    }

    @Override
    public void toJson(v writer, ApiHouseAction apiHouseAction) {
        h_2.e(writer, "writer");
        Objects.requireNonNull(apiHouseAction, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        // Writes under "POST", so the output reads back through this adapter.
        writer.V("POST");
        this.apiHouseActionPostAdapter.toJson(writer, apiHouseAction.getPost());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(ApiHouseAction)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ApiHouseAction)";
    }
}
