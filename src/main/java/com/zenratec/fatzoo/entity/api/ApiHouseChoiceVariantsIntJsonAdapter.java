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
 * Maps ApiHouseChoiceVariantsInt to and from a JSON object whose single required key is "choices".
 */
public final class ApiHouseChoiceVariantsIntJsonAdapter extends l_2<ApiHouseChoiceVariantsInt> {

    private final q.a options;
    private final l_2<List<ApiHouseChoiceInt>> listOfApiHouseChoiceIntAdapter;

    public ApiHouseChoiceVariantsIntJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        q.a of = q.a.a("choices");
        h_2.d(of, "JsonReader.Options.of(\"choices\")");
        this.options = of;
        l_2 listOfApiHouseChoiceIntAdapter = moshi.d(
                b_2.i(List.class, ApiHouseChoiceInt.class),
                i_2.c,
                "choices"
        );
        h_2.d(listOfApiHouseChoiceIntAdapter, "moshi.adapter(Types.newP…   emptySet(), \"choices\")");
        this.listOfApiHouseChoiceIntAdapter = listOfApiHouseChoiceIntAdapter;
    }

    @Override
    public ApiHouseChoiceVariantsInt fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        List<ApiHouseChoiceInt> list = null;
        while (reader.R()) {
            // "choices" is the only option, so index 0 is the only one that reads a value. Any
            // other index besides -1 is passed over, and -1 falls through to the two reader calls
            // below.
            int index = reader.e0(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                list = this.listOfApiHouseChoiceIntAdapter.fromJson(reader);
                // A null list from the nested adapter fails at once, so an explicit null is
                // reported differently from an absent key.
                if (list == null) {
                    n_2 error = c_2.m("choices", "choices", reader);
                    h_2.d(error, "Util.unexpectedNull(\"choices\", \"choices\", reader)");
                    throw error;
                }
                continue;
            }
            reader.g0();
            reader.h0();
        }
        reader.j();
        // Still null here means "choices" never appeared. If the key repeats, the last value read
        // wins.
        if (list == null) {
            n_2 error = c_2.g("choices", "choices", reader);
            h_2.d(error, "Util.missingProperty(\"choices\", \"choices\", reader)");
            throw error;
        }
        return new ApiHouseChoiceVariantsInt(list);
    }

    @Override
    public void toJson(v writer, ApiHouseChoiceVariantsInt ahcvi) {
        h_2.e(writer, "writer");
        // Null values are refused, and every write emits exactly the one "choices" field.
        Objects.requireNonNull(ahcvi, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.V("choices");
        this.listOfApiHouseChoiceIntAdapter.toJson(writer, ahcvi.getChoices());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(ApiHouseChoiceVariantsInt)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ApiHouseChoiceVariantsInt)";
    }
}
