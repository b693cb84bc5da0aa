package com.zenratec.fatzoo.entity;

import b.l.a.l_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.util.Objects;

/**
 * Reads and writes VendorLoginResponse using four optional string keys. A missing or null key
 * leaves that property null, and a partial object is still accepted.
 */
public final class VendorLoginResponseJsonAdapter extends l_2<VendorLoginResponse> {
    private final q.a options;
    private final l_2<String> nullableStringAdapter;

    public VendorLoginResponseJsonAdapter(z moshi) {
        h_2.e(moshi, "moshi");
        super();
        // The order of these keys sets the index matched in fromJson: name 0, phone 1, id 2,
        // vendor 3. Reorder both places together or properties get swapped.
        q.a jsonOptions = q.a.a("name", "phone", "id", "vendor");
        h_2.d(jsonOptions, "JsonReader.Options.of(\"n\u2026 \"phone\", \"id\", \"vendor\")");
        options = jsonOptions;
        // One string adapter is shared by all four properties.
        l_2 adapter = moshi.d(String.class, i_2.c, "name");
        h_2.d(adapter, "moshi.adapter(String::cl\u2026      emptySet(), \"name\")");
        nullableStringAdapter = adapter;
    }

    @Override
    public VendorLoginResponse fromJson(q reader) {
        h_2.e(reader, "reader");
        reader.c();
        String name = null;
        String phone = null;
        String id = null;
        String vendor = null;
        // If a key appears twice, its last value wins. Keys not in options take the -1 path below.
        while (reader.R()) {
            int index = reader.e0(options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                continue;
                            }
                            vendor = nullableStringAdapter.fromJson(reader);
                            continue;
                        }
                        id = nullableStringAdapter.fromJson(reader);
                        continue;
                    }
                    phone = nullableStringAdapter.fromJson(reader);
                    continue;
                }
                name = nullableStringAdapter.fromJson(reader);
                continue;
            }
            reader.g0();
            reader.h0();
        }
        reader.j();
        return new VendorLoginResponse(name, phone, id, vendor);
    }

    @Override
    public void toJson(v writer, VendorLoginResponse response) {
        h_2.e(writer, "writer");
        Objects.requireNonNull(response, "value was null! Wrap in .nullSafe() to write nullable values.");
        // All four keys are written every time, in fixed order, whatever their values.
        writer.c();
        writer.V("name");
        nullableStringAdapter.toJson(writer, response.getName());
        writer.V("phone");
        nullableStringAdapter.toJson(writer, response.getPhone());
        writer.V("id");
        nullableStringAdapter.toJson(writer, response.getId());
        writer.V("vendor");
        nullableStringAdapter.toJson(writer, response.getVendor());
        writer.u();
    }

    @Override
    public String toString() {
        h_2.d("GeneratedJsonAdapter(VendorLoginResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(VendorLoginResponse)";
    }
}
