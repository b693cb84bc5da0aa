package com.zenratec.fatzoo.entity.api;

import b.a.a.b_2;
import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.util.List;
import java.util.Objects;

/**
 * Reads and writes ApiFilterHouseTypesFieldChild as a JSON object whose only stored key is
 * "choices".
 */
public final class ApiFilterHouseTypesFieldChildJsonAdapter extends l_2<ApiFilterHouseTypesFieldChild> {
    private final l_2<List<ApiHouseChoiceString>> listOfApiHouseChoiceStringAdapter;
    private final q.a options;

    public ApiFilterHouseTypesFieldChildJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        q.a readerOptions = q.a.a(new String[]{"choices"});
        h_2.d(readerOptions, "JsonReader.Options.of(\"choices\")");
        this.options = readerOptions;
        l_2 adapter = moshi.d(b_2.i(List.class, ApiHouseChoiceString.class), i_2.c, "choices");
        h_2.d(adapter, "moshi.adapter(Types.newP…   emptySet(), \"choices\")");
        this.listOfApiHouseChoiceStringAdapter = adapter;
    }

    @Override
    public ApiFilterHouseTypesFieldChild fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        List<ApiHouseChoiceString> list = null;
        // Only index 0 stores a value. If "choices" appears twice, the later value wins.
        while (reader.R()) {
            int index = reader.e0(this.options);
            if (index == -1) {
                reader.g0();
                reader.h0();
            } else if (index == 0 && (list = (List) this.listOfApiHouseChoiceStringAdapter.fromJson(reader)) == null) {
                n_2 unexpectedNull = c_2.m("choices", "choices", reader);
                h_2.d(unexpectedNull, "Util.unexpectedNull(\"choices\", \"choices\", reader)");
                throw unexpectedNull;
            }
        }
        reader.j();
        // An object with no "choices" key, including {}, falls through to the missing-property
        // error.
        if (list != null) {
            return new ApiFilterHouseTypesFieldChild(list);
        }
        n_2 missingProperty = c_2.g("choices", "choices", reader);
        h_2.d(missingProperty, "Util.missingProperty(\"choices\", \"choices\", reader)");
        throw missingProperty;
    }

    @Override
    public void toJson(v writer, ApiFilterHouseTypesFieldChild apiFilterHouseTypesFieldChild) {
        h_2.e(writer, "writer");
        // A null value is refused here. Callers that need null must wrap this adapter, as the
        // message says.
        Objects.requireNonNull(apiFilterHouseTypesFieldChild, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.V("choices");
        this.listOfApiHouseChoiceStringAdapter.toJson(writer, apiFilterHouseTypesFieldChild.getChoices());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(ApiFilterHouseTypesFieldChild)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ApiFilterHouseTypesFieldChild)";
    }
}
