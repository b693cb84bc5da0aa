/*
 * Reads and writes ApiSetPassword as a JSON object with four required string keys: first_name,
 * last_name, fullname and password_reset_id. One String adapter handles all four. fromJson skips
 * unknown keys, keeps the last value for a repeated key and throws as soon as any known key
 * carries null. After the object is closed, it checks the four values in a fixed order and reports
 * only the first that is missing. toJson writes all four keys in that same order.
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

public final class ApiSetPasswordJsonAdapter extends JsonAdapter<ApiSetPassword> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public ApiSetPasswordJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices 0 to 3 follow this order and must match the index branches in fromJson. The JSON
        // key for the full name is "fullname", without an underscore.
        JsonReader.Options optionsOf = JsonReader.Options.of("first_name", "last_name", "fullname", "password_reset_id");
        Intrinsics.checkNotNullExpressionValue(optionsOf, "JsonReader.Options.of(\"f\u2026me\", \"password_reset_id\")");
        this.options = optionsOf;
        // A single adapter serves all four fields; "firstName" is only the property name passed
        // with the request.
        JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "firstName");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026Set(),\n      \"firstName\")");
        this.stringAdapter = adapter;
    }

    @Override
    public ApiSetPassword fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // All four start as null; after the scan, null can only mean the key was never seen.
        String firstName = null;
        String lastName = null;
        String fullName = null;
        String passwordResetId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys are skipped together with their whole value.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                firstName = this.stringAdapter.fromJson(reader);
                // A JSON null for a known key fails right away rather than waiting for the
                // end-of-object checks.
                if (firstName == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("firstName", "first_name", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"fir\u2026    \"first_name\", reader)");
                    throw unexpectedNull;
                }
            } else if (index == 1) {
                lastName = this.stringAdapter.fromJson(reader);
                if (lastName == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("lastName", "last_name", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"las\u2026     \"last_name\", reader)");
                    throw unexpectedNull;
                }
            } else if (index == 2) {
                fullName = this.stringAdapter.fromJson(reader);
                if (fullName == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("fullName", "fullname", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"ful\u2026      \"fullname\", reader)");
                    throw unexpectedNull;
                }
            } else if (index == 3) {
                passwordResetId = this.stringAdapter.fromJson(reader);
                if (passwordResetId == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("passwordResetId", "password_reset_id", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"pas\u2026ssword_reset_id\", reader)");
                    throw unexpectedNull;
                }
            }
        }
        reader.endObject();
        // Checks run first_name, last_name, fullname, then password_reset_id. For input
        // {"password_reset_id":"x"}, the error names first_name, even though two other keys are
        // also absent.
        if (firstName == null) {
            JsonDataException missingProperty = Util.missingProperty("firstName", "first_name", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"fi\u2026e\", \"first_name\", reader)");
            throw missingProperty;
        } else if (lastName == null) {
            JsonDataException missingProperty = Util.missingProperty("lastName", "last_name", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"la\u2026me\", \"last_name\", reader)");
            throw missingProperty;
        } else if (fullName == null) {
            JsonDataException missingProperty = Util.missingProperty("fullName", "fullname", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"fu\u2026ame\", \"fullname\", reader)");
            throw missingProperty;
        } else if (passwordResetId != null) {
            return new ApiSetPassword(firstName, lastName, fullName, passwordResetId);
        } else {
            JsonDataException missingProperty = Util.missingProperty("passwordResetId", "password_reset_id", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"pa\u2026ssword_reset_id\", reader)");
            throw missingProperty;
        }
    }

    @Override
    public void toJson(JsonWriter writer, ApiSetPassword password) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects a null value; nullable writes need the nullSafe() wrapper.
        Objects.requireNonNull(password, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Written in the same order as the name table, so serialized output lists the keys in a
        // stable order.
        writer.name("first_name");
        this.stringAdapter.toJson(writer, password.getFirstName());
        writer.name("last_name");
        this.stringAdapter.toJson(writer, password.getLastName());
        writer.name("fullname");
        this.stringAdapter.toJson(writer, password.getFullName());
        writer.name("password_reset_id");
        this.stringAdapter.toJson(writer, password.getPasswordResetId());
        writer.endObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(37);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ApiSetPassword");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
