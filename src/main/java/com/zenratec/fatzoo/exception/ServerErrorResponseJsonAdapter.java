package com.zenratec.fatzoo.exception;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

/**
 * Only "detail" is required, while "errors" may be missing or null and passes through as null.
 */
public final class ServerErrorResponseJsonAdapter extends l_2<ServerErrorResponse> {
    private final q.a options;
    private final l_2<ServerErrors> nullableServerErrorsAdapter;
    private final l_2<String> stringAdapter;

    public ServerErrorResponseJsonAdapter(z moshi) {
        super();
        h_2.e(moshi, "moshi");
        // In the switch below, index 0 is "errors" and 1 is "detail".
        q.a readerOptions = q.a.a("errors", "detail");
        h_2.d(readerOptions, "JsonReader.Options.of(\"errors\", \"detail\")");
        this.options = readerOptions;
        l_2 adapter = moshi.d(ServerErrors.class, i_2.c, "errors");
        h_2.d(adapter, "moshi.adapter(ServerErro…va, emptySet(), \"errors\")");
        this.nullableServerErrorsAdapter = adapter;
        adapter = moshi.d(String.class, i_2.c, "detail");
        h_2.d(adapter, "moshi.adapter(String::cl…ptySet(),\n      \"detail\")");
        this.stringAdapter = adapter;
    }

    @Override
    public String toString() {
        String result = "GeneratedJsonAdapter(ServerErrorResponse)";
        h_2.d(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    @Override
    public ServerErrorResponse fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        ServerErrors errors = null;
        String detail = null;

        while (true) {
            while (reader.R()) {
                switch (reader.e0(this.options)) {
                    case -1:
                        reader.g0();
                        reader.h0();
                        break;
                    case 0:
                        // There is no null check here: a null errors object is accepted, unlike
                        // detail below.
                        errors = this.nullableServerErrorsAdapter.fromJson(reader);
                        break;
                    case 1:
                        detail = this.stringAdapter.fromJson(reader);
                        if (detail == null) {
                            n_2 unexpectedNull = c_2.m("detail", "detail", reader);
                            h_2.d(unexpectedNull, "Util.unexpectedNull(\"det…        \"detail\", reader)");
                            throw unexpectedNull;
                        }
                }
            }

            reader.j();
            // A missing detail throws even if errors was read, so errors alone never produces a
            // response.
            if (detail == null) {
                n_2 missingProperty = c_2.g("detail", "detail", reader);
                h_2.d(missingProperty, "Util.missingProperty(\"detail\", \"detail\", reader)");
                throw missingProperty;
            } else {
                return new ServerErrorResponse(errors, detail);
            }
        }
    }

    @Override
    public void toJson(v writer, ServerErrorResponse value) {
        h_2.e(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.c();
            writer.V("errors");
            this.nullableServerErrorsAdapter.toJson(writer, value.getErrors());
            writer.V("detail");
            this.stringAdapter.toJson(writer, value.getDetail());
            writer.u();
        }
    }
}
