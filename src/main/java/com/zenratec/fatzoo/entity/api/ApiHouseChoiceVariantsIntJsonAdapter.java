/*
 * Reads and writes ApiHouseChoiceVariantsInt as a JSON object whose only recognised key is
 * "choices". The array itself is handed to a Moshi list adapter for ApiHouseChoiceInt, which is
 * resolved once in the constructor and reused for every call. fromJson walks every key, keeps the
 * last "choices" value and skips everything else, and it requires that key to be present and
 * non-null. toJson writes that single key back from getChoices.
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

public final class ApiHouseChoiceVariantsIntJsonAdapter extends JsonAdapter<ApiHouseChoiceVariantsInt> {

    /**
     * Name table used by selectName, where index 0 stands for "choices".
     */
    private final JsonReader.Options options;
    private final JsonAdapter<List<ApiHouseChoiceInt>> listOfApiHouseChoiceIntAdapter;

    public ApiHouseChoiceVariantsIntJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("choices");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"choices\")");
        this.options = options;
        // Resolved with no qualifier annotations, so whichever adapter the Moshi instance has for
        // ApiHouseChoiceInt decides how each array element is read and written.
        JsonAdapter listOfApiHouseChoiceIntAdapter = moshi.adapter(
                Types.newParameterizedType(List.class, ApiHouseChoiceInt.class),
                EmptySet.INSTANCE,
                "choices"
        );
        Intrinsics.checkNotNullExpressionValue(listOfApiHouseChoiceIntAdapter, "moshi.adapter(Types.newP…   emptySet(), \"choices\")");
        this.listOfApiHouseChoiceIntAdapter = listOfApiHouseChoiceIntAdapter;
    }

    @Override
    public ApiHouseChoiceVariantsInt fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<ApiHouseChoiceInt> list = null;
        while (reader.hasNext()) {
            // A result of -1 means the key is not in the table; in {"choices":[],"extra":1},
            // "extra" falls through to the skip below.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                // A repeated "choices" key overwrites the earlier list, so the last occurrence
                // wins.
                list = this.listOfApiHouseChoiceIntAdapter.fromJson(reader);
                // An explicit JSON null fails at once instead of being treated as absent.
                if (list == null) {
                    JsonDataException error = Util.unexpectedNull("choices", "choices", reader);
                    Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"choices\", \"choices\", reader)");
                    throw error;
                }
                continue;
            }
            // Both the name and the value of an unknown key have to be consumed, or the next
            // selectName would land on the leftover value.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // The list can only still be null if the key never appeared, so {} ends in a
        // missing-property error.
        if (list == null) {
            JsonDataException error = Util.missingProperty("choices", "choices", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"choices\", \"choices\", reader)");
            throw error;
        }
        return new ApiHouseChoiceVariantsInt(list);
    }

    @Override
    public void toJson(JsonWriter writer, ApiHouseChoiceVariantsInt ahcvi) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is rejected here; callers that need to accept null wrap this adapter with
        // nullSafe().
        Objects.requireNonNull(ahcvi, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("choices");
        this.listOfApiHouseChoiceIntAdapter.toJson(writer, ahcvi.getChoices());
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ApiHouseChoiceVariantsInt)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ApiHouseChoiceVariantsInt)";
    }
}
