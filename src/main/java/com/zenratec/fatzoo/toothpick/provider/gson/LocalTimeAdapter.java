/*
 * Reads and writes Joda LocalTime as ISO text through LocalTime.parse and toString. Writing a null
 * value throws NullPointerException instead of emitting JSON null.
 */
package com.zenratec.fatzoo.toothpick.provider.gson;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import org.joda.time.LocalTime;

public final class LocalTimeAdapter extends JsonAdapter<LocalTime> {

    @Override
    public LocalTime fromJson(JsonReader reader) throws IOException {
        return LocalTime.parse(reader.nextString());
    }

    @Override
    public void toJson(JsonWriter writer, LocalTime value) throws IOException {
        Objects.requireNonNull(value, "value == null");
        writer.value(value.toString());
    }
}
