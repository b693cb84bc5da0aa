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

public final class ApiNewListingHouseJsonAdapter extends l_2<ApiNewListingHouse> {
    private final q.a options;
    private final l_2<Integer> intAdapter;

    public ApiNewListingHouseJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        q.a optionsOf = q.a.a("id");
        h_2.d(optionsOf, "JsonReader.Options.of(\"id\")");
        this.options = optionsOf;
        // This adapter is built for primitive int, so the value is not expected to be null.
        l_2 adapter = moshi.d(Integer.TYPE, i_2.c, "id");
        h_2.d(adapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
        this.intAdapter = adapter;
    }

    @Override
    public ApiNewListingHouse fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        // id is boxed so that null means "not read yet". A primitive int would let a missing id
        // read as 0.
        Integer id = null;
        while (reader.R()) {
            int index = reader.e0(this.options);
            if (index == -1) {
                reader.g0();
                reader.h0();
            } else if (index == 0) {
                Integer value = this.intAdapter.fromJson(reader);
                // An explicit JSON null fails at once. A repeated id overwrites the earlier one.
                if (value != null) {
                    id = value.intValue();
                } else {
                    n_2 unexpectedNull = c_2.m("id", "id", reader);
                    h_2.d(unexpectedNull, "Util.unexpectedNull(\"id\", \"id\", reader)");
                    throw unexpectedNull;
                }
            }
        }
        reader.j();
        // An absent id fails only after the whole object has been read.
        if (id == null) {
            n_2 missingProperty = c_2.g("id", "id", reader);
            h_2.d(missingProperty, "Util.missingProperty(\"id\", \"id\", reader)");
            throw missingProperty;
        }
        ApiNewListingHouse house = new ApiNewListingHouse(id);
        return house;
    }

    @Override
    public void toJson(v writer, ApiNewListingHouse house) {
        h_2.e(writer, "writer");
        Objects.requireNonNull(house, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.V("id");
        this.intAdapter.toJson(writer, Integer.valueOf(house.getId()));
        writer.u();
    }

    public String toString() {
        // This is only a starting size. "GeneratedJsonAdapter(ApiNewListingHouse)" is 40
        // characters, so the builder grows once.
        StringBuilder sb = new StringBuilder(39);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ApiNewListingHouse");
        sb.append(')');
        String result = sb.toString();
        h_2.d(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
