/*
 * Reads and writes a PhotoExtra as a JSON object with the keys "id", "width", "height",
 * "thumbnail" and "is_main", all required. The constructor obtains a String adapter, an int
 * adapter and a boolean adapter from the given Moshi instance. id and thumbnail share the String
 * adapter, and width and height share the int adapter, so swapping one of these adapters affects
 * both of its fields. fromJson fills locals from the keys in any order, fails at once on an
 * explicit null, and checks for absent keys only after the object closes. toJson writes all five
 * keys back in one fixed order.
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

/**
 * Reads and writes {@link PhotoExtra} as JSON.
 */
public final class PhotoExtraJsonAdapter extends JsonAdapter<PhotoExtra> {
  /**
   * Indices 0 to 4 map to id, width, height, thumbnail and is_main. The switch cases in fromJson
   * depend on this order.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<Boolean> booleanAdapter;

  public PhotoExtraJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.of("id", "width", "height", "thumbnail", "is_main");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"i\u2026  \"thumbnail\", \"is_main\")");
    this.options = readerOptions;
    JsonAdapter adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")");
    this.stringAdapter = adapter;
    adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "width");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class\u2026ava, emptySet(), \"width\")");
    this.intAdapter = adapter;
    // The JSON key "is_main" is carried as the property mainPhoto. Errors for this field therefore
    // cite both names.
    adapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "mainPhoto");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Boolean::c\u2026Set(),\n      \"mainPhoto\")");
    this.booleanAdapter = adapter;
  }

  @Override
  public PhotoExtra fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Integer width = null;
    Integer height = null;
    String id = null;
    Boolean mainPhoto = null;
    String thumbnailUrl = null;

    while(reader.hasNext()) {
      switch(reader.selectName(this.options)) {
      // An unknown key is skipped along with its value, so extra fields in the JSON do not cause
      // an error.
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
      // The JSON key "thumbnail" fills thumbnailUrl. Both names are passed to the error so that it
      // can be traced from either the JSON side or the object side.
      case 3:
        thumbnailUrl = this.stringAdapter.fromJson(reader);
        if (thumbnailUrl == null) {
          JsonDataException exception = Util.unexpectedNull("thumbnailUrl", "thumbnail", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"thu\u2026rl\", \"thumbnail\", reader)");
          throw exception;
        }
        break;
      case 4:
        // Only a real boolean is kept. A JSON null for "is_main" fails here rather than defaulting
        // to false.
        Boolean mainPhotoResult = this.booleanAdapter.fromJson(reader);
        if (mainPhotoResult == null) {
          JsonDataException exception = Util.unexpectedNull("mainPhoto", "is_main", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"mai\u2026       \"is_main\", reader)");
          throw exception;
        }

        mainPhoto = mainPhotoResult.booleanValue();
      }
    }

    // Absent keys are checked in the order id, width, height, thumbnail, is_main, and the first
    // one missing is reported. For example, an object holding only "id" and "is_main" fails naming
    // width.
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
            if (mainPhoto == null) {
              JsonDataException exception = Util.missingProperty("mainPhoto", "is_main", reader);
              Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ma\u2026hoto\", \"is_main\", reader)");
              throw exception;
            } else {
              boolean mainPhotoValue = mainPhoto;
              // Constructor arguments follow the order id, width, height, thumbnailUrl, mainPhoto.
              // Two fields share a type here (width and height, and separately id and
              // thumbnailUrl), so a swap would still compile.
              return new PhotoExtra(idValue, widthValue, heightValue, thumbnailUrlValue, mainPhotoValue);
            }
          }
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, PhotoExtra value) throws IOException {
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
      writer.name("is_main");
      this.booleanAdapter.toJson(writer, value.getMainPhoto());
      writer.endObject();
    }
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(32);
    StringBuilder appended = builder.append("GeneratedJsonAdapter(");
    appended.append("PhotoExtra");
    CharSequence sequence = appended.append(')');
    String result = sequence.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }
}
