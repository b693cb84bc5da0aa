/*
 * Reads and writes ApiHouseChoiceVariantsFloat as a JSON object with a single "choices" array. The
 * constructor obtains a list adapter from Moshi for List of ApiHouseChoiceFloat, so each array
 * element is handled by the element type's own adapter. fromJson skips other keys and throws if
 * "choices" is null or absent. toJson writes the list back under the same key.
 */
package com.zenratec.fatzoo.entity.api;

import java.io.IOException;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class ApiHouseChoiceVariantsFloatJsonAdapter extends
        JsonAdapter<ApiHouseChoiceVariantsFloat> {

  private final JsonReader.Options options;

  /**
   * Built from the parameterized List type, so the element type is known when each array entry is
   * read.
   */
  private final JsonAdapter<List<ApiHouseChoiceFloat>> listOfApiHouseChoiceFloatAdapter;

  public ApiHouseChoiceVariantsFloatJsonAdapter(Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options jsonOptions = JsonReader.Options.of("choices");
    Intrinsics.checkNotNullExpressionValue(jsonOptions, "JsonReader.Options.of(\"choices\")");
    options = jsonOptions;

    JsonAdapter adapter =
        moshi.adapter(Types.newParameterizedType(List.class, ApiHouseChoiceFloat.class),
            EmptySet.INSTANCE, "choices");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026   emptySet(), \"choices\")");
    listOfApiHouseChoiceFloatAdapter = adapter;
  }

  @Override
  public ApiHouseChoiceVariantsFloat fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Stays null until the "choices" key is read; the check after the loop uses this to detect a
    // missing key.
    List<ApiHouseChoiceFloat> choices = null;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      if (index != -1) {
        if (index != 0) {
          continue;
        }
        // An empty array is accepted and gives an empty list; only a JSON null or a missing key is
        // rejected.
        List<ApiHouseChoiceFloat> v = listOfApiHouseChoiceFloatAdapter.fromJson(reader);
        if (v == null) {
          JsonDataException exception = Util.unexpectedNull("choices", "choices", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"choices\", \"choices\", reader)");
          throw exception;
        }
        choices = v;
      } else {
        // Skips an unknown key together with its whole value.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    if (choices == null) {
      // Both arguments are "choices", because the field name and the JSON key are the same here.
      JsonDataException exception = Util.missingProperty("choices", "choices", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"choices\", \"choices\", reader)");
      throw exception;
    }
    return new ApiHouseChoiceVariantsFloat(choices);
  }

  @Override
  public void toJson(JsonWriter writer, ApiHouseChoiceVariantsFloat value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null throws; nullable values need the nullSafe wrapper.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("choices");
    // The list adapter writes the choices as a JSON array.
    this.listOfApiHouseChoiceFloatAdapter.toJson(writer, value.getChoices());
    writer.endObject();
  }

  @Override
  public String toString() {
    // Returns "GeneratedJsonAdapter(ApiHouseChoiceVariantsFloat)"; 48 is only an initial capacity.
    StringBuilder stringBuilder = new StringBuilder(48);
    stringBuilder.append("GeneratedJsonAdapter(");
    stringBuilder.append("ApiHouseChoiceVariantsFloat");
    stringBuilder.append(')');
    String builderAction = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(builderAction, "StringBuilder(capacity).\u2026builderAction).toString()");
    return builderAction;
  }
}
