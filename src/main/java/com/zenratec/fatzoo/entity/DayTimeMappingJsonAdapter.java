/*
 * Converts DayTimeMapping to and from a JSON object with the keys "day", "start" and "end". "day"
 * is read as a String and the other two as LocalTime, through adapters fetched once from the Moshi
 * instance passed in. fromJson walks the object's keys and fills three locals, then builds the
 * mapping only after the object is closed and all three were seen. toJson writes the same three
 * keys back in a fixed order. How a LocalTime is spelled in JSON depends on whatever adapter Moshi
 * supplies for that type.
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

import org.joda.time.LocalTime;

public final class DayTimeMappingJsonAdapter extends JsonAdapter<DayTimeMapping> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<LocalTime> localTimeAdapter;

  public DayTimeMappingJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Index order matters. selectName returns 0, 1 or 2 for "day", "start" and "end", and fromJson
    // branches on those positions, so reordering these names means reordering the branches too.
    JsonReader.Options options = JsonReader.Options.of("day", "start", "end");
    Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"day\", \"start\", \"end\")");
    this.options = options;
    Class<String> cls = String.class;
    EmptySet emptySet = EmptySet.INSTANCE;
    JsonAdapter<String> stringAdapter = moshi.adapter(cls, emptySet, "day");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl… emptySet(),\n      \"day\")");
    this.stringAdapter = stringAdapter;
    // One LocalTime adapter serves both start and end, since both have the same type and no
    // qualifiers.
    JsonAdapter<LocalTime> localTimeAdapter = moshi.adapter(LocalTime.class, emptySet, "startTime");
    Intrinsics.checkNotNullExpressionValue(localTimeAdapter, "moshi.adapter(LocalTime:… emptySet(), \"startTime\")");
    this.localTimeAdapter = localTimeAdapter;
  }

  public DayTimeMapping fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String day = null;
    LocalTime startTime = null;
    LocalTime endTime = null;
    // A repeated key overwrites the earlier value, so the last one wins. An explicit JSON null for
    // any of the three keys fails at once with unexpectedNull instead of being treated as absent.
    while (reader.hasNext()) {
      int selectName = reader.selectName(this.options);
      if (selectName != -1) {
        if (selectName == 0) {
          day = this.stringAdapter.fromJson(reader);
          if (day == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("day", "day", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"day\", \"day\", reader)");
            throw unexpectedNull;
          }
        } else if (selectName == 1) {
          startTime = this.localTimeAdapter.fromJson(reader);
          if (startTime == null) {
            JsonDataException unexpectedNull2 = Util.unexpectedNull("startTime", "start", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "Util.unexpectedNull(\"sta…         \"start\", reader)");
            throw unexpectedNull2;
          }
        } else if (selectName == 2) {
          endTime = this.localTimeAdapter.fromJson(reader);
          if (endTime == null) {
            JsonDataException unexpectedNull3 = Util.unexpectedNull("endTime", "end", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "Util.unexpectedNull(\"end…           \"end\", reader)");
            throw unexpectedNull3;
          }
        } else {
          continue;
        }
      } else {
        // Keys not in options give -1. Skipping both the name and its value leaves the reader on
        // the next key, so unknown fields are ignored rather than causing an error.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Absence is checked only after endObject, in the order day, start, end. An object missing
    // both "day" and "end" therefore reports "day".
    if (day == null) {
      JsonDataException missingProperty = Util.missingProperty("day", "day", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"day\", \"day\", reader)");
      throw missingProperty;
    } else if (startTime == null) {
      JsonDataException missingProperty2 = Util.missingProperty("startTime", "start", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty2, "Util.missingProperty(\"startTime\", \"start\", reader)");
      throw missingProperty2;
    } else if (endTime != null) {
      return new DayTimeMapping(day, startTime, endTime);
    } else {
      JsonDataException missingProperty3 = Util.missingProperty("endTime", "end", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty3, "Util.missingProperty(\"endTime\", \"end\", reader)");
      throw missingProperty3;
    }
  }

  public void toJson(JsonWriter writer, DayTimeMapping value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null values are refused here; callers that need null output must wrap the adapter with
    // nullSafe.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("day");
    this.stringAdapter.toJson(writer, value.getDay());
    writer.name("start");
    this.localTimeAdapter.toJson(writer, value.getStartTime());
    writer.name("end");
    this.localTimeAdapter.toJson(writer, value.getEndTime());
    writer.endObject();
  }

  public String toString() {
    // Produces "GeneratedJsonAdapter(DayTimeMapping)"; the capacity is only a sizing hint.
    StringBuilder sb = new StringBuilder(41);
    sb.append("GeneratedJsonAdapter(");
    sb.append("DayTimeMapping");
    sb.append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
    return sb2;
  }
}
