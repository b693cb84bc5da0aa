/*
 * Converts File to and from a JSON object whose "id" is an int and whose "file" is a String stored
 * as fileUrl. fromJson reads both keys in any order and ignores others. It builds a File only
 * after the object is closed and both keys were seen with non-null values. toJson writes "id" then
 * "file". The int and String adapters are fetched once in the constructor and reused on every
 * call.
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

public final class FileJsonAdapter extends JsonAdapter<File> {
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<String> stringAdapter;

  public FileJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // selectName returns 0 for "id" and 1 for "file", matching the branches in fromJson.
    JsonReader.Options options = JsonReader.Options.of("id", "file");
    Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"id\", \"file\")");
    this.options = options;
    EmptySet emptySet = EmptySet.INSTANCE;
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
    Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
    this.intAdapter = intAdapter;
    // The JSON key is "file", but the value is kept as the fileUrl property, and error messages
    // use that property name.
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, emptySet, "fileUrl");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…tySet(),\n      \"fileUrl\")");
    this.stringAdapter = stringAdapter;
  }

  public File fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // A null local means the key has not been read; the boxed Integer keeps that case apart from
    // an id of 0.
    Integer id = null;
    String fileUrl = null;
    while (reader.hasNext()) {
      int selectName = reader.selectName(this.options);
      if (selectName != -1) {
        if (selectName == 0) {
          Integer fromJson = this.intAdapter.fromJson(reader);
          // A JSON null for "id" fails immediately with unexpectedNull naming the property id and
          // the key id.
          if (fromJson != null) {
            id = fromJson;
          } else {
            JsonDataException unexpectedNull = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"id\", \"id\", reader)");
            throw unexpectedNull;
          }
        } else if (selectName == 1) {
          fileUrl = this.stringAdapter.fromJson(reader);
          if (fileUrl == null) {
            JsonDataException unexpectedNull2 = Util.unexpectedNull("fileUrl", "file", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "Util.unexpectedNull(\"fil…          \"file\", reader)");
            throw unexpectedNull2;
          }
        }
      } else {
        // Unknown keys are skipped with their values, so {"id": 7, "name": "a", "file": "u"}
        // yields a File with id 7 and fileUrl "u".
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // Missing keys are checked after endObject, id before file.
    if (id == null) {
      JsonDataException missingProperty = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"id\", \"id\", reader)");
      throw missingProperty;
    } else if (fileUrl != null) {
      return new File(id.intValue(), fileUrl);
    } else {
      JsonDataException missingProperty2 = Util.missingProperty("fileUrl", "file", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty2, "Util.missingProperty(\"fileUrl\", \"file\", reader)");
      throw missingProperty2;
    }
  }

  public void toJson(JsonWriter writer, File value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    // id is boxed to match the Integer-typed adapter.
    this.intAdapter.toJson(writer, Integer.valueOf(value.getId()));
    writer.name("file");
    this.stringAdapter.toJson(writer, value.getFileUrl());
    writer.endObject();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder(37);
    sb.append("GeneratedJsonAdapter(");
    sb.append("File");
    sb.append(')');
    String sb2 = sb.toString();
    Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
    return sb2;
  }
}
