/*
 * Converts a paged JSON object with the keys "count", "next", "previous" and "results" to and from
 * a Page whose results hold elements of type T. The constructor resolves one Moshi adapter per
 * field kind, using the single type argument given for T, and stores them with a precomputed key
 * table. fromJson and toJson only read these final fields, so the constructor must succeed before
 * either can be used. Reading fills locals from keys in any order and skips unknown keys. Only
 * after the closing brace does it check that the required count and results were present.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonDataException;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.List;

public final class PageJsonAdapter<T> extends JsonAdapter<Page<T>> {
  /**
   * Key table for selectName. Its indices 0 to 3 are what the switch cases in fromJson rely on, so
   * reordering these names means reordering those cases.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Adapter for a List whose element type is types[0], so what the list elements become depends
   * entirely on the type the caller passed in.
   */
  private final JsonAdapter<List<T>> listOfTNullableAnyAdapter;

  /**
   * types must hold exactly one entry, which becomes the element type of the results list. Any
   * other length, including zero, throws IllegalArgumentException whose message ends with the
   * received length; for example, two entries give a message ending in "2".
   */
  public PageJsonAdapter(Moshi moshi, Type[] types) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Intrinsics.checkNotNullParameter(types, "types");
    boolean typesMatch;
    if (types.length == 1) {
      typesMatch = true;
    } else {
      typesMatch = false;
    }

    if (!typesMatch) {
      String message = (new StringBuilder()).append("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ").append(types.length).toString();
      StringBuilder builder = new StringBuilder();
      StringBuilder appended = builder.append(message);
      String result = appended.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
      throw new IllegalArgumentException(result.toString());
    } else {
      JsonReader.Options readerOptions = JsonReader.Options.of("count", "next", "previous", "results");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"c\u2026evious\",\n      \"results\")");
      this.options = readerOptions;
      JsonAdapter adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "count");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class\u2026ava, emptySet(), \"count\")");
      this.intAdapter = adapter;
      // One nullable String adapter serves both "next" and "previous". Either key may therefore
      // hold null or be absent without error.
      adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "nextPage");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026  emptySet(), \"nextPage\")");
      this.nullableStringAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{types[0]}), EmptySet.INSTANCE, "data");
      Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026[0]), emptySet(), \"data\")");
      this.listOfTNullableAnyAdapter = adapter;
    }
  }

  @Override
  public Page<T> fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Integer count = null;
    String nextPage = null;
    String previousPage = null;
    List data = null;

    while(reader.hasNext()) {
      switch(reader.selectName(this.options)) {
      // An unknown key is dropped by skipping both its name and its value, which leaves the reader
      // on the next key.
      case -1:
        reader.skipName();
        reader.skipValue();
        break;
      case 0:
        Integer countResult = this.intAdapter.fromJson(reader);
        // An explicit JSON null for count fails right away. The error names both the property and
        // the JSON key.
        if (countResult == null) {
          JsonDataException exception = Util.unexpectedNull("count", "count", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"cou\u2026unt\",\n            reader)");
          throw exception;
        }

        count = countResult.intValue();
        break;
      // There is no null check here, so next and previous stay null when the JSON holds null or
      // omits the key.
      case 1:
        nextPage = this.nullableStringAdapter.fromJson(reader);
        break;
      case 2:
        previousPage = this.nullableStringAdapter.fromJson(reader);
        break;
      case 3:
        data = this.listOfTNullableAnyAdapter.fromJson(reader);
        // Unlike next and previous, results may not be an explicit null. An empty array passes the
        // check.
        if (data == null) {
          JsonDataException exception = Util.unexpectedNull("data", "results", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"dat\u2026       \"results\", reader)");
          throw exception;
        }
      }
    }

    // Required-field checks run only after endObject, in the order count then results. An object
    // missing both keys therefore reports count.
    reader.endObject();
    int countValue;
    if (count == null) {
      JsonDataException exception = Util.missingProperty("count", "count", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"count\", \"count\", reader)");
      throw exception;
    } else {
      countValue = count;
      if (data == null) {
        JsonDataException exception = Util.missingProperty("data", "results", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"data\", \"results\", reader)");
        throw exception;
      } else {
        return new Page(countValue, nextPage, previousPage, data);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, Page<T> value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("count");
      this.intAdapter.toJson(writer, value.getCount());
      writer.name("next");
      this.nullableStringAdapter.toJson(writer, value.getNextPage());
      writer.name("previous");
      this.nullableStringAdapter.toJson(writer, value.getPreviousPage());
      writer.name("results");
      this.listOfTNullableAnyAdapter.toJson(writer, value.getData());
      writer.endObject();
    }
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(32);
    StringBuilder appended = builder.append("GeneratedJsonAdapter(");
    appended.append("Page");
    CharSequence sequence = appended.append(')');
    String result = sequence.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }
}
