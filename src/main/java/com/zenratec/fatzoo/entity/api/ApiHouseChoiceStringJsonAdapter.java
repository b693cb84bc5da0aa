/*
 * Reads and writes ApiHouseChoiceString as a JSON object with two keys. fromJson gathers "value"
 * and "display_name" with one shared String adapter and ignores other keys. It throws on a JSON
 * null as soon as one is read, and throws after the object ends if either key is absent. toJson
 * writes both keys in that order.
 */
package com.zenratec.fatzoo.entity.api;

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

public final class ApiHouseChoiceStringJsonAdapter extends JsonAdapter<ApiHouseChoiceString> {

  /**
   * Index 0 is "value" and 1 is "display_name"; the branch structure in fromJson follows this
   * order.
   */
  private final JsonReader.Options options;

  /**
   * A single String adapter reads and writes both keys.
   */
  private final JsonAdapter<String> stringAdapter;

  public ApiHouseChoiceStringJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options jsonOptions = JsonReader.Options.of("value", "display_name");
    Intrinsics.checkNotNullExpressionValue(jsonOptions, "JsonReader.Options.of(\"value\", \"display_name\")");
    options = jsonOptions;

    JsonAdapter adapter =
        moshi.adapter(String.class, EmptySet.INSTANCE, "value");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026mptySet(),\n      \"value\")");
    stringAdapter = adapter;
  }

  @Override
  public ApiHouseChoiceString fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Both slots start null and stay null until their key is read, which is how the checks after
    // the loop find missing keys.
    String value = null;
    String displayName = null;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      if (index != -1) {
        // Routing of keys: -1 goes to the skip branch, 1 stores displayName, and 0 falls through
        // to store value.
        if (index != 0) {
          if (index != 1) {
            continue;
          }
          String v = stringAdapter.fromJson(reader);
          // A JSON null is rejected here, so the not-null checks in the ApiHouseChoiceString
          // constructor are never reached with null from this path.
          if (v == null) {
            JsonDataException exception = Util.unexpectedNull("displayName",
                    "display_name", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"dis\u2026, \"display_name\", reader)");
            throw exception;
          }
          displayName = v;
          continue;
        }
        String v = stringAdapter.fromJson(reader);
        if (v == null) {
          // "value_" is the field name used in the message; "value" is the JSON key.
          JsonDataException exception = Util.unexpectedNull("value_", "value", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"val\u2026lue\",\n            reader)");
          throw exception;
        }
        value = v;
      } else {
        // Skips an unknown key along with its whole value.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // value is checked before displayName, so when both keys are missing only "value" is reported.
    if (value == null) {
      JsonDataException exception = Util.missingProperty("value_", "value", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"value_\", \"value\", reader)");
      throw exception;
    }
    if (displayName == null) {
      JsonDataException exception = Util.missingProperty("displayName", "display_name", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"di\u2026ame\",\n            reader)");
      throw exception;
    }
    // Reached only when both strings are non-null; an empty string is accepted as it is.
    return new ApiHouseChoiceString(value, displayName);
  }

  @Override
  public void toJson(JsonWriter writer, ApiHouseChoiceString value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input throws; nullable values need the nullSafe wrapper.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("value");
    this.stringAdapter.toJson(writer, value.getValue());
    writer.name("display_name");
    this.stringAdapter.toJson(writer, value.getDisplayName());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Returns "GeneratedJsonAdapter(ApiHouseChoiceString)"; 40 is only a starting capacity.
    StringBuilder stringBuilder = new StringBuilder(40);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("ApiHouseChoiceString");
    stringBuilder.append(')');
    String builderAction = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).\u2026builderAction).toString()");
    return builderAction;
  }
}
