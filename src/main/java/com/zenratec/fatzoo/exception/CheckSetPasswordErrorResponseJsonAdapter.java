package com.zenratec.fatzoo.exception;

import b.a.a.b_2;
import b.l.a.l_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.util.List;

/**
 * Reads and writes the single JSON key "phone"; any other key leaves the result unchanged.
 */
public final class CheckSetPasswordErrorResponseJsonAdapter extends l_2<CheckSetPasswordErrorResponse> {
    private final q.a options;
    private final l_2<List<String>> nullableListOfStringAdapter;

    public CheckSetPasswordErrorResponseJsonAdapter(z moshi) {
        super();
        h_2.e(moshi, "moshi");
        q.a readerOptions = q.a.a("phone");
        h_2.d(readerOptions, "JsonReader.Options.of(\"phone\")");
        this.options = readerOptions;
        l_2 adapter = moshi.d(b_2.i(List.class, String.class), i_2.c, "phoneErrors");
        h_2.d(adapter, "moshi.adapter(Types.newP…t(),\n      \"phoneErrors\")");
        this.nullableListOfStringAdapter = adapter;
    }

    @Override
    public String toString() {
        String result = "GeneratedJsonAdapter(CheckSetPasswordErrorResponse)";
        h_2.d(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    @Override
    public CheckSetPasswordErrorResponse fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        // Stays null if "phone" never appears, and no missing-key error is raised for that.
        List<String> phoneErrors = null;

        while (true) {
            while (reader.R()) {
                switch (reader.e0(this.options)) {
                    case -1:
                        reader.g0();
                        reader.h0();
                        break;
                    case 0:
                        // A repeated "phone" key overwrites the earlier value, so the last one
                        // wins.
                        phoneErrors = this.nullableListOfStringAdapter.fromJson(reader);
                }
            }

            reader.j();
            return new CheckSetPasswordErrorResponse(phoneErrors);
        }
    }

    @Override
    public void toJson(v writer, CheckSetPasswordErrorResponse value) {
        h_2.e(writer, "writer");
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }

        // The "phone" key is always written, even when phoneErrors is null.
        writer.c();
        writer.V("phone");
        this.nullableListOfStringAdapter.toJson(writer, value.getPhoneErrors());
        writer.u();
    }
}
