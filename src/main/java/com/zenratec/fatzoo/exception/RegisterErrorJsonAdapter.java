/*
 * Reads and writes RegisterError as a JSON object with optional "phone" and "password" lists. The
 * constructor makes one List<String> adapter, which serves both keys because they share a type.
 * Reading never throws for missing or null keys, and unset lists stay null. Writing always emits
 * both names, in the order phone, then password.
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

public final class RegisterErrorJsonAdapter extends JsonAdapter<RegisterError> {
    private final JsonReader.Options options;
    /**
     * Shared by both fields: it is requested under the name phoneErrors but is also used for
     * passwordErrors.
     */
    private final JsonAdapter<List<String>> nullableListOfStringAdapter;

    public RegisterErrorJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName gives 0 for "phone", 1 for "password" and -1 for anything else.
        JsonReader.Options readerOptions = JsonReader.Options.of("phone", "password");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"phone\", \"password\")");
        this.options = readerOptions;
        JsonAdapter adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "phoneErrors");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP…t(),\n      \"phoneErrors\")");
        this.nullableListOfStringAdapter = adapter;
    }

    @Override
    public String toString() {
        String result = "GeneratedJsonAdapter(RegisterError)";
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }

    @Override
    public RegisterError fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<String> phoneErrors = null;
        List<String> passwordErrors = null;

        // The outer loop body runs once; the method returns after the inner loop drains the
        // object.
        while (true) {
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    // Unknown keys are skipped together with their values, so the next selectName
                    // lands on a name.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    // A repeated key replaces the earlier list.
                    case 0:
                        phoneErrors = this.nullableListOfStringAdapter.fromJson(reader);
                        break;
                    case 1:
                        passwordErrors = this.nullableListOfStringAdapter.fromJson(reader);
                }
            }

            reader.endObject();
            // Example: {"password":["too short"]} gives a null phoneErrors and a passwordErrors
            // list with one entry.
            return new RegisterError(phoneErrors, passwordErrors);
        }
    }

    @Override
    public void toJson(JsonWriter writer, RegisterError value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null object is rejected; wrap the adapter in nullSafe() for nullable output.
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("phone");
        this.nullableListOfStringAdapter.toJson(writer, value.getPhoneErrors());
        writer.name("password");
        this.nullableListOfStringAdapter.toJson(writer, value.getPasswordErrors());
        writer.endObject();
    }
}
