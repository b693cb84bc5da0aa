/*
 * Converts InspectionTime to and from a JSON object whose only known key, start, holds the
 * required startTime. fromJson skips any other key, fails at once on a JSON null, and fails after
 * the object closes if start never appeared. toJson writes exactly that one key through the
 * DateTime adapter resolved from the supplied Moshi.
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

public final class InspectionTimeJsonAdapter extends JsonAdapter<InspectionTime> {
    private final JsonReader.Options options;
    /**
     * Resolved once in the constructor and used for both reading and writing, so both directions
     * share one DateTime format.
     */
    private final JsonAdapter<DateTime> dateTimeAdapter;

    public InspectionTimeJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options newOptions = JsonReader.Options.of("start");
        Intrinsics.checkNotNullExpressionValue(newOptions, "JsonReader.Options.of(\"start\")");
        options = newOptions;
        JsonAdapter<DateTime> startTimeAdapter = moshi.adapter(DateTime.class, EmptySet.INSTANCE, "startTime");
        Intrinsics.checkNotNullExpressionValue(startTimeAdapter, "moshi.adapter(DateTime::… emptySet(), \"startTime\")");
        dateTimeAdapter = startTimeAdapter;
    }

    /**
     * Example: {"start":X,"note":"late"} consumes note with skipName and skipValue and returns an
     * InspectionTime holding the DateTime decoded from X. An empty object {} throws
     * missingProperty for startTime with key start. If start is repeated, the last value is kept.
     */
    @Override
    public InspectionTime fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        DateTime startTime = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                }
                startTime = dateTimeAdapter.fromJson(reader);
                if (startTime == null) {
                    // The error names the property, the JSON key and the reader's path, and the
                    // rest of the object is left unread.
                    JsonDataException exception = Util.unexpectedNull("startTime", "start", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"sta…         \"start\", reader)");
                    throw exception;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (startTime == null) {
            JsonDataException exception = Util.missingProperty("startTime", "start", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"startTime\", \"start\", reader)");
            throw exception;
        }
        return new InspectionTime(startTime);
    }

    /**
     * Writes the single start key. A null argument throws with a message pointing to nullSafe().
     */
    @Override
    public void toJson(JsonWriter writer, InspectionTime inspectionTime) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(inspectionTime, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("start");
        dateTimeAdapter.toJson(writer, inspectionTime.getStartTime());
        writer.endObject();
    }

    /**
     * Returns a fixed label that identifies this adapter when it is printed.
     */
    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(InspectionTime)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(InspectionTime)";
    }
}
