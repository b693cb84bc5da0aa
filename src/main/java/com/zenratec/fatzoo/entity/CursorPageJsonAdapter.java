/*
 * Converts CursorPage<T> to and from a JSON object with keys count, next, previous, results and
 * next_cursor_value. Moshi passes the concrete type argument to the constructor, which checks that
 * there is exactly one and uses it to build the adapter for the results list. fromJson collects
 * values into locals that start as null, requires count and results, and accepts next, previous
 * and next_cursor_value as absent or null. toJson writes the five keys in options order.
 */
package com.zenratec.fatzoo.entity;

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

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

/**
 * ADAPTER class CursorPage
 */
public final class CursorPageJsonAdapter<T> extends JsonAdapter<CursorPage<T>> {
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Adapter for List<T>, where T is the element type supplied at construction; for example,
   * CursorPage<ClientUser> gives a list adapter that hands each element to the ClientUser adapter.
   */
  private final JsonAdapter<List<T>> listOfTNullableAnyAdapter;

  /**
   * types holds the actual type arguments of the requested CursorPage type; for CursorPage<X> it
   * is the one-element array [X].
   */
  public CursorPageJsonAdapter(Moshi moshi, Type[] types) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    Intrinsics.checkNotNullParameter(types, "types");
    boolean typesMatch = true;
    // Any other length, such as 0 for a raw CursorPage or 2, skips the setup and throws an
    // IllegalArgumentException that reports the count received.
    if (types.length != 1) {
      typesMatch = false;
    }
    if (typesMatch) {
      JsonReader.Options readerOptions = JsonReader.Options.of("count", "next", "previous", "results", "next_cursor_value");
      Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"c…ts\", \"next_cursor_value\")");
      options = readerOptions;
      // Integer.TYPE requests Moshi's primitive int adapter. count is still held boxed in fromJson
      // so that a missing key can be detected.
      JsonAdapter<Integer> intJsonAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "count");
      Intrinsics.checkNotNullExpressionValue(intJsonAdapter, "moshi.adapter(Int::class…ava, emptySet(), \"count\")");
      intAdapter = intJsonAdapter;
      // The same String adapter serves next, previous and next_cursor_value, and fromJson checks
      // none of them for null.
      JsonAdapter<String> stringJsonAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "nextPage");
      Intrinsics.checkNotNullExpressionValue(stringJsonAdapter, "moshi.adapter(String::cl…  emptySet(), \"nextPage\")");
      nullableStringAdapter = stringJsonAdapter;
      // types[0] is read only after the length check above has confirmed there is one entry.
      JsonAdapter<List<T>> listJsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, types[0]), EmptySet.INSTANCE, "data");
      Intrinsics.checkNotNullExpressionValue(listJsonAdapter, "moshi.adapter(Types.newP…[0]), emptySet(), \"data\")");
      listOfTNullableAnyAdapter = listJsonAdapter;
      return;
    }
    StringBuilder message = new StringBuilder();
    message.append("TypeVariable mismatch: Expecting 1 type for generic type variables [T]");
    message.append(", but received ");
    message.append(types.length);
    String messageText = message.toString();
    Intrinsics.checkNotNullExpressionValue(messageText, "StringBuilder().apply(builderAction).toString()");
    throw new IllegalArgumentException(messageText.toString());
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(CursorPage)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(CursorPage)";
  }

  @Override
  public CursorPage<T> fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Integer count = null;
    String nextPage = null;
    String previousPage = null;
    List data = null;
    String nextCursorValue = null;
    while (reader.hasNext()) {
      // The nested ifs branch on the options index: 0 count, 1 next, 2 previous, 3 results, 4
      // next_cursor_value, and -1 for an unknown key.
      int e0 = reader.selectName(options);
      if (e0 != -1) {
        if (e0 != 0) {
          if (e0 != 1) {
            if (e0 != 2) {
              if (e0 != 3) {
                if (e0 != 4) continue;
                // An explicit null for next_cursor_value, next or previous just stores null, the
                // same as leaving the key out.
                nextCursorValue = nullableStringAdapter.fromJson(
                    reader);
              } else {
                data = listOfTNullableAnyAdapter.fromJson(
                    reader);
                // results must be a JSON array. A null fails here, and an empty array is accepted
                // as an empty page.
                if (data == null) {
                  JsonDataException unexpectedNull = Util.unexpectedNull("data", "results", reader);
                  Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"dat…       \"results\", reader)");
                  throw unexpectedNull;
                }
              }
            } else {
              previousPage = nullableStringAdapter.fromJson(
                  reader);
            }
          } else {
            nextPage = nullableStringAdapter.fromJson(
                reader);
          }
        } else {
          Integer countValue = intAdapter.fromJson(reader);
          if (countValue == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("count", "count", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"cou…unt\",\n            reader)");
            throw unexpectedNull;
          }
          count = countValue;
        }
      } else {
        // Unknown keys are skipped name first, then value.
        reader.skipName();
        reader.skipValue();
      }
    }
    reader.endObject();
    // count is checked before results, so a body missing both reports count.
    if (count == null) {
      JsonDataException missingProperty = Util.missingProperty("count", "count", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"count\", \"count\", reader)");
      throw missingProperty;
    }
    // count is unboxed only after the null check, because unboxing a null Integer would throw
    // NullPointerException.
    int intValue = count;
    if (data != null) {
      return new CursorPage<>(intValue, nextPage, previousPage, data, nextCursorValue);
    }
    JsonDataException missingData = Util.missingProperty("data", "results", reader);
    Intrinsics.checkNotNullExpressionValue(missingData, "Util.missingProperty(\"data\", \"results\", reader)");
    throw missingData;
  }

  @Override
  public void toJson(JsonWriter writer, CursorPage<T> value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null page is refused with NullPointerException; use nullSafe() to write JSON null.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("count");
    intAdapter.toJson(writer,
        Integer.valueOf(value.getCount()));
    writer.name("next");
    nullableStringAdapter.toJson(writer,
        value.getNextPage());
    writer.name("previous");
    nullableStringAdapter.toJson(writer,
        value.getPreviousPage());
    writer.name("results");
    listOfTNullableAnyAdapter.toJson(writer,
        value.getData());
    writer.name("next_cursor_value");
    nullableStringAdapter.toJson(writer,
        value.getNextCursorValue());
    writer.endObject();
  }
}
