/*
 * Converts FilterHouseType to and from a JSON object with the string keys "value" and
 * "display_name", both required and non-null. fromJson collects them into locals while skipping
 * other keys, then builds the object once the reader has closed it. toJson writes the two keys in
 * that order using one shared String adapter.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class FilterHouseTypeJsonAdapter extends JsonAdapter<FilterHouseType> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  public FilterHouseTypeJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Index 0 is "value" and 1 is "display_name", matching the branches in fromJson.
    JsonReader.Options options = JsonReader.Options.of("value", "display_name");
    Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"value\", \"display_name\")");
    this.options = options;
    // Both properties share this adapter since they have the same type.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "value");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…mptySet(),\n      \"value\")");
    this.stringAdapter = stringAdapter;
  }

  public FilterHouseType fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String value = null;
    String displayName = null;
    // For {"display_name": "Flat", "value": "flat", "extra": 1} the keys arrive out of order, but
    // both are captured and "extra" is skipped. The result has value "flat" and display name
    // "Flat". A repeated key keeps its last value.
    while (reader.hasNext()) {
      int selectName = reader.selectName(this.options);
      if (selectName != -1) {
        if (selectName == 0) {
          value = this.stringAdapter.fromJson(reader);
          if (value == null) {
            // Errors name the property value_, while the JSON key is "value".
            JsonDataException unexpectedNull = Util.unexpectedNull("value_", "value", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"val…lue\",\n            reader)");
            throw unexpectedNull;
          }
        } else if (selectName == 1) {
          displayName = this.stringAdapter.fromJson(reader);
          if (displayName == null) {
            JsonDataException unexpectedNull2 = Util.unexpectedNull("displayName", "display_name", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "Util.unexpectedNull(\"dis…, \"display_name\", reader)");
            throw unexpectedNull2;
          }
        }
      } else {
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked after endObject, so a missing "value" is reported ahead of a missing "display_name".
    if (value == null) {
      JsonDataException missingProperty = Util.missingProperty("value_", "value", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"value_\", \"value\", reader)");
      throw missingProperty;
    } else if (displayName != null) {
      return new FilterHouseType(value, displayName);
    } else {
      JsonDataException missingProperty2 = Util.missingProperty("displayName", "display_name", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty2, "Util.missingProperty(\"di…ame\",\n            reader)");
      throw missingProperty2;
    }
  }

  public void toJson(JsonWriter writer, FilterHouseType value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null is refused; wrap the adapter with nullSafe to allow it.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("value");
    this.stringAdapter.toJson(writer, value.getValue());
    writer.name("display_name");
    this.stringAdapter.toJson(writer, value.getDisplayName());
    writer.endObject();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder(45);
    sb.append("GeneratedJsonAdapter(");
    sb.append("FilterHouseType");
    sb.append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
    return sb2;
  }
}
