/*
 * Serialises ApiHouseTypeVariants as a JSON object containing a single "choices" array. The array
 * is delegated to a Moshi adapter for a List of ApiHouseChoiceString, which is looked up once in
 * the constructor. On reading, unknown keys are skipped, the last "choices" wins, and a null or
 * missing "choices" raises a JsonDataException. On writing, only "choices" is emitted, from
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

public final class ApiHouseTypeVariantsJsonAdapter extends JsonAdapter<ApiHouseTypeVariants> {

    /**
     * Lookup table for selectName, containing the single name "choices" at index 0.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<List<ApiHouseChoiceString>> listOfApiHouseChoiceStringAdapter;

    public ApiHouseTypeVariantsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("choices");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"choices\")");
        this.options = options;
        // Resolving the list adapter here, rather than per call, means each fromJson and toJson
        // reuses the same instance.
        JsonAdapter listOfApiHouseChoiceStringAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, ApiHouseChoiceString.class),
                EmptySet.INSTANCE,
                "choices"
        );
        Intrinsics.checkNotNullExpressionValue(listOfApiHouseChoiceStringAdapter, "moshi.adapter(Types.newP…   emptySet(), \"choices\")");
        this.listOfApiHouseChoiceStringAdapter = listOfApiHouseChoiceStringAdapter;
    }

    @Override
    public ApiHouseTypeVariants fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<ApiHouseChoiceString> list = null;
        while (reader.hasNext()) {
            // Any key other than "choices" yields -1 and goes to the skip branch.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                // Reading a second "choices" key replaces the list already read.
                list = this.listOfApiHouseChoiceStringAdapter.fromJson(reader);
                // Fails on {"choices":null} with an unexpected-null error naming "choices".
                if (list == null) {
                    JsonDataException error = Util.unexpectedNull("choices", "choices", reader);
                    Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"choices\", \"choices\", reader)");
                    throw error;
                }
                continue;
            }
            // Skipping both name and value keeps the reader positioned at the next key or at the
            // object's end.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // An object without "choices", such as {"x":1}, leaves the list null and ends in a
        // missing-property error.
        if (list == null) {
            JsonDataException error = Util.missingProperty("choices", "choices", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"choices\", \"choices\", reader)");
            throw error;
        }
        return new ApiHouseTypeVariants(list);
    }

    @Override
    public void toJson(JsonWriter writer, ApiHouseTypeVariants variants) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null input is refused; wrap the adapter with nullSafe() to write a JSON null instead.
        Objects.requireNonNull(variants, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("choices");
        this.listOfApiHouseChoiceStringAdapter.toJson(writer, variants.getChoices());
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ApiHouseTypeVariants)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ApiHouseTypeVariants)";
    }
}
