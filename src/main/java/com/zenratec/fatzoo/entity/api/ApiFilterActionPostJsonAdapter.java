/*
 * Reads and writes ApiFilterActionPost as a JSON object with one required member, house_types_v2,
 * and delegates its value to the ApiFilterHouseTypesField adapter that the Moshi instance
 * resolves. fromJson rejects a null or missing value with JsonDataException and ignores other
 * keys. toJson writes only house_types_v2, from the getter.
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

public final class ApiFilterActionPostJsonAdapter extends JsonAdapter<ApiFilterActionPost> {
    private final JsonReader.Options options;
    private final JsonAdapter<ApiFilterHouseTypesField> apiFilterHouseTypesFieldAdapter;

    public ApiFilterActionPostJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The key must match exactly. The Java property is named filterHouseTypes, and that name
        // is what the error messages use.
        JsonReader.Options jsonOptions = JsonReader.Options.of("house_types_v2");
        Intrinsics.checkNotNullExpressionValue(jsonOptions, "JsonReader.Options.of(\"house_types_v2\")");
        options = jsonOptions;
        JsonAdapter adapter = moshi.adapter(ApiFilterHouseTypesField.class, EmptySet.INSTANCE, "filterHouseTypes");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ApiFilterH\u2026et(), \"filterHouseTypes\")");
        apiFilterHouseTypesFieldAdapter = adapter;
    }

    @Override
    public ApiFilterActionPost fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        ApiFilterHouseTypesField field = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                // A single option can only yield index 0, so this branch is a fallback.
                if (index != 0) {
                    continue;
                }
                field = apiFilterHouseTypesFieldAdapter.fromJson(reader);
                if (field == null) {
                    // A null value for house_types_v2 throws at once, naming the property
                    // filterHouseTypes, the key and the reader's path.
                    JsonDataException exception = Util.unexpectedNull("filterHouseTypes", "house_types_v2", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"fil\u2026\"house_types_v2\", reader)");
                    throw exception;
                }
                continue;
            }
            // Unknown keys lose both name and value, so the next loop pass starts on a member
            // name.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Null here means the key was absent, since a null value has already failed inside the
        // loop.
        if (field == null) {
            JsonDataException exception = Util.missingProperty("filterHouseTypes", "house_types_v2", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"fi\u2026\"house_types_v2\", reader)");
            throw exception;
        }
        return new ApiFilterActionPost(field);
    }

    @Override
    public void toJson(JsonWriter writer, ApiFilterActionPost post) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null object throws NullPointerException. Use the nullSafe() wrapper for
        // nullable values.
        Objects.requireNonNull(post, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("house_types_v2");
        apiFilterHouseTypesFieldAdapter.toJson(writer, post.getFilterHouseTypes());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The returned label is fixed. The check on the literal always passes.
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ApiFilterActionPost)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ApiFilterActionPost)";
    }
}
