/*
 * Converts between JSON objects and SuburbInfo values using Moshi, mapping the keys suburb and
 * suburb_state to two nullable strings. fromJson accepts the keys in any order, skips unknown ones
 * and never fails on a null or absent value. Both properties simply stay null in those cases.
 * toJson writes the two keys back in the same order.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Generated source code by Moshi Codegen.
 */
public final class SuburbInfoJsonAdapter extends JsonAdapter<SuburbInfo> {
  private final JsonReader.Options options;

  /**
   * One adapter serves both properties, since each is a nullable String with no extra checks.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  public SuburbInfoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.of("suburb","suburb_state");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"suburb\", \"suburb_state\")");
    options = readerOptions;
    JsonAdapter<String> suburbNameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "suburbName");
    Intrinsics.checkNotNullExpressionValue(suburbNameAdapter, "moshi.adapter(String::cl…emptySet(), \"suburbName\")");
    nullableStringAdapter = suburbNameAdapter;
  }

  @Override
  public SuburbInfo fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String suburbName = null;
    String suburbState = null;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      if (index == -1) {
        reader.skipName();
        reader.skipValue();
      } else if (index == 0) {
        suburbName = nullableStringAdapter.fromJson(reader);
      } else if (index == 1) {
        suburbState = nullableStringAdapter.fromJson(reader);
      }
    }
    reader.endObject();
    return new SuburbInfo(suburbName, suburbState);
  }

  @Override
  public void toJson(JsonWriter writer, SuburbInfo value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("suburb");
    nullableStringAdapter.toJson(writer, value_.getSuburbName());
    writer.name("suburb_state");
    nullableStringAdapter.toJson(writer, value_.getSuburbState());
    writer.endObject();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder(36);
    sb.append("GeneratedJsonAdapter(");
    sb.append("SuburbInfo");
    sb.append(')');
    Intrinsics.checkNotNullExpressionValue(sb.toString(), "StringBuilder(capacity).…builderAction).toString()");
    return sb.toString();
  }
}
