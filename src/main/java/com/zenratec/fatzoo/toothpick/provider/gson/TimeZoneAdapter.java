/*
 * Reads and writes Joda DateTimeZone values as ID strings. forID resolves the text that is read,
 * and toString writes the zone's ID, so a zone round-trips through JSON.
 */
package com.zenratec.fatzoo.toothpick.provider.gson;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import org.joda.time.DateTimeZone;

public final class TimeZoneAdapter extends JsonAdapter<DateTimeZone> {

    @Override
    public DateTimeZone fromJson(JsonReader reader) throws IOException {
        // An ID that Joda does not recognise makes forID throw IllegalArgumentException.
        return DateTimeZone.forID(reader.nextString());
    }

    @Override
    public void toJson(JsonWriter writer, DateTimeZone value) throws IOException {
        Objects.requireNonNull(value, "value == null");
        writer.value(value.toString());
    }
}
