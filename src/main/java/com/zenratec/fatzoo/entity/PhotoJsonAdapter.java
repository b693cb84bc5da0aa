/*
 * Reads and writes a Photo as a JSON object with the four required keys "id", "width", "height"
 * and "thumbnail", the same keys PhotoExtraJsonAdapter handles minus "is_main". The constructor
 * fetches a String adapter, shared by id and thumbnail, and an int adapter, shared by width and
 * height, and fromJson and toJson use only these. Reading accepts the keys in any order and skips
 * unknown ones. It fails at once on an explicit null and checks for absent keys once the object is
 * closed.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoJsonAdapter extends JsonAdapter<Photo> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Integer> intAdapter;

  public PhotoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Indices 0 to 3 map to id, width, height and thumbnail. The switch cases in fromJson rely on
    // this order.
    JsonReader.Options readerOptions = JsonReader.Options.of("id", "width", "height", "thumbnail");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"i\u2026ight\",\n      \"thumbnail\")");
    this.options = readerOptions;
    JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")");
    this.stringAdapter = adapter;
    adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "width");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class\u2026ava, emptySet(), \"width\")");
    this.intAdapter = adapter;
  }

  @Override
  public Photo fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String id = null;
    Integer width = null;
    Integer height = null;
    String thumbnailUrl = null;

    while(reader.hasNext()) {
      switch(reader.selectName(this.options)) {
      // Unknown keys, "is_main" among them, are skipped with their values. An object in PhotoExtra
      // form can therefore be read as a Photo, and the main-photo flag is dropped.
      case -1:
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        id = this.stringAdapter.fromJson(reader);
        if (id == null) {
          JsonDataException exception = Util.unexpectedNull("id", "id", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"id\", \"id\", reader)");
          throw exception;
        }
        break;
      case 1:
        Integer widthResult = this.intAdapter.fromJson(reader);
        // An explicit JSON null for "width" fails immediately with an error naming that key,
        // rather than leaving width unset.
        if (widthResult == null) {
          JsonDataException exception = Util.unexpectedNull("width", "width", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"wid\u2026dth\",\n            reader)");
          throw exception;
        }

        width = widthResult.intValue();
        break;
      case 2:
        Integer heightResult = this.intAdapter.fromJson(reader);
        if (heightResult == null) {
          JsonDataException exception = Util.unexpectedNull("height", "height", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"hei\u2026ght\",\n            reader)");
          throw exception;
        }

        height = heightResult.intValue();
        break;
      case 3:
        thumbnailUrl = this.stringAdapter.fromJson(reader);
        if (thumbnailUrl == null) {
          JsonDataException exception = Util.unexpectedNull("thumbnailUrl", "thumbnail", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"thu\u2026rl\", \"thumbnail\", reader)");
          throw exception;
        }
      }
    }

    // Absent keys are checked in the order id, width, height, thumbnail. For example,
    // {"id":"a","thumbnail":"t"} fails naming width, not height.
    reader.endObject();
    String idValue;
    if (id == null) {
      JsonDataException exception = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"id\", \"id\", reader)");
      throw exception;
    } else {
      idValue = id;
      int widthValue;
      if (width == null) {
        JsonDataException exception = Util.missingProperty("width", "width", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"width\", \"width\", reader)");
        throw exception;
      } else {
        widthValue = width;
        if (height == null) {
          JsonDataException exception = Util.missingProperty("height", "height", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"height\", \"height\", reader)");
          throw exception;
        } else {
          int heightValue = height;
          if (thumbnailUrl == null) {
            JsonDataException exception = Util.missingProperty("thumbnailUrl", "thumbnail", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"th\u2026ail\",\n            reader)");
            throw exception;
          } else {
            String thumbnailUrlValue = thumbnailUrl;
            // Arguments follow the order id, width, height, thumbnailUrl. width and height are
            // both ints, so a swap would compile unnoticed.
            return new Photo(idValue, widthValue, heightValue, thumbnailUrlValue);
          }
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, Photo value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("id");
      this.stringAdapter.toJson(writer, value.getId());
      writer.name("width");
      this.intAdapter.toJson(writer, value.getWidth());
      writer.name("height");
      this.intAdapter.toJson(writer, value.getHeight());
      writer.name("thumbnail");
      this.stringAdapter.toJson(writer, value.getThumbnailUrl());
      writer.endObject();
    }
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(32);
    StringBuilder appended = builder.append("GeneratedJsonAdapter(");
    appended.append("Photo");
    CharSequence sequence = appended.append(')');
    String result = sequence.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }
}
