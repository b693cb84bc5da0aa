/*
 * Reads and writes ApiHouseAction as a JSON object whose required member is spelled "POST" in JSON
 * but named post on the class. Parsing hands that member's value to Moshi's adapter for
 * ApiHouseActionPost, skips other keys, and rejects a null or absent value. Writing emits the same
 * "POST" member.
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

public final class ApiHouseActionJsonAdapter extends JsonAdapter<ApiHouseAction> {
    private final JsonAdapter<ApiHouseActionPost> apiHouseActionPostAdapter;
    private final JsonReader.Options options;

    public ApiHouseActionJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Name matching is exact and case-sensitive, so a key spelled "post" is treated as unknown
        // and skipped.
        JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"POST"});
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"POST\")");
        this.options = readerOptions;
        // The "post" label is the property name used in Moshi's error messages.
        JsonAdapter adapter = moshi.adapter(ApiHouseActionPost.class, EmptySet.INSTANCE, "post");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ApiHouseAc…java, emptySet(), \"post\")");
        this.apiHouseActionPostAdapter = adapter;
    }

    @Override
    public ApiHouseAction fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Stays null until "POST" is read; checked after endObject to detect a missing member.
        ApiHouseActionPost apiHouseActionPost = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (apiHouseActionPost = (ApiHouseActionPost) this.apiHouseActionPostAdapter.fromJson(reader)) == null) {
                // Errors name both the property (post) and the JSON key (POST), so they can be
                // matched to either side.
                JsonDataException unexpectedNull = Util.unexpectedNull("post", "POST", reader);
                Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"pos…          \"POST\", reader)");
                throw unexpectedNull;
            }
        }
        reader.endObject();
        // Example: {"POST":{...}} builds an ApiHouseAction, while {"GET":{...}} is skipped
        // entirely and ends in missingProperty.
        if (apiHouseActionPost != null) {
            return new ApiHouseAction(apiHouseActionPost);
        }
        JsonDataException missingProperty = Util.missingProperty("post", "POST", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"post\", \"POST\", reader)");
        throw missingProperty;
    }

    @Override
    public void toJson(JsonWriter writer, ApiHouseAction apiHouseAction) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(apiHouseAction, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("POST");
        // Written under the JSON spelling "POST", so the output parses back with fromJson.
        this.apiHouseActionPostAdapter.toJson(writer, apiHouseAction.getPost());
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ApiHouseAction)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ApiHouseAction)";
    }
}
