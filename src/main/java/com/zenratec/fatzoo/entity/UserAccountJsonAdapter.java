/*
 * Converts between JSON objects and UserAccount values, mapping the keys "phone", "password" and
 * "fullname" to the account's three strings. fromJson collects the three values while walking the
 * object, skips unknown keys, and builds the account only once every key has been seen with a
 * non-null value; toJson writes the three keys back in that fixed order. One String adapter,
 * fetched in the constructor, reads and writes all three values, and the options table drives key
 * matching.
 */
package com.zenratec.fatzoo.entity;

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

public final class UserAccountJsonAdapter extends JsonAdapter<UserAccount> {
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    public UserAccountJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here fixes the indices selectName returns: 0 for phone, 1 for password, 2 for
        // fullname.
        JsonReader.Options readerOptions = JsonReader.Options.of("phone", "password", "fullname");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"p\u2026, \"password\", \"fullname\")");
        this.options = readerOptions;
        JsonAdapter<String> phoneAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phone");
        Intrinsics.checkNotNullExpressionValue(phoneAdapter, "moshi.adapter(String::cl\u2026mptySet(),\n      \"phone\")");
        // The "phone" label passed to the lookup does not tie this adapter to that key; it serves
        // all three.
        this.stringAdapter = phoneAdapter;
    }

    @Override
    public UserAccount fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String phone = null;
        String password = null;
        String fullName = null;
        // Values land in locals that start as null; a key that appears twice keeps its last value,
        // and null after the loop means the key never appeared.
        while (reader.hasNext()) {
            int e0 = reader.selectName(this.options);
            if (e0 == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (e0 == 0) {
                phone = this.stringAdapter.fromJson(reader);
                // An explicit JSON null is an error at once, reported with both the property name
                // and the JSON key, rather than being treated as absent.
                if (phone == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("phone", "phone", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"pho\u2026one\",\n            reader)");
                    throw unexpectedNull;
                }
            } else if (e0 == 1) {
                password = this.stringAdapter.fromJson(reader);
                if (password == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("password", "password", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"pas\u2026      \"password\", reader)");
                    throw unexpectedNull;
                }
            } else if (e0 == 2 && (fullName = this.stringAdapter.fromJson(reader)) == null) {
                JsonDataException unexpectedNull = Util.unexpectedNull("fullName", "fullname", reader);
                Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"ful\u2026      \"fullname\", reader)");
                throw unexpectedNull;
            }
        }
        reader.endObject();
        // Missing keys are checked in a fixed order, so only the first absent one is reported: for
        // {"phone":"1","fullname":"A"} the error names password.
        if (phone == null) {
            JsonDataException missingProperty = Util.missingProperty("phone", "phone", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"phone\", \"phone\", reader)");
            throw missingProperty;
        } else if (password == null) {
            JsonDataException missingProperty = Util.missingProperty("password", "password", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"pa\u2026ord\", \"password\", reader)");
            throw missingProperty;
        } else if (fullName != null) {
            return new UserAccount(phone, password, fullName);
        } else {
            JsonDataException missingProperty = Util.missingProperty("fullName", "fullname", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"fu\u2026ame\", \"fullname\", reader)");
            throw missingProperty;
        }
    }

    @Override
    public void toJson(JsonWriter writer, UserAccount userAccount) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(userAccount, "value was null! Wrap in .nullSafe() to write nullable values.");
        // Each key name is passed to the writer in the same order as the options table.
        writer.beginObject();
        writer.name("phone");
        this.stringAdapter.toJson(writer, userAccount.getPhone());
        writer.name("password");
        this.stringAdapter.toJson(writer, userAccount.getPassword());
        writer.name("fullname");
        this.stringAdapter.toJson(writer, userAccount.getFullName());
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(UserAccount)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(UserAccount)";
    }
}
