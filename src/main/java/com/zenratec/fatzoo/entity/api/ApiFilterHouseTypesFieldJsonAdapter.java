/*
 * Reads and writes ApiFilterHouseTypesField as a JSON object whose only required member, "child",
 * is nested and handed to Moshi's adapter for ApiFilterHouseTypesFieldChild. Parsing collects that
 * member, skips unrelated names, and fails unless a non-null value arrived. Writing emits the one
 * "child" member through the same adapter.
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

public final class ApiFilterHouseTypesFieldJsonAdapter extends JsonAdapter<ApiFilterHouseTypesField> {
    /**
     * Moshi resolves this from its registered adapters, so the rules for the nested object come
     * from whichever adapter Moshi has for that type.
     */
    private final JsonAdapter<ApiFilterHouseTypesFieldChild> apiFilterHouseTypesFieldChildAdapter;
    private final JsonReader.Options options;

    public ApiFilterHouseTypesFieldJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 in this table is "child"; every other key maps to -1 in selectName.
        JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"child"});
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"child\")");
        this.options = readerOptions;
        JsonAdapter adapter = moshi.adapter(ApiFilterHouseTypesFieldChild.class, EmptySet.INSTANCE, "child");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ApiFilterH…ava, emptySet(), \"child\")");
        this.apiFilterHouseTypesFieldChildAdapter = adapter;
    }

    @Override
    public ApiFilterHouseTypesField fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null marks "not yet seen"; the check after endObject relies on it to report a missing
        // key.
        ApiFilterHouseTypesFieldChild apiFilterHouseTypesFieldChild = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Skipping both name and value keeps the reader aligned on the next key, even when the
            // ignored value is an object or array.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (apiFilterHouseTypesFieldChild = (ApiFilterHouseTypesFieldChild) this.apiFilterHouseTypesFieldChildAdapter.fromJson(reader)) == null) {
                // Thrown for "child": null before the rest of the object is read; errors raised
                // inside the nested adapter propagate out of this method unchanged.
                JsonDataException unexpectedNull = Util.unexpectedNull("child", "child", reader);
                Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"child\", \"child\", reader)");
                throw unexpectedNull;
            }
        }
        reader.endObject();
        // Example: {"x":1,"child":{...}} skips x and builds from the child, while {"x":1} reaches
        // missingProperty.
        if (apiFilterHouseTypesFieldChild != null) {
            return new ApiFilterHouseTypesField(apiFilterHouseTypesFieldChild);
        }
        JsonDataException missingProperty = Util.missingProperty("child", "child", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"child\", \"child\", reader)");
        throw missingProperty;
    }

    @Override
    public void toJson(JsonWriter writer, ApiFilterHouseTypesField apiFilterHouseTypesField) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(apiFilterHouseTypesField, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("child");
        this.apiFilterHouseTypesFieldChildAdapter.toJson(writer, apiFilterHouseTypesField.getChild());
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ApiFilterHouseTypesField)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ApiFilterHouseTypesField)";
    }
}
