/*
 * Reads and writes ApiEventCounter as a JSON object with one required member, by_type, and
 * delegates its value to the EventCounter adapter that the Moshi instance resolves. fromJson
 * throws JsonDataException when by_type is null or missing, and skips any other key. toJson writes
 * only by_type, taken from the getter.
 */
package com.zenratec.fatzoo.entity.api;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.zenratec.fatzoo.entity.EventCounter;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ApiEventCounterJsonAdapter extends JsonAdapter<ApiEventCounter> {
    private final JsonReader.Options options;
    private final JsonAdapter<EventCounter> eventCounterAdapter;

    public ApiEventCounterJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The only option, so selectName returns 0 for by_type and -1 for every other key.
        JsonReader.Options jsonOptions = JsonReader.Options.of("by_type");
        Intrinsics.checkNotNullExpressionValue(jsonOptions, "JsonReader.Options.of(\"by_type\")");
        options = jsonOptions;
        JsonAdapter adapter = moshi.adapter(EventCounter.class, EmptySet.INSTANCE, "eventCounter");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(EventCount\u2026ptySet(), \"eventCounter\")");
        eventCounterAdapter = adapter;
    }

    @Override
    public ApiEventCounter fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        EventCounter counter = null;
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                // No index other than 0 can come from a single option, so this branch is a
                // fallback.
                if (index != 0) {
                    continue;
                }
                counter = eventCounterAdapter.fromJson(reader);
                if (counter == null) {
                    // A JSON null for by_type fails right away. The message carries the property
                    // name eventCounter, the key by_type and the reader's path.
                    JsonDataException exception = Util.unexpectedNull("eventCounter", "by_type", reader);
                    Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"eve\u2026nter\", \"by_type\", reader)");
                    throw exception;
                }
                continue;
            }
            // Skipping both the name and the value keeps the reader on the next member.
            reader.skipName();
            reader.skipValue();
        }
        reader.endObject();
        // Only a missing key reaches this point, because a null value has already thrown inside
        // the loop.
        if (counter == null) {
            JsonDataException exception = Util.missingProperty("eventCounter", "by_type", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ev\u2026nter\", \"by_type\", reader)");
            throw exception;
        }
        return new ApiEventCounter(counter);
    }

    @Override
    public void toJson(JsonWriter writer, ApiEventCounter counter) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null counter throws NullPointerException. Nullable values need nullSafe().
        Objects.requireNonNull(counter, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("by_type");
        eventCounterAdapter.toJson(writer, counter.getEventCounter());
        writer.endObject();
    }

    @Override
    public String toString() {
        // A constant label. The check is on a literal and always passes.
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(ApiEventCounter)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(ApiEventCounter)";
    }
}
