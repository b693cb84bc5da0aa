/*
 * Maps ApiHouseOptions to and from a JSON object whose one recognised key, "actions", holds a
 * nested object handled by a Moshi adapter for ApiHouseAction that is obtained once at
 * construction. fromJson consumes the whole object, ignores unknown keys, lets a later "actions"
 * replace an earlier one, and throws if the value is null or the key is missing. toJson writes
 * just the "actions" key from getActions.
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

public final class ApiHouseOptionsJsonAdapter extends JsonAdapter<ApiHouseOptions> {

    /**
     * Holds only "actions", so a matched key always comes back as index 0.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<ApiHouseAction> apiHouseActionAdapter;

    public ApiHouseOptionsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("actions");
        Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"actions\")");
        this.options = options;
        // Uses the plain class as the type with no qualifiers, so the nested object's format is
        // whatever the Moshi instance's ApiHouseAction adapter defines.
        JsonAdapter apiHouseActionAdapter = moshi.adapter(
                ApiHouseAction.class,
                EmptySet.INSTANCE,
                "actions"
        );
        Intrinsics.checkNotNullExpressionValue(apiHouseActionAdapter, "moshi.adapter(ApiHouseAc…a, emptySet(), \"actions\")");
        this.apiHouseActionAdapter = apiHouseActionAdapter;
    }

    @Override
    public ApiHouseOptions fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        ApiHouseAction action = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                // The nested adapter reads the entire "actions" value before the loop asks for the
                // next key.
                action = this.apiHouseActionAdapter.fromJson(reader);
                // A literal null for "actions" is rejected straight away, not left for the
                // missing-key check below.
                if (action == null) {
                    JsonDataException error = Util.unexpectedNull("actions", "actions", reader);
                    Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"actions\", \"actions\", reader)");
                    throw error;
                }
                continue;
            }
            // Keys outside the table are skipped name and value together; for
            // {"actions":{...},"meta":[1,2]} the "meta" array is discarded.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Null here means "actions" never occurred in the object.
        if (action == null) {
            JsonDataException error = Util.missingProperty("actions", "actions", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"actions\", \"actions\", reader)");
            throw error;
        }
        return new ApiHouseOptions(action);
    }

    @Override
    public void toJson(JsonWriter writer, ApiHouseOptions options) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects a null ApiHouseOptions; use nullSafe() on this adapter to allow null.
        Objects.requireNonNull(options, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("actions");
        this.apiHouseActionAdapter.toJson(writer, options.getActions());
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ApiHouseOptions)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ApiHouseOptions)";
    }
}
