/*
 * Reads and writes WorldTime as a JSON object with one required member, currentDateTime, whose
 * value goes through the DateTime adapter that the Moshi instance resolves. fromJson throws
 * JsonDataException in two cases: when the member is present with a null value, and when it is
 * absent altogether. A WorldTime it returns therefore always carries a time. Unknown keys are
 * skipped. toJson writes the single member from the getter.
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

import org.joda.time.DateTime;

public final class WorldTimeJsonAdapter extends JsonAdapter<WorldTime> {
    private final JsonReader.Options options;
    private final JsonAdapter<DateTime> dateTimeAdapter;

    public WorldTimeJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // A single option, so selectName can only return 0 for currentDateTime or -1 for any other
        // key.
        JsonReader.Options jsonOptions = JsonReader.Options.of("currentDateTime");
        Intrinsics.checkNotNullExpressionValue(jsonOptions, "JsonReader.Options.of(\"currentDateTime\")");
        options = jsonOptions;
        JsonAdapter adapter = moshi.adapter(DateTime.class, EmptySet.INSTANCE, "currentDateTime");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(DateTime::\u2026Set(), \"currentDateTime\")");
        dateTimeAdapter = adapter;
    }

    @Override
    public WorldTime fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        DateTime time = null;
        while (reader.hasNext()) {
            // Index 0 is the only match possible, so the continue below is a fallback that is
            // never taken.
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                time = dateTimeAdapter.fromJson(reader);
                // An explicit JSON null is rejected at once rather than waiting for the check
                // after the loop. The exception names both the property and the JSON key, along
                // with the reader's path.
                if (time == null) {
                    JsonDataException exception = Util.unexpectedNull("currentDateTime", "currentDateTime", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"cur\u2026currentDateTime\", reader)");
                    throw exception;
                }
                continue;
            }
            // For an unknown key, the name and its value are both consumed so the loop stays
            // aligned on member boundaries.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Reached when the key never appeared. A null inside the loop has already thrown, so null
        // here can only mean a missing member.
        if (time == null) {
            JsonDataException exception = Util.missingProperty("currentDateTime", "currentDateTime", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"cu\u2026currentDateTime\", reader)");
            throw exception;
        }
        return new WorldTime(time);
    }

    @Override
    public void toJson(JsonWriter writer, WorldTime time) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null WorldTime throws NullPointerException. Nullable values need this adapter wrapped
        // with nullSafe().
        Objects.requireNonNull(time, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("currentDateTime");
        dateTimeAdapter.toJson(writer, time.getCurrentDateTime());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The check is on a literal, so it cannot fail, and the returned label is constant.
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(WorldTime)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(WorldTime)";
    }
}
