/*
 * Reads and writes ApiResetSmsCode as a JSON object with one required string key,
 * password_reset_id. fromJson skips unknown keys and keeps the last value seen. It throws
 * JsonDataException when the value is null or the key is absent, so a successful result always
 * carries a non-null id. toJson writes that single key.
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

public final class ApiResetSmsCodeJsonAdapter extends JsonAdapter<ApiResetSmsCode> {
    private final JsonReader.Options options;
    /**
     * Non-nullable in use: fromJson checks every value it returns and throws on null.
     */
    private final JsonAdapter<String> stringAdapter;

    public ApiResetSmsCodeJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options optionsOf = JsonReader.Options.of("password_reset_id");
        Intrinsics.checkNotNullExpressionValue(optionsOf, "JsonReader.Options.of(\"password_reset_id\")");
        this.options = optionsOf;
        // EmptySet means no qualifier annotations; "passwordResetId" is the property name passed
        // along with the request.
        JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "passwordResetId");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026\n      \"passwordResetId\")");
        this.stringAdapter = adapter;
    }

    @Override
    public ApiResetSmsCode fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null until the key is read; a key present with a string value makes it non-null.
        String passwordResetId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys and their whole values are skipped.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                passwordResetId = this.stringAdapter.fromJson(reader);
                // An explicit JSON null fails at once, naming both the property and the JSON key.
                if (passwordResetId == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("passwordResetId", "password_reset_id", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"pas\u2026ssword_reset_id\", reader)");
                    throw unexpectedNull;
                }
            }
        }
        reader.endObject();
        // After endObject, null can only mean the key never appeared, because a read null has
        // already thrown.
        if (passwordResetId != null) {
            return new ApiResetSmsCode(passwordResetId);
        }
        // For input such as {} or {"other":"x"}, this missing-property error is thrown.
        JsonDataException missingProperty = Util.missingProperty("passwordResetId", "password_reset_id", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"pa\u2026ssword_reset_id\", reader)");
        throw missingProperty;
    }

    @Override
    public void toJson(JsonWriter writer, ApiResetSmsCode code) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects a null value; nullable writes need the nullSafe() wrapper.
        Objects.requireNonNull(code, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("password_reset_id");
        // Writes the id under the same key that fromJson reads.
        this.stringAdapter.toJson(writer, code.getPasswordResetId());
        writer.endObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ApiResetSmsCode");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
