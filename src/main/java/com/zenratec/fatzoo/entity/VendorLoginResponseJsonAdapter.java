/*
 * Converts VendorLoginResponse to and from a JSON object with four string members: name, phone, id
 * and vendor. The constructor builds the key lookup table and one String adapter, and both
 * fromJson and toJson pass every value through that shared adapter. Reading accepts missing and
 * unknown keys and leaves any absent member null. Writing emits the four keys in a fixed order,
 * taking each value from the response's getters.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class VendorLoginResponseJsonAdapter extends JsonAdapter<VendorLoginResponse> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> nullableStringAdapter;

    public VendorLoginResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names sets the indexes that selectName returns: 0 name, 1 phone, 2
        // id, 3 vendor. The branches in fromJson depend on this order, so a reordering here must
        // be matched there.
        JsonReader.Options jsonOptions = JsonReader.Options.of("name", "phone", "id", "vendor");
        Intrinsics.checkNotNullExpressionValue(jsonOptions, "JsonReader.Options.of(\"n\u2026 \"phone\", \"id\", \"vendor\")");
        options = jsonOptions;
        // All four members have the same type, so one adapter serves them all. Its results are
        // stored without a null check.
        JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026      emptySet(), \"name\")");
        nullableStringAdapter = adapter;
    }

    @Override
    public VendorLoginResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String name = null;
        String phone = null;
        String id = null;
        String vendor = null;
        while (reader.hasNext()) {
            // Returns the index of a listed key, or -1 for any other key.
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // With four options only the indexes 0 to 3 can occur, so this
                            // continue is a fallback.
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
            // For an unlisted key, both the name and its whole value are skipped, so the reader
            // moves to the next member.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // A key that is missing leaves its argument null. A key that appears twice keeps the last
        // value read.
        return new VendorLoginResponse(name, phone, id, vendor);
    }

    @Override
    public void toJson(JsonWriter writer, VendorLoginResponse response) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null response throws NullPointerException here. Null values must go through a
        // nullSafe() wrapper of this adapter.
        Objects.requireNonNull(response, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("name");
        nullableStringAdapter.toJson(writer, response.getName());
        writer.name("phone");
        nullableStringAdapter.toJson(writer, response.getPhone());
        writer.name("id");
        nullableStringAdapter.toJson(writer, response.getId());
        writer.name("vendor");
        nullableStringAdapter.toJson(writer, response.getVendor());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The check runs on a literal, so it always passes, and the label is fixed.
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(VendorLoginResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(VendorLoginResponse)";
    }
}
