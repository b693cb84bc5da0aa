/*
 * Converts CheckVerificationCodeError to and from a JSON object keyed by "non_field_errors". The
 * constructor builds the key table and the list adapter once, and both directions share them.
 * Reading is strict: a null value for the key fails on the spot, and an object without the key
 * fails after endObject. Both failures are JsonDataExceptions that carry the reader's path.
 */
package com.zenratec.fatzoo.exception;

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

public final class CheckVerificationCodeErrorJsonAdapter extends JsonAdapter<CheckVerificationCodeError> {
    private final JsonReader.Options options;
    /**
     * Adapter for the message list; fromJson checks its result for null instead of passing it on.
     */
    private final JsonAdapter<List<String>> listOfStringAdapter;

    public CheckVerificationCodeErrorJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("non_field_errors");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"non_field_errors\")");
        this.options = readerOptions;
        JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "errors");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…ptySet(),\n      \"errors\")");
        this.listOfStringAdapter = adapter;
    }

    @Override
    public String toString() {
        String result = "GeneratedJsonAdapter(CheckVerificationCodeError)";
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    @Override
    public CheckVerificationCodeError fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null here means the key has not been seen yet.
        List<String> errors = null;

        // The outer loop body runs once and ends in either a return or a throw.
        while (true) {
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Names missing from the table give -1, and skipping both the name and the
                    // value keeps the reader on the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        errors = this.listOfStringAdapter.fromJson(reader);
                        // Example: {"non_field_errors":null} makes the adapter yield null, and
                        // this throws, naming the property errors and the JSON key
                        // non_field_errors.
                        if (errors == null) {
                            JsonDataException unexpectedNull = Util.unexpectedNull("errors", "non_field_errors", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"err…on_field_errors\", reader)");
                            throw unexpectedNull;
                        }
                }
            }

            reader.endObject();
            // Reached for {} or for an object that has only unknown keys.
            if (errors == null) {
                JsonDataException missingProperty = Util.missingProperty("errors", "non_field_errors", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"er…on_field_errors\", reader)");
                throw missingProperty;
            } else {
                return new CheckVerificationCodeError(errors);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CheckVerificationCodeError value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null object is refused; wrap the adapter with nullSafe() to emit JSON null.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("non_field_errors");
            this.listOfStringAdapter.toJson(writer, value.getErrors());
            writer.endObject();
        }
    }
}
