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

/**
 * Maps ApiHouseOptions to and from a JSON object with one required key, "actions".
 */
public final class ApiHouseOptionsJsonAdapter extends l_2<ApiHouseOptions> {

    private final q.a options;
    private final l_2<ApiHouseAction> apiHouseActionAdapter;

    public ApiHouseOptionsJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        q.a of = q.a.a("actions");
        h_2.d(of, "JsonReader.Options.of(\"actions\")");
        this.options = of;
        l_2 apiHouseActionAdapter = moshi.d(
                ApiHouseAction.class,
                i_2.c,
                "actions"
        );
        h_2.d(apiHouseActionAdapter, "moshi.adapter(ApiHouseAc…a, emptySet(), \"actions\")");
        this.apiHouseActionAdapter = apiHouseActionAdapter;
    }

    @Override
    public ApiHouseOptions fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        ApiHouseAction action = null;
        while (reader.R()) {
            // "actions" is the only option, so only index 0 is read. Other non-negative indexes
            // are passed over, and -1 falls through to the two calls below.
            int index = reader.e0(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                action = this.apiHouseActionAdapter.fromJson(reader);
                // A null result for "actions" fails here, so it is reported apart from a missing
                // key.
                if (action == null) {
                    n_2 error = c_2.m("actions", "actions", reader);
                    h_2.d(error, "Util.unexpectedNull(\"actions\", \"actions\", reader)");
                    throw error;
                }
                continue;
            }
            reader.g0();
            reader.h0();
        }
        reader.j();
        // Still null means "actions" never appeared. A repeated key keeps the last value read.
        if (action == null) {
            n_2 error = c_2.g("actions", "actions", reader);
            h_2.d(error, "Util.missingProperty(\"actions\", \"actions\", reader)");
            throw error;
        }
        return new ApiHouseOptions(action);
    }

    @Override
    public void toJson(v writer, ApiHouseOptions options) {
        h_2.e(writer, "writer");
        // Null instances are refused, and each write emits exactly one "actions" field.
        Objects.requireNonNull(options, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.V("actions");
        this.apiHouseActionAdapter.toJson(writer, options.getActions());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(ApiHouseOptions)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ApiHouseOptions)";
    }
}
