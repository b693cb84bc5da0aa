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
 * Reads and writes ApiFilterAction. The key POST is matched exactly as written, is required, and
 * may not be null.
 */
public final class ApiFilterActionJsonAdapter extends l_2<ApiFilterAction> {
    private final q.a options;
    private final l_2<ApiFilterActionPost> apiFilterActionPostAdapter;

    public ApiFilterActionJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        super();
        q.a jsonOptions = q.a.a("POST");
        h_2.d(jsonOptions, "JsonReader.Options.of(\"POST\")");
        options = jsonOptions;
        l_2 adapter = moshi.d(ApiFilterActionPost.class, i_2.c, "post");
        h_2.d(adapter, "moshi.adapter(ApiFilterA\u2026java, emptySet(), \"post\")");
        apiFilterActionPostAdapter = adapter;
    }

    @Override
    public ApiFilterAction fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        ApiFilterActionPost post = null;
        while (reader.R()) {
            int index = reader.e0(options);
            if (index != -1) {
                // options holds a single key, so a matched index is always 0.
                if (index != 0) {
                    continue;
                }
                post = apiFilterActionPostAdapter.fromJson(reader);
                // A null value for POST fails immediately, before the remaining keys are read.
                if (post == null) {
                    n_2 exception = c_2.m("post", "POST", reader);
                    h_2.d(exception, "Util.unexpectedNull(\"pos\u2026          \"POST\", reader)");
                    throw exception;
                }
                continue;
            }
            reader.g0();
            reader.h0();
        }
        reader.j();
        // POST never appeared at all. A present POST with a null value was already rejected above.
        if (post == null) {
            n_2 exception = c_2.g("post", "POST", reader);
            h_2.d(exception, "Util.missingProperty(\"post\", \"POST\", reader)");
            throw exception;
        }
        return new ApiFilterAction(post);
    }

    @Override
    public void toJson(v writer, ApiFilterAction action) {
        h_2.e(writer, "writer");
        Objects.requireNonNull(action, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.V("POST");
        apiFilterActionPostAdapter.toJson(writer, action.getPost());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(ApiFilterAction)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ApiFilterAction)";
    }
}
