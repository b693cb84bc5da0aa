/*
 * Reads and writes CheckSetPasswordErrorResponse as a JSON object whose only known key is "phone".
 * The constructor builds the key table and asks Moshi once for a List<String> adapter, and
 * fromJson and toJson reuse both. Reading never fails for a missing or null "phone": the field
 * just stays null.
 */
package com.zenratec.fatzoo.exception;

import java.io.IOException;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CheckSetPasswordErrorResponseJsonAdapter extends JsonAdapter<CheckSetPasswordErrorResponse> {
    /**
     * Key table for selectName, where index 0 is "phone" and any other name gives -1.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<List<String>> nullableListOfStringAdapter;

    public CheckSetPasswordErrorResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options readerOptions = JsonReader.Options.of("phone");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"phone\")");
        this.options = readerOptions;
        // EmptySet means no qualifier annotations, and "phoneErrors" is the property name Moshi
        // puts in its messages about this adapter.
        JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "phoneErrors");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…t(),\n      \"phoneErrors\")");
        this.nullableListOfStringAdapter = adapter;
    }

    @Override
    public String toString() {
        String result = "GeneratedJsonAdapter(CheckSetPasswordErrorResponse)";
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    @Override
    public CheckSetPasswordErrorResponse fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<String> phoneErrors = null;

        // The outer loop body runs once: the inner loop consumes every key, then the method
        // returns.
        while (true) {
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys, as in {"phone":["x"],"code":1}, give -1, and both the name and
                    // the value are skipped so the reader lands on the next key.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // A repeated "phone" key overwrites the earlier list; this is the last
                        // case, so no break is needed.
                        phoneErrors = this.nullableListOfStringAdapter.fromJson(reader);
                }
            }

            reader.endObject();
            return new CheckSetPasswordErrorResponse(phoneErrors);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CheckSetPasswordErrorResponse value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is refused here; callers who need JSON null output must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("phone");
        this.nullableListOfStringAdapter.toJson(writer, value.getPhoneErrors());
        writer.endObject();
    }
}
