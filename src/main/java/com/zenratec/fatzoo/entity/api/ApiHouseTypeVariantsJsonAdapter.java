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
 * Maps ApiHouseTypeVariants to and from a JSON object whose sole required key is "choices".
 */
public final class ApiHouseTypeVariantsJsonAdapter extends l_2<ApiHouseTypeVariants> {

    private final q.a options;
    private final l_2<List<ApiHouseChoiceString>> listOfApiHouseChoiceStringAdapter;

    public ApiHouseTypeVariantsJsonAdapter(z moshi) {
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
    public ApiHouseTypeVariants fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        List<ApiHouseChoiceString> list = null;
        while (reader.R()) {
            // Index 0 ("choices") is the only one that reads a value. Other non-negative indexes
            // are skipped, and -1 falls through to the two reader calls below.
            int index = reader.e0(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                list = this.listOfApiHouseChoiceStringAdapter.fromJson(reader);
                // An explicit null for "choices" fails immediately instead of waiting for the
                // missing-key check.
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
        // Null here means the key was never seen. When the key is repeated, the last value read is
        // kept.
        if (list == null) {
            n_2 error = c_2.g("choices", "choices", reader);
            h_2.d(error, "Util.missingProperty(\"choices\", \"choices\", reader)");
            throw error;
        }
        return new ApiHouseTypeVariants(list);
    }

    @Override
    public void toJson(v writer, ApiHouseTypeVariants variants) {
        h_2.e(writer, "writer");
        // Writing null throws. Each written object always has exactly one "choices" field.
        Objects.requireNonNull(variants, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.c();
        writer.V("choices");
        this.listOfApiHouseChoiceStringAdapter.toJson(writer, variants.getChoices());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(ApiHouseTypeVariants)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ApiHouseTypeVariants)";
    }
}
