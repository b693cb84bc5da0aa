/*
 * Reads and writes ServerErrorResponse as a JSON object with the keys "errors" and "detail". The
 * constructor gets a ServerErrors adapter and a String adapter from Moshi, so decoding the nested
 * object is left to whichever adapter Moshi supplies for ServerErrors. errors is optional and may
 * be null. detail must be present and non-null, or fromJson throws a JsonDataException. toJson
 * writes errors first, then detail.
 */
package com.zenratec.fatzoo.exception;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class ServerErrorResponseJsonAdapter extends JsonAdapter<ServerErrorResponse> {
    private final JsonReader.Options options;
    /**
     * Its result is stored without a check, so a missing or null "errors" leaves the field null.
     */
    private final JsonAdapter<ServerErrors> nullableServerErrorsAdapter;
    private final JsonAdapter<String> stringAdapter;

    public ServerErrorResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 maps to "errors" and index 1 to "detail".
        JsonReader.Options readerOptions = JsonReader.Options.of("errors", "detail");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"errors\", \"detail\")");
        this.options = readerOptions;
        JsonAdapter adapter = moshi.adapter(ServerErrors.class, EmptySet.INSTANCE, "errors");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(ServerErro…va, emptySet(), \"errors\")");
        this.nullableServerErrorsAdapter = adapter;
        adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "detail");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…ptySet(),\n      \"detail\")");
        this.stringAdapter = adapter;
    }

    @Override
    public String toString() {
        String result = "GeneratedJsonAdapter(ServerErrorResponse)";
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    @Override
    public ServerErrorResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        ServerErrors errors = null;
        String detail = null;

        // The outer loop body runs once, and the return or a throw ends it.
        while (true) {
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown names are skipped along with their values.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // There is no null check here, so {"errors":null,"detail":"x"} is
                        // accepted.
                        errors = this.nullableServerErrorsAdapter.fromJson(reader);
                        break;
                    case 1:
                        detail = this.stringAdapter.fromJson(reader);
                        // An explicit null detail fails here, before the rest of the object is
                        // read.
                        if (detail == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("detail", "detail", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"det…        \"detail\", reader)");
                            throw unexpectedNull;
                        }
                }
            }

            reader.endObject();
            // Example: {"errors":{}} ends with detail still null and throws missingProperty for
            // detail.
            if (detail == null) {
                JsonDataException missingProperty = Util.missingProperty("detail", "detail", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"detail\", \"detail\", reader)");
                throw missingProperty;
            } else {
                return new ServerErrorResponse(errors, detail);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, ServerErrorResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is refused; nullSafe() is needed for nullable output.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("errors");
            this.nullableServerErrorsAdapter.toJson(writer, value.getErrors());
            writer.name("detail");
            this.stringAdapter.toJson(writer, value.getDetail());
            writer.endObject();
        }
    }
}
