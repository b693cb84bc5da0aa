/*
 * Reads and writes RequestAccessApi as a JSON object with four keys, each optional and nullable:
 * "agency" (integer), "is_amazing_property" and "is_minutelist" (booleans), and "reason" (string).
 * fromJson records in a bitmask which keys appeared. It then passes the values and that mask to a
 * defaults-filling constructor, which is found by reflection once and cached. An absent key takes
 * the class's own default, while a key present with null keeps null. toJson writes all four keys
 * every time, nulls included.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.Objects;

public final class RequestAccessApiJsonAdapter extends JsonAdapter<RequestAccessApi> {
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> nullableIntAdapter;

  private final JsonAdapter<Boolean> nullableBooleanAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Set on the first fromJson call and volatile so other threads see it. Two threads racing here
   * may each look the constructor up, which is harmless because both find the same one.
   */
  private volatile Constructor<RequestAccessApi> constructorRef;

  public RequestAccessApiJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // selectName returns 0 to 3 in this order, and fromJson clears bit n of its mask for index n.
    // Reordering these keys would shift which default is skipped.
    JsonReader.Options readerOptions = JsonReader.Options.of("agency", "is_amazing_property", "is_minutelist",
        "reason");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"a…is_minutelist\", \"reason\")");
    this.options = readerOptions;
    JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "agency");
    Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class…    emptySet(), \"agency\")");
    this.nullableIntAdapter = intAdapter;
    JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isAmazingProperty");
    Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c…t(), \"isAmazingProperty\")");
    this.nullableBooleanAdapter = booleanAdapter;
    JsonAdapter<String> stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "reason");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…    emptySet(), \"reason\")");
    this.nullableStringAdapter = stringAdapter;
  }

  @Override
  public RequestAccessApi fromJson(JsonReader reader) {
    // The try also covers reading. So IOException and JsonDataException from the reader escape
    // unchanged through sneakyThrow, even though fromJson declares no checked exception.
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      Integer localInt = null;
      Boolean localBoolean = null;
      Boolean localBoolean1 = null;
      String localString = null;

      reader.beginObject();
      // each bit cleared in the mask marks a property present in the JSON
      int mask0 = -1;
      // A repeated key overwrites the earlier value and clears the same bit again, so a duplicate
      // changes nothing but the value.
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        if (index == -1) {
          reader.skipName();
          reader.skipValue();
          continue;
        }
        switch (index) {
          case 0:
            // agency
            localInt = this.nullableIntAdapter.fromJson(reader);
            // Example: {"agency":7,"reason":null} clears bits 0 and 3 and leaves the mask at
            // 0xFFFFFFF6. The two booleans then take their defaults, agency is 7 and reason is
            // null.
            mask0 &= (int)0xFFFFFFFEL;
            continue;
          case 1:
            // isAmazingProperty
            localBoolean = this.nullableBooleanAdapter.fromJson(reader);
            mask0 &= (int)0xFFFFFFFDL;
            continue;
          case 2:
            // isPrelist
            localBoolean1 = this.nullableBooleanAdapter.fromJson(reader);
            mask0 &= (int)0xFFFFFFFBL;
            continue;
          case 3:
            // reason
            localString = nullableStringAdapter.fromJson(reader);
            mask0 &= (int)0xFFFFFFF7L;
            continue;
          default:
            break;
        }
      }
      reader.endObject();

      Constructor<RequestAccessApi> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // The trailing int and marker parameters select the constructor variant that accepts a
        // defaults mask. If RequestAccessApi has no such constructor, the lookup throws
        // NoSuchMethodException, and sneakyThrow passes it on unchanged.
        localConstructor = constructorRef =
            RequestAccessApi.class.getDeclaredConstructor(Integer.class,
                Boolean.class,
                Boolean.class,
                String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        Intrinsics.checkNotNullExpressionValue(localConstructor, "RequestAccessApi::class.…tructorRef =\n        it }");
      }
      // The final null fills the marker parameter. An exception raised inside the constructor
      // arrives wrapped in InvocationTargetException, and that wrapper is rethrown as is.
      Object localObject = localConstructor.newInstance(localInt, localBoolean, localBoolean1, localString,
          mask0, null);
      Intrinsics.checkNotNullExpressionValue(localObject, "localConstructor.newInst…mask0,\n        null\n    )");
      return (RequestAccessApi) localObject;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, RequestAccessApi value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value was null! Wrap in "
        + ".nullSafe() to write nullable values.");
    // Writing does not consult defaults. Every key is emitted in this fixed order, with JSON null
    // for any null value.
    writer.beginObject();
    {
      writer.name("agency");
      this.nullableIntAdapter.toJson(writer,
          value_.getAgency());
    }
    {
      writer.name("is_amazing_property");
      this.nullableBooleanAdapter.toJson(writer,
          value_.isAmazingProperty());
    }
    {
      writer.name("is_minutelist");
      this.nullableBooleanAdapter.toJson(writer,
          value_.isPrelist());
    }
    {
      writer.name("reason");
      this.nullableStringAdapter.toJson(writer,
          value_.getReason());
    }
    writer.endObject();
  }

  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(RequestAccessApi)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(RequestAccessApi)";
  }

  // Rethrows any throwable, including checked reflection exceptions, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged, and the
    // declared return value is never produced.
    throw (T) thrown;
  }
}
