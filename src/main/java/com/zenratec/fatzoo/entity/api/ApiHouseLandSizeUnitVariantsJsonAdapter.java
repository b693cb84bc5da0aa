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
 * Maps ApiHouseLandSizeUnitVariants to and from a JSON object whose one required key is "choices".
 */
public final class ApiHouseLandSizeUnitVariantsJsonAdapter extends l_2<ApiHouseLandSizeUnitVariants> {

    private final q.a options;
    private final l_2<List<ApiHouseChoiceString>> listOfApiHouseChoiceStringAdapter;

    public ApiHouseLandSizeUnitVariantsJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        q.a of = q.a.a("choices");
        h_2.d(of, "JsonReader.Options.of(\"choices\")");
        this.options = of;
        l_2 listOfApiHouseChoiceStringAdapter = moshi.d(
                b_2.i(List.class, ApiHouseChoiceString.class),
                i_2.c,
                "choices"
        );
        h_2.d(listOfApiHouseChoiceStringAdapter, "moshi.adapter(Types.newP…   emptySet(), \"choices\")");
        this.listOfApiHouseChoiceStringAdapter = listOfApiHouseChoiceStringAdapter;
    }

    @Override
    public ApiHouseLandSizeUnitVariants fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        List<ApiHouseChoiceString> list = null;
        while (reader.R()) {
            // Only index 0 ("choices") reads a value. Other non-negative indexes are skipped, and
            // -1 goes on to the two reader calls after this block.
            int index = reader.e0(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                list = this.listOfApiHouseChoiceStringAdapter.fromJson(reader);
                // An explicit null for "choices" is an error right away, before the loop ends,
                // rather than being treated as missing.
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
        // Null after the loop means the key was absent. With duplicate keys, the last value read
        // is the one kept.
        if (list == null) {
            n_2 error = c_2.g("choices", "choices", reader);
            h_2.d(error, "Util.missingProperty(\"choices\", \"choices\", reader)");
            throw error;
        }
        return new ApiHouseLandSizeUnitVariants(list);
    }

    @Override
    public void toJson(v writer, ApiHouseLandSizeUnitVariants ahluv) {
        h_2.e(writer, "writer");
        // Writing a null instance throws. Otherwise the object always carries exactly one
        // "choices" field.
        Objects.requireNonNull(ahluv, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.V("choices");
        this.listOfApiHouseChoiceStringAdapter.toJson(writer, ahluv.getChoices());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(ApiHouseLandSizeUnitVariants)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ApiHouseLandSizeUnitVariants)";
    }
}
