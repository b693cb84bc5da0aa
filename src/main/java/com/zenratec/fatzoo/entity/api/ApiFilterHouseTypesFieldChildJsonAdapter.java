/*
 * Maps a JSON object holding one required "choices" array to ApiFilterHouseTypesFieldChild and
 * back. The constructor prepares a name table and a list adapter from Moshi once. fromJson walks
 * the object's names, decodes "choices" through that list adapter, skips every other name, and
 * builds the object only if a non-null list was read. toJson writes the single property through
 * the same list adapter, so both directions share element handling.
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

public final class ApiFilterHouseTypesFieldChildJsonAdapter extends JsonAdapter<ApiFilterHouseTypesFieldChild> {
    /**
     * Obtained from Moshi for List<ApiHouseChoiceString>, so each array element is decoded and
     * encoded by Moshi's adapter for ApiHouseChoiceString.
     */
    private final JsonAdapter<List<ApiHouseChoiceString>> listOfApiHouseChoiceStringAdapter;
    private final JsonReader.Options options;

    public ApiFilterHouseTypesFieldChildJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName against this table returns 0 for "choices" and -1 for any other name,
        // avoiding a string compare per key.
        JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"choices"});
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"choices\")");
        this.options = readerOptions;
        JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, ApiHouseChoiceString.class), EmptySet.INSTANCE, "choices");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…   emptySet(), \"choices\")");
        this.listOfApiHouseChoiceStringAdapter = adapter;
    }

    @Override
    public ApiFilterHouseTypesFieldChild fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null until "choices" is read, which is how a missing key is told apart from a
        // present one after the loop.
        List<ApiHouseChoiceString> list = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown names are dropped together with their entire value, nested or not, so extra
            // fields do not fail the parse.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (list = (List) this.listOfApiHouseChoiceStringAdapter.fromJson(reader)) == null) {
                // Reached when "choices" holds JSON null; if the key repeats, the later list
                // replaces the earlier one.
                JsonDataException unexpectedNull = Util.unexpectedNull("choices", "choices", reader);
                Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"choices\", \"choices\", reader)");
                throw unexpectedNull;
            }
        }
        reader.endObject();
        // An empty array still counts as present: {"choices":[]} yields an object with an empty
        // list, while {} falls through to missingProperty.
        if (list != null) {
            return new ApiFilterHouseTypesFieldChild(list);
        }
        JsonDataException missingProperty = Util.missingProperty("choices", "choices", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"choices\", \"choices\", reader)");
        throw missingProperty;
    }

    @Override
    public void toJson(JsonWriter writer, ApiFilterHouseTypesFieldChild apiFilterHouseTypesFieldChild) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(apiFilterHouseTypesFieldChild, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("choices");
        this.listOfApiHouseChoiceStringAdapter.toJson(writer, apiFilterHouseTypesFieldChild.getChoices());
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ApiFilterHouseTypesFieldChild)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ApiFilterHouseTypesFieldChild)";
    }
}
