/*
 * Converts ApiHouseLandSizeUnitVariants to and from a JSON object with one known key, "choices",
 * whose array is delegated to a Moshi adapter for a List of ApiHouseChoiceString. The constructor
 * looks that adapter up once and stores it for later calls. Reading scans all keys, discards
 * unknown ones and fails if "choices" is null or absent. Writing emits only that key, taken from
 * getChoices.
 */
package com.zenratec.fatzoo.entity.api;

import java.io.IOException;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class ApiHouseLandSizeUnitVariantsJsonAdapter extends JsonAdapter<ApiHouseLandSizeUnitVariants> {

    /**
     * Only "choices" is registered, so selectName returns 0 for it and -1 for every other key.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<List<ApiHouseChoiceString>> listOfApiHouseChoiceStringAdapter;

    public ApiHouseLandSizeUnitVariantsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("choices");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"choices\")");
        this.options = options;
        // The element type is built with Types.newParameterizedType so Moshi can find an adapter
        // for the generic List and not just the raw class.
        JsonAdapter listOfApiHouseChoiceStringAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, ApiHouseChoiceString.class),
                EmptySet.INSTANCE,
                "choices"
        );
        Intrinsics.checkNotNullExpressionValue(listOfApiHouseChoiceStringAdapter, "moshi.adapter(Types.newP…   emptySet(), \"choices\")");
        this.listOfApiHouseChoiceStringAdapter = listOfApiHouseChoiceStringAdapter;
    }

    @Override
    public ApiHouseLandSizeUnitVariants fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<ApiHouseChoiceString> list = null;
        while (reader.hasNext()) {
            // Matching against the prebuilt Options avoids reading the name as a String when it is
            // a known key.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                // If "choices" appears twice, this assignment runs twice and the second array
                // replaces the first.
                list = this.listOfApiHouseChoiceStringAdapter.fromJson(reader);
                // A present but null value such as {"choices":null} throws here, reported as an
                // unexpected null.
                if (list == null) {
                    JsonDataException error = Util.unexpectedNull("choices", "choices", reader);
                    Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"choices\", \"choices\", reader)");
                    throw error;
                }
                continue;
            }
            // Unrecognised keys are consumed together with their whole value, nested arrays or
            // objects included, so reading continues at the next key.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Reached only when no "choices" key was seen at all, which is reported as a missing
        // property.
        if (list == null) {
            JsonDataException error = Util.missingProperty("choices", "choices", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"choices\", \"choices\", reader)");
            throw error;
        }
        return new ApiHouseLandSizeUnitVariants(list);
    }

    @Override
    public void toJson(JsonWriter writer, ApiHouseLandSizeUnitVariants ahluv) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null object throws; nullable use requires wrapping with nullSafe().
        Objects.requireNonNull(ahluv, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("choices");
        this.listOfApiHouseChoiceStringAdapter.toJson(writer, ahluv.getChoices());
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ApiHouseLandSizeUnitVariants)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ApiHouseLandSizeUnitVariants)";
    }
}
