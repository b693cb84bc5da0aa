/*
 * Reads and writes ApiFilterAction as a JSON object with one required member, POST, whose value
 * goes through the ApiFilterActionPost adapter from the Moshi instance. fromJson throws
 * JsonDataException when POST is null or absent, and skips other keys. toJson writes the single
 * member from getPost.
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

public final class ApiFilterActionJsonAdapter extends JsonAdapter<ApiFilterAction> {
    private final JsonReader.Options options;
    private final JsonAdapter<ApiFilterActionPost> apiFilterActionPostAdapter;

    public ApiFilterActionJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Key matching is exact, so a lowercase post does not match and is skipped as unknown.
        JsonReader.Options jsonOptions = JsonReader.Options.of("POST");
        Intrinsics.checkNotNullExpressionValue(jsonOptions, "JsonReader.Options.of(\"POST\")");
        options = jsonOptions;
        JsonAdapter adapter = moshi.adapter(ApiFilterActionPost.class, EmptySet.INSTANCE, "post");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ApiFilterA\u2026java, emptySet(), \"post\")");
        apiFilterActionPostAdapter = adapter;
    }

    @Override
    public ApiFilterAction fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        ApiFilterActionPost post = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                // With only one option, a match is always index 0, so this continue is never
                // reached.
                if (index != 0) {
                    continue;
                }
                post = apiFilterActionPostAdapter.fromJson(reader);
                if (post == null) {
                    // An explicit null under POST is rejected at once, and the error names the
                    // property post and the key POST.
                    JsonDataException exception = Util.unexpectedNull("post", "POST", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"pos\u2026          \"POST\", reader)");
                    throw exception;
                }
                continue;
            }
            // An unknown key has its name and value consumed together so parsing continues at the
            // next member.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Reached without a value only when POST never appeared.
        if (post == null) {
            JsonDataException exception = Util.missingProperty("post", "POST", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"post\", \"POST\", reader)");
            throw exception;
        }
        return new ApiFilterAction(post);
    }

    @Override
    public void toJson(JsonWriter writer, ApiFilterAction action) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null action throws NullPointerException unless this adapter is wrapped with
        // nullSafe().
        Objects.requireNonNull(action, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("POST");
        apiFilterActionPostAdapter.toJson(writer, action.getPost());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Returns a constant label. The check is on a literal and cannot fail.
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ApiFilterAction)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ApiFilterAction)";
    }
}
