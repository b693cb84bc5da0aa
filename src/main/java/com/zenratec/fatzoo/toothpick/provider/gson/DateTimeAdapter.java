/*
 * Converts JSON strings to Joda DateTime values and back for Moshi. Reading first pads a date-only
 * or seconds-less string to the full ISO form, choosing the case by string length, then parses it.
 * Writing emits the value in UTC without milliseconds.
 */
package com.zenratec.fatzoo.toothpick.provider.gson;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public final class DateTimeAdapter extends JsonAdapter<DateTime> {

    /**
     * These patterns are only compared by length: 20, 17 and 10 characters select which padding
     * applies. Any other length is rejected.
     */
    private final String fullDateFormat = "yyyy-MM-ddTHH:mm:ssZ";
    private final String dateFormatWithoutTimeZone = "yyyy-MM-ddTHH:mmZ";
    private final String dateFormatWithoutTime = "yyyy-MM-dd";

    private final String emptyTimeZone = ":00Z";
    private final String emptyTime = "T00:00" + emptyTimeZone;

    private final DateTimeFormatter formatter = ISODateTimeFormat.dateTimeNoMillis();

    @Override
    public DateTime fromJson(JsonReader reader) throws IOException {
        return formatter.parseDateTime(convertToRightFormat(reader.nextString()));
    }

    @Override
    public void toJson(JsonWriter writer, DateTime value) throws IOException {
        Objects.requireNonNull(value, "value == null");
        // Converting to UTC before formatting makes the written zone independent of the value's
        // own zone.
        writer.value(value.toString(formatter.withZoneUTC()));
    }

    // Pads shorter server dates (no seconds, or date only) up to the full format.
    private String convertToRightFormat(String serverFormat) {
        String rightFormat = serverFormat;
        int lenght = serverFormat.length();
        if (lenght != fullDateFormat.length()) {
            if (lenght == dateFormatWithoutTimeZone.length()) {
                // A 17-character value keeps its first 16 characters, through the minutes. Its
                // trailing zone letter is replaced by zero seconds and a Z, giving 20 characters.
                rightFormat = serverFormat.substring(0, 16) + emptyTimeZone;
            } else if (lenght == dateFormatWithoutTime.length()) {
                // A 10-character date gets midnight UTC appended, also giving 20 characters.
                rightFormat = serverFormat + emptyTime;
            } else {
                throw new IllegalArgumentException("Provide correct date format");
            }
        }

        return rightFormat;
    }
}
