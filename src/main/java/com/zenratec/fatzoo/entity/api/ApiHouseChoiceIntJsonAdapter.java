/*
 * Reads and writes ApiHouseChoiceInt as a JSON object with two keys. fromJson routes "value" and
 * "display_name" through one shared int adapter and skips any other key. It rejects a JSON null
 * immediately and rejects a missing key once the object has closed. toJson emits the two keys in
 * that fixed order.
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

public final class ApiHouseChoiceIntJsonAdapter extends JsonAdapter<ApiHouseChoiceInt> {

  /**
   * Position matters: 0 is "value" and 1 is "display_name", matching the branches in fromJson.
   */
  private final JsonReader.Options options;

  /**
   * Requested for the primitive int class. Moshi's int reading rejects values such as 1.5, or
   * numbers outside int range, with a JsonDataException.
   */
  private final JsonAdapter<Integer> intAdapter;

  public ApiHouseChoiceIntJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options jsonOptions = JsonReader.Options.of("value", "display_name");
    Intrinsics.checkNotNullExpressionValue(jsonOptions, "JsonReader.Options.of(\"value\", \"display_name\")");
    options = jsonOptions;

    JsonAdapter adapter =
        moshi.adapter(int.class, EmptySet.INSTANCE, "value");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class\u2026ava, emptySet(), \"value\")");
    intAdapter = adapter;
  }

  @Override
  public ApiHouseChoiceInt fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Boxed Integer lets null stand for a key that has not been read yet.
    Integer value = null;
    Integer displayName = null;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      if (index != -1) {
        // Index -1 goes to the skip branch, 1 sets displayName and continues, and 0 falls through
        // to set value.
        if (index != 0) {
          if (index != 1) {
            continue;
          }
          Integer v = intAdapter.fromJson(reader);
          if (v == null) {
            JsonDataException exception = Util.unexpectedNull("displayName", "display_name", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"dis\u2026  \"display_name\", reader)");
            throw exception;
          }
          // If display_name appears twice, the later value wins.
          displayName = v;
          continue;
        }
        Integer v = intAdapter.fromJson(reader);
        if (v == null) {
          // The error message names the field "value_" and the JSON key "value".
          JsonDataException exception = Util.unexpectedNull("value_", "value", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"val\u2026lue\",\n            reader)");
          throw exception;
        }
        value = v;
      } else {
        // Skips an unknown key and its entire value.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // value is tested first, so an empty object {} reports "value" as missing.
    if (value == null) {
      JsonDataException exception = Util.missingProperty("value_", "value", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"value_\", \"value\", reader)");
      throw exception;
    }
    // Unboxing occurs only after the null check, so no NullPointerException can arise here.
    int intValue = value;
    if (displayName == null) {
      JsonDataException exception = Util.missingProperty("displayName", "display_name", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"di\u2026ame\",\n            reader)");
      throw exception;
    }
    return new ApiHouseChoiceInt(intValue, displayName);
  }

  @Override
  public void toJson(JsonWriter writer, ApiHouseChoiceInt value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Passing null throws; a nullSafe wrapper is needed for nullable values.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("value");
    this.intAdapter.toJson(writer, value.getValue());
    writer.name("display_name");
    this.intAdapter.toJson(writer, value.getDisplayName());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Produces "GeneratedJsonAdapter(ApiHouseChoiceInt)"; 37 is just an initial capacity.
    StringBuilder stringBuilder = new StringBuilder(37);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("ApiHouseChoiceInt");
    stringBuilder.append(')');
    String builderAction = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).\u2026builderAction).toString()");
    return builderAction;
  }
}
