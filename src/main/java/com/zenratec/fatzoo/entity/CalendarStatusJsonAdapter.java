/*
 * Converts CalendarStatus to and from a JSON object with keys google, outlook and token, which map
 * to googleConnected, outlookConnected and googleCalendarToken. The constructor builds a name
 * table and gets a boolean and a String adapter from the Moshi instance, and fromJson and toJson
 * pass each value through one of those. Reading stores each key in a nullable local while the
 * object is open and skips unknown keys. It builds the CalendarStatus only after endObject, so a
 * missing key fails with a JsonDataException that names both the property and the JSON key.
 * Writing emits the three keys in a fixed order.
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

/**
 * ADAPTER class CalendarStatus
 */
public final class CalendarStatusJsonAdapter extends JsonAdapter<CalendarStatus> {
  /**
   * Key table for selectName. Its order fixes the indexes that fromJson branches on (0 google, 1
   * outlook, 2 token), so reordering it would swap fields.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<Boolean> booleanAdapter;

  private final JsonAdapter<String> stringAdapter;

  public CalendarStatusJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.of("google", "outlook", "token");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"g…gle\", \"outlook\", \"token\")");
    options = readerOptions;
    // One boolean adapter serves both google and outlook. The last argument only labels the
    // property in Moshi's error messages.
    JsonAdapter<Boolean> booleanJsonAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "googleConnected");
    Intrinsics.checkNotNullExpressionValue(booleanJsonAdapter, "moshi.adapter(Boolean::c…\n      \"googleConnected\")");
    booleanAdapter = booleanJsonAdapter;
    JsonAdapter<String> stringJsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "googleCalendarToken");
    Intrinsics.checkNotNullExpressionValue(stringJsonAdapter, "moshi.adapter(String::cl…   \"googleCalendarToken\")");
    stringAdapter = stringJsonAdapter;
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(CalendarStatus)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(CalendarStatus)";
  }

  @Override
  public CalendarStatus fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Boxed locals start as null, so after the loop null means the key never appeared. A repeated
    // key overwrites the earlier value.
    Boolean googleConnected = null;
    Boolean outlookConnected = null;
    String token = null;
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other name. It consumes the
      // name only when it matches.
      int e0 = reader.selectName(options);
      if (e0 != -1) {
        if (e0 != 0) {
          if (e0 != 1) {
            if (e0 != 2) continue;
            token = stringAdapter.fromJson(reader);
            // A JSON null for token fails at once with unexpectedNull instead of waiting for the
            // missing-key check, so {"token": null} and an absent token produce different errors.
            if (token == null) {
              JsonDataException unexpectedNull = Util.unexpectedNull("googleCalendarToken", "token", reader);
              Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"goo…rToken\", \"token\", reader)");
              throw unexpectedNull;
            }
            continue;
          }
          Boolean outlookValue = booleanAdapter.fromJson(reader);
          if (outlookValue == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("outlookConnected", "outlook", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"out…cted\", \"outlook\", reader)");
            throw unexpectedNull;
          }
          outlookConnected = outlookValue;
          continue;
        }
        Boolean googleValue = booleanAdapter.fromJson(reader);
        if (googleValue == null) {
          JsonDataException unexpectedNull = Util.unexpectedNull("googleConnected", "google", reader);
          Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"goo…ected\", \"google\", reader)");
          throw unexpectedNull;
        }
        googleConnected = googleValue;
        continue;
      }
      // For an unknown key, selectName has not consumed the name, so the name is skipped first and
      // then its value, which may be a whole nested object.
      reader.skipName();
      reader.skipValue();
    }
    reader.endObject();
    // Required keys are checked in the order google, outlook, token, and only the first absent one
    // is reported; for example, {} fails on google.
    if (googleConnected == null) {
      JsonDataException missingProperty = Util.missingProperty("googleConnected", "google", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"go…gle\",\n            reader)");
      throw missingProperty;
    }
    boolean booleanValue = googleConnected;
    if (outlookConnected == null) {
      JsonDataException missingProperty = Util.missingProperty("outlookConnected", "outlook", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"ou…       \"outlook\", reader)");
      throw missingProperty;
    }
    boolean booleanValue2 = outlookConnected;
    if (token == null) {
      JsonDataException missingProperty = Util.missingProperty("googleCalendarToken", "token", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"go…rToken\", \"token\", reader)");
      throw missingProperty;
    }
    return new CalendarStatus(booleanValue, booleanValue2, token);
  }

  @Override
  public void toJson(JsonWriter writer, CalendarStatus value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null CalendarStatus throws NullPointerException. Callers that need JSON null must wrap
    // this adapter with nullSafe().
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("google");
    booleanAdapter.toJson(writer, Boolean.valueOf(value.getGoogleConnected()));
    writer.name("outlook");
    booleanAdapter.toJson(writer, Boolean.valueOf(value.getOutlookConnected()));
    writer.name("token");
    stringAdapter.toJson(writer, value.getGoogleCalendarToken());
    writer.endObject();
  }
}
