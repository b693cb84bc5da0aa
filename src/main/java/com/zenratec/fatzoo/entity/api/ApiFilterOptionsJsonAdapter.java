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
 * Maps ApiFilterOptions to a JSON object with the single key "actions". filterHouseTypes is
 * rebuilt by the constructor rather than read.
 */
public final class ApiFilterOptionsJsonAdapter extends l_2<ApiFilterOptions> {
    private final l_2<ApiFilterAction> apiFilterActionAdapter;
    private final q.a options;

    public ApiFilterOptionsJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        q.a readerOptions = q.a.a(new String[]{"actions"});
        h_2.d(readerOptions, "JsonReader.Options.of(\"actions\")");
        this.options = readerOptions;
        l_2 adapter = moshi.d(ApiFilterAction.class, i_2.c, "actions");
        h_2.d(adapter, "moshi.adapter(ApiFilterA…a, emptySet(), \"actions\")");
        this.apiFilterActionAdapter = adapter;
    }

    @Override
    public ApiFilterOptions fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        ApiFilterAction apiFilterAction = null;
        while (reader.R()) {
            int index = reader.e0(this.options);
            if (index == -1) {
                reader.g0();
                reader.h0();
            } else if (index == 0 && (apiFilterAction = (ApiFilterAction) this.apiFilterActionAdapter.fromJson(reader)) == null) {
                n_2 unexpectedNull = c_2.m("actions", "actions", reader);
                h_2.d(unexpectedNull, "Util.unexpectedNull(\"actions\", \"actions\", reader)");
                throw unexpectedNull;
            }
        }
        reader.j();
        if (apiFilterAction != null) {
            // Building the instance also derives filterHouseTypes, so a failure anywhere in that
            // chain surfaces from this call.
            return new ApiFilterOptions(apiFilterAction);
        }
        n_2 missingProperty = c_2.g("actions", "actions", reader);
        h_2.d(missingProperty, "Util.missingProperty(\"actions\", \"actions\", reader)");
        throw missingProperty;
    }

    @Override
    public void toJson(v writer, ApiFilterOptions apiFilterOptions) {
        h_2.e(writer, "writer");
        Objects.requireNonNull(apiFilterOptions, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.V("actions");
        // Only actions is written, so a round trip recomputes filterHouseTypes instead of carrying
        // it over.
        this.apiFilterActionAdapter.toJson(writer, apiFilterOptions.getActions());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(ApiFilterOptions)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ApiFilterOptions)";
    }
}
