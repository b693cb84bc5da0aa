package com.zenratec.fatzoo.entity;

import b.a.a.b_2;
import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

/**
 * ADAPTER class CursorPage
 */
public final class CursorPageJsonAdapter<T> extends l_2<CursorPage<T>> {
  private final q.a options;

  private final l_2<Integer> intAdapter;

  private final l_2<String> nullableStringAdapter;

  private final l_2<List<T>> listOfTNullableAnyAdapter;

  public CursorPageJsonAdapter(z moshi, Type[] types) {
    super();
    h_2.e(moshi, "moshi");
    h_2.e(types, "types");
    boolean typesMatch = true;
    // Exactly one type argument is needed, the element type for T; any other count, zero included,
    // fails below.
    if (types.length != 1) {
      typesMatch = false;
    }
    if (typesMatch) {
      // The branches in fromJson follow this order: 0 count, 1 next, 2 previous, 3 results, 4
      // next_cursor_value.
      q.a readerOptions = q.a.a("count", "next", "previous", "results", "next_cursor_value");
      h_2.d(readerOptions, "JsonReader.Options.of(\"c…ts\", \"next_cursor_value\")");
      options = readerOptions;
      l_2<Integer> intJsonAdapter = moshi.d(Integer.TYPE, i_2.c, "count");
      h_2.d(intJsonAdapter, "moshi.adapter(Int::class…ava, emptySet(), \"count\")");
      intAdapter = intJsonAdapter;
      l_2<String> stringJsonAdapter = moshi.d(String.class, i_2.c, "nextPage");
      h_2.d(stringJsonAdapter, "moshi.adapter(String::cl…  emptySet(), \"nextPage\")");
      nullableStringAdapter = stringJsonAdapter;
      // types[0] fixes the element type of results, so each list item is decoded as that type.
      l_2<List<T>> listJsonAdapter = moshi.d(b_2.i(List.class, types[0]), i_2.c, "data");
      h_2.d(listJsonAdapter, "moshi.adapter(Types.newP…[0]), emptySet(), \"data\")");
      listOfTNullableAnyAdapter = listJsonAdapter;
      return;
    }
    StringBuilder message = new StringBuilder();
    // For two types, the message ends with "but received 2".
    message.append("TypeVariable mismatch: Expecting 1 type for generic type variables [T]");
    message.append(", but received ");
    message.append(types.length);
    String messageText = message.toString();
    h_2.d(messageText, "StringBuilder().apply(builderAction).toString()");
    throw new IllegalArgumentException(messageText.toString());
  }

  @Override
  public String toString() {
    h_2.d("GeneratedJsonAdapter(CursorPage)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(CursorPage)";
  }

  @Override
  public CursorPage<T> fromJson(q reader) {
    h_2.e(reader, "reader");
    reader.c();
    Integer count = null;
    // next, previous and next_cursor_value may be absent or null and then stay null.
    String nextPage = null;
    String previousPage = null;
    List data = null;
    String nextCursorValue = null;
    while (reader.R()) {
      int e0 = reader.e0(options);
      if (e0 != -1) {
        if (e0 != 0) {
          if (e0 != 1) {
            if (e0 != 2) {
              if (e0 != 3) {
                if (e0 != 4) continue;
                nextCursorValue = nullableStringAdapter.fromJson(
                    reader);
              } else {
                data = listOfTNullableAnyAdapter.fromJson(
                    reader);
                // An empty results array passes; only null or absence fails.
                if (data == null) {
                  n_2 unexpectedNull = c_2.m("data", "results", reader);
                  h_2.d(unexpectedNull, "Util.unexpectedNull(\"dat…       \"results\", reader)");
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
            n_2 unexpectedNull = c_2.m("count", "count", reader);
            h_2.d(unexpectedNull, "Util.unexpectedNull(\"cou…unt\",\n            reader)");
            throw unexpectedNull;
          }
          count = countValue;
        }
      } else {
        // Keys outside options set nothing.
        reader.g0();
        reader.h0();
      }
    }
    reader.j();
    // count is checked before results, so an object lacking both reports count.
    if (count == null) {
      n_2 missingProperty = c_2.g("count", "count", reader);
      h_2.d(missingProperty, "Util.missingProperty(\"count\", \"count\", reader)");
      throw missingProperty;
    }
    // This unboxing is reached only after the null check above.
    int intValue = count;
    if (data != null) {
      return new CursorPage<>(intValue, nextPage, previousPage, data, nextCursorValue);
    }
    n_2 missingData = c_2.g("data", "results", reader);
    h_2.d(missingData, "Util.missingProperty(\"data\", \"results\", reader)");
    throw missingData;
  }

  @Override
  public void toJson(v writer, CursorPage<T> value) {
    h_2.e(writer, "writer");
    // A null page throws NullPointerException with this message.
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    writer.V("count");
    intAdapter.toJson(writer,
        Integer.valueOf(value.getCount()));
    writer.V("next");
    nullableStringAdapter.toJson(writer,
        value.getNextPage());
    writer.V("previous");
    nullableStringAdapter.toJson(writer,
        value.getPreviousPage());
    writer.V("results");
    listOfTNullableAnyAdapter.toJson(writer,
        value.getData());
    writer.V("next_cursor_value");
    nullableStringAdapter.toJson(writer,
        value.getNextCursorValue());
    writer.u();
  }
}
