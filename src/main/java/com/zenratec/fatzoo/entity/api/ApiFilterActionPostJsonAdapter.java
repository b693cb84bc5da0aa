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
 * Reads and writes ApiFilterActionPost. house_types_v2 is required and non-null. Any other key,
 * including one with a different suffix, is ignored.
 */
public final class ApiFilterActionPostJsonAdapter extends l_2<ApiFilterActionPost> {
    private final q.a options;
    private final l_2<ApiFilterHouseTypesField> apiFilterHouseTypesFieldAdapter;

    public ApiFilterActionPostJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        super();
        q.a jsonOptions = q.a.a("house_types_v2");
        h_2.d(jsonOptions, "JsonReader.Options.of(\"house_types_v2\")");
        options = jsonOptions;
        l_2 adapter = moshi.d(ApiFilterHouseTypesField.class, i_2.c, "filterHouseTypes");
        h_2.d(adapter, "moshi.adapter(ApiFilterH\u2026et(), \"filterHouseTypes\")");
        apiFilterHouseTypesFieldAdapter = adapter;
    }

    @Override
    public ApiFilterActionPost fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        ApiFilterHouseTypesField field = null;
        while (reader.R()) {
            int index = reader.e0(options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                field = apiFilterHouseTypesFieldAdapter.fromJson(reader);
                // An explicit null fails here, before the rest of the object is read.
                if (field == null) {
                    n_2 exception = c_2.m("filterHouseTypes", "house_types_v2", reader);
                    h_2.d(exception, "Util.unexpectedNull(\"fil\u2026\"house_types_v2\", reader)");
                    throw exception;
                }
                continue;
            }
            reader.g0();
            reader.h0();
        }
        reader.j();
        // Reached only when house_types_v2 never appeared. The null case has already failed above.
        if (field == null) {
            n_2 exception = c_2.g("filterHouseTypes", "house_types_v2", reader);
            h_2.d(exception, "Util.missingProperty(\"fi\u2026\"house_types_v2\", reader)");
            throw exception;
        }
        return new ApiFilterActionPost(field);
    }

    @Override
    public void toJson(v writer, ApiFilterActionPost post) {
        h_2.e(writer, "writer");
        Objects.requireNonNull(post, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        // Written under the same key the reader expects, so the output reads back.
        writer.V("house_types_v2");
        apiFilterHouseTypesFieldAdapter.toJson(writer, post.getFilterHouseTypes());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(ApiFilterActionPost)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ApiFilterActionPost)";
    }
}
