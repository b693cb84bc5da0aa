/*
 * Turns a JSON object with a required "actions" member into ApiFilterOptions and back, delegating
 * that member to Moshi's adapter for ApiFilterAction. Decoding ends in the ApiFilterOptions
 * constructor, so the derived house-type list is computed as part of fromJson. toJson writes only
 * "actions", so that list never appears in the output.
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

public final class ApiFilterOptionsJsonAdapter extends JsonAdapter<ApiFilterOptions> {
    private final JsonAdapter<ApiFilterAction> apiFilterActionAdapter;
    private final JsonReader.Options options;

    public ApiFilterOptionsJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns 0 for "actions" and -1 for anything else.
        JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"actions"});
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"actions\")");
        this.options = readerOptions;
        JsonAdapter adapter = moshi.adapter(ApiFilterAction.class, EmptySet.INSTANCE, "actions");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ApiFilterA…a, emptySet(), \"actions\")");
        this.apiFilterActionAdapter = adapter;
    }

    @Override
    public ApiFilterOptions fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Left null until "actions" is read; a null after the loop means the key never appeared.
        ApiFilterAction apiFilterAction = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown members are skipped whole, so parsing continues at the next name.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (apiFilterAction = (ApiFilterAction) this.apiFilterActionAdapter.fromJson(reader)) == null) {
                // JSON null for "actions" fails at once with unexpectedNull instead of being
                // reported as a missing property.
                JsonDataException unexpectedNull = Util.unexpectedNull("actions", "actions", reader);
                Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"actions\", \"actions\", reader)");
                throw unexpectedNull;
            }
        }
        reader.endObject();
        if (apiFilterAction != null) {
            // The constructor immediately walks into the decoded actions to build its house-type
            // list, so anything thrown there surfaces from this call.
            return new ApiFilterOptions(apiFilterAction);
        }
        JsonDataException missingProperty = Util.missingProperty("actions", "actions", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"actions\", \"actions\", reader)");
        throw missingProperty;
    }

    @Override
    public void toJson(JsonWriter writer, ApiFilterOptions apiFilterOptions) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(apiFilterOptions, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("actions");
        // Only actions is serialized; decoding this output rebuilds the derived list from it.
        this.apiFilterActionAdapter.toJson(writer, apiFilterOptions.getActions());
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ApiFilterOptions)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(ApiFilterOptions)";
    }
}
