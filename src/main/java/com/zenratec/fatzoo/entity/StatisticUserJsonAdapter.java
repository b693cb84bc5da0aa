/*
 * Reads and writes StatisticUser as JSON through Moshi, covering only four keys: uuid, fullname,
 * photo and main_phone. uuid and fullname are required, while photo and main_phone may be null or
 * absent. Construction goes through a reflectively found constructor that takes six properties, a
 * mask and a marker. The two properties not present in the JSON are always left to their defaults.
 * The constructor lookup is cached across calls.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.util.Objects;

/**
 * Generated source code by Moshi Codegen.
 */
public final class StatisticUserJsonAdapter extends JsonAdapter<StatisticUser> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<Phone> nullablePhoneAdapter;

  /**
   * Filled lazily on the first fromJson; it is volatile so other threads see the cached
   * constructor, and a concurrent first use only repeats the lookup.
   */
  private volatile Constructor<StatisticUser> constructorRef;

  public StatisticUserJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.of("uuid","fullname","photo","main_phone");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"u…oto\",\n      \"main_phone\")");
    options = readerOptions;
    JsonAdapter<String> idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
    stringAdapter = idAdapter;
    JsonAdapter<String> photoAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "photo");
    Intrinsics.checkNotNullExpressionValue(photoAdapter, "moshi.adapter(String::cl…     emptySet(), \"photo\")");
    nullableStringAdapter = photoAdapter;
    JsonAdapter<Phone> phoneAdapter = moshi.adapter(Phone.class, EmptySet.INSTANCE, "phone");
    Intrinsics.checkNotNullExpressionValue(phoneAdapter, "moshi.adapter(Phone::cla…     emptySet(), \"phone\")");
    nullablePhoneAdapter = phoneAdapter;
  }

  @Override
  public StatisticUser fromJson(JsonReader reader) {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      String id = null;
      String fullName = null;
      String photo = null;
      Phone phone = null;
      while (reader.hasNext()) {
        int index = reader.selectName(options);
        if (index == -1) {
          reader.skipName();
          reader.skipValue();
        } else if (index == 0) {
          id = stringAdapter.fromJson(reader);
          if (id == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("id", "uuid", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"id\", \"uuid\", reader)");
            throw unexpectedNull;
          }
        } else if (index == 1) {
          fullName = stringAdapter.fromJson(reader);
          if (fullName == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("fullName", "fullname", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"ful…      \"fullname\", reader)");
            throw unexpectedNull;
          }
        } else if (index == 2) {
          photo = nullableStringAdapter.fromJson(reader);
        } else if (index == 3) {
          phone = nullablePhoneAdapter.fromJson(reader);
        }
      }
      reader.endObject();
      // The lookup cost is paid once; later calls reuse the stored constructor.
      Constructor<StatisticUser> constructor = this.constructorRef;
      if (constructor == null) {
        // Order matters: six property types, then the int mask, then the marker type. Only the
        // first four parameters come from JSON.
        constructor = StatisticUser.class.getDeclaredConstructor(String.class, String.class, String.class, Phone.class, String.class, Boolean.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        Intrinsics.checkNotNullExpressionValue(constructor, "StatisticUser::class.jav…tructorRef =\n        it }");
      }
      Object[] args = new Object[8];
      if (id == null) {
        JsonDataException missingProperty = Util.missingProperty("id", "uuid", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"id\", \"uuid\", reader)");
        throw missingProperty;
      }
      args[0] = id;
      if (fullName == null) {
        JsonDataException missingProperty = Util.missingProperty("fullName", "fullname", reader);
        Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"fu…ame\", \"fullname\", reader)");
        throw missingProperty;
      }
      args[1] = fullName;
      args[2] = photo;
      args[3] = phone;
      // Parameters 4 and 5 are never read from JSON: they receive null, and because the mask is
      // constant they always fall back to their defaults. toJson does not write them, so they do
      // not round-trip.
      args[4] = null;
      args[5] = null;
      // All bits set: every parameter with a default value takes its default
      args[6] = -1;
      args[7] = null;
      Object newInstance = constructor.newInstance(args);
      Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…mask0,\n        null\n    )");
      return (StatisticUser) newInstance;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, StatisticUser value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("uuid");
    stringAdapter.toJson(writer, value_.getId());
    writer.name("fullname");
    stringAdapter.toJson(writer, value_.getFullName());
    writer.name("photo");
    nullableStringAdapter.toJson(writer, value_.getPhoto());
    writer.name("main_phone");
    nullablePhoneAdapter.toJson(writer, value_.getPhone());
    writer.endObject();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder(36);
    sb.append("GeneratedJsonAdapter(");
    sb.append("StatisticUser");
    sb.append(')');
    Intrinsics.checkNotNullExpressionValue(sb.toString(), "StringBuilder(capacity).…builderAction).toString()");
    return sb.toString();
  }

  // Rethrows checked reflection exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
