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
 * Reads and writes ApiFilterHouseTypesField as a JSON object whose only stored key is "child". The
 * nested object is handed to the child adapter.
 */
public final class ApiFilterHouseTypesFieldJsonAdapter extends l_2<ApiFilterHouseTypesField> {
    private final l_2<ApiFilterHouseTypesFieldChild> apiFilterHouseTypesFieldChildAdapter;
    private final q.a options;

    public ApiFilterHouseTypesFieldJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        q.a readerOptions = q.a.a(new String[]{"child"});
        h_2.d(readerOptions, "JsonReader.Options.of(\"child\")");
        this.options = readerOptions;
        l_2 adapter = moshi.d(ApiFilterHouseTypesFieldChild.class, i_2.c, "child");
        h_2.d(adapter, "moshi.adapter(ApiFilterH…ava, emptySet(), \"child\")");
        this.apiFilterHouseTypesFieldChildAdapter = adapter;
    }

    @Override
    public ApiFilterHouseTypesField fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        ApiFilterHouseTypesFieldChild apiFilterHouseTypesFieldChild = null;
        while (reader.R()) {
            int index = reader.e0(this.options);
            if (index == -1) {
                reader.g0();
                reader.h0();
            } else if (index == 0 && (apiFilterHouseTypesFieldChild = (ApiFilterHouseTypesFieldChild) this.apiFilterHouseTypesFieldChildAdapter.fromJson(reader)) == null) {
                n_2 unexpectedNull = c_2.m("child", "child", reader);
                h_2.d(unexpectedNull, "Util.unexpectedNull(\"child\", \"child\", reader)");
                throw unexpectedNull;
            }
        }
        reader.j();
        // Reaching the end without a non-null child, as with {}, throws the missing-property error
        // below.
        if (apiFilterHouseTypesFieldChild != null) {
            return new ApiFilterHouseTypesField(apiFilterHouseTypesFieldChild);
        }
        n_2 missingProperty = c_2.g("child", "child", reader);
        h_2.d(missingProperty, "Util.missingProperty(\"child\", \"child\", reader)");
        throw missingProperty;
    }

    @Override
    public void toJson(v writer, ApiFilterHouseTypesField apiFilterHouseTypesField) {
        h_2.e(writer, "writer");
        Objects.requireNonNull(apiFilterHouseTypesField, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.V("child");
        // The output always has exactly one key, "child", so it reads back through fromJson.
        this.apiFilterHouseTypesFieldChildAdapter.toJson(writer, apiFilterHouseTypesField.getChild());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(ApiFilterHouseTypesField)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ApiFilterHouseTypesField)";
    }
}
