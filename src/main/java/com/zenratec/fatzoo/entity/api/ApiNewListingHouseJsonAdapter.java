/*
 * Reads and writes ApiNewListingHouse as a JSON object with one required integer key, id. fromJson
 * scans every key, ignores unknown ones and keeps the last id seen. It throws JsonDataException if
 * id is null or never appears. toJson writes only the id key.
 */
package com.zenratec.fatzoo.entity.api;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ApiNewListingHouseJsonAdapter extends JsonAdapter<ApiNewListingHouse> {
    private final JsonReader.Options options;
    private final JsonAdapter<Integer> intAdapter;

    public ApiNewListingHouseJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options optionsOf = JsonReader.Options.of("id");
        Intrinsics.checkNotNullExpressionValue(optionsOf, "JsonReader.Options.of(\"id\")");
        this.options = optionsOf;
        // Integer.TYPE requests Moshi's primitive int adapter rather than the boxed Integer one.
        JsonAdapter adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
        this.intAdapter = adapter;
    }

    @Override
    public ApiNewListingHouse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Boxed so that null can mean "not seen yet", since 0 is a valid id.
        Integer id = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                Integer value = this.intAdapter.fromJson(reader);
                // An explicit JSON null is rejected here, so id never stays null after its key has
                // been read.
                if (value != null) {
                    id = value.intValue();
                } else {
                    // Util.unexpectedNull builds a JsonDataException naming the property, the JSON
                    // key and the reader's position.
                    JsonDataException unexpectedNull = Util.unexpectedNull("id", "id", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"id\", \"id\", reader)");
                    throw unexpectedNull;
                }
            }
        }
        reader.endObject();
        // Reached when the object had no "id" key at all, for example {} or {"other":1}.
        if (id == null) {
            JsonDataException missingProperty = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"id\", \"id\", reader)");
            throw missingProperty;
        }
        // id is unboxed into the int constructor parameter; it is known to be non-null at this
        // point.
        ApiNewListingHouse house = new ApiNewListingHouse(id);
        return house;
    }

    @Override
    public void toJson(JsonWriter writer, ApiNewListingHouse house) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects a null value; nullable writes need the nullSafe() wrapper.
        Objects.requireNonNull(house, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // Boxed because the shared adapter is typed on Integer.
        this.intAdapter.toJson(writer, Integer.valueOf(house.getId()));
        writer.endObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(39);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ApiNewListingHouse");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
