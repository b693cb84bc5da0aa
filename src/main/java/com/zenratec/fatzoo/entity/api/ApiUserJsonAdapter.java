/*
 * Reads and writes ApiUser as a JSON object with three optional string keys: fullname, about and
 * favorite_agent. fromJson skips unknown keys and keeps the last value for a repeated key. A
 * missing key or a JSON null leaves that field null, so even {} yields a user with all fields
 * null. toJson writes the three keys in the same order.
 */
package com.zenratec.fatzoo.entity.api;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ApiUserJsonAdapter extends JsonAdapter<ApiUser> {
    private final JsonReader.Options options;
    /**
     * Nullable in use: fromJson stores whatever it returns, null included, with no checks.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    public ApiUserJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options optionsOf = JsonReader.Options.of("fullname", "about", "favorite_agent");
        Intrinsics.checkNotNullExpressionValue(optionsOf, "JsonReader.Options.of(\"f\u2026,\n      \"favorite_agent\")");
        this.options = optionsOf;
        // One adapter serves all three fields; "fullName" is only the property name passed with
        // the request.
        JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "fullName");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026  emptySet(), \"fullName\")");
        this.nullableStringAdapter = adapter;
    }

    @Override
    public ApiUser fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Null is both the starting value and the result for any key that never appears.
        String fullName = null;
        String about = null;
        String favorite = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys are skipped together with their whole value.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // A JSON null is stored as is; unlike the required-field adapters, nothing is
                // thrown.
                fullName = this.nullableStringAdapter.fromJson(reader);
            } else if (index == 1) {
                about = this.nullableStringAdapter.fromJson(reader);
            } else if (index == 2) {
                favorite = this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // Arguments follow the constructor's parameter order, not the field order in ApiUser.
        ApiUser user = new ApiUser(fullName, about, favorite);
        return user;
    }

    @Override
    public void toJson(JsonWriter writer, ApiUser user) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Rejects a null ApiUser; its null fields are still passed to the nullable adapter.
        Objects.requireNonNull(user, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // The key order matches the name table, so a round trip keeps the same layout.
        writer.name("fullname");
        this.nullableStringAdapter.toJson(writer, user.getFullName());
        writer.name("about");
        this.nullableStringAdapter.toJson(writer, user.getAbout());
        writer.name("favorite_agent");
        this.nullableStringAdapter.toJson(writer, user.getFavorite());
        writer.endObject();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(25);
        sb.append("GeneratedJsonAdapter(");
        sb.append("ApiUser");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
