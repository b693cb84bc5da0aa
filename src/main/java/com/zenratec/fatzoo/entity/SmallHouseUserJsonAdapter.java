/*
 * Converts between JSON objects and SmallHouseUser values using Moshi. The JSON keys uuid and
 * fullname map to the required id and fullName properties. about, photo and appointment_schedule
 * map to nullable properties. fromJson collects values in any order and calls SmallHouseUser's
 * constructor directly, with no reflection or default mask. toJson writes the five keys back in
 * the options order.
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

import java.util.Objects;

/**
 * Generated source code by Moshi Codegen.
 */
public final class SmallHouseUserJsonAdapter extends JsonAdapter<SmallHouseUser> {
  private final JsonReader.Options options;

  /**
   * Shared by uuid and fullname; the null checks in fromJson make these two values required.
   */
  private final JsonAdapter<String> stringAdapter;

  private final JsonAdapter<String> nullableStringAdapter;

  private final JsonAdapter<Photo> nullablePhotoAdapter;

  /**
   * Requested for boxed Integer, so a null or absent appointment_schedule yields a null scheduleId
   * instead of a primitive zero.
   */
  private final JsonAdapter<Integer> nullableIntAdapter;

  public SmallHouseUserJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options readerOptions = JsonReader.Options.of("uuid","fullname","about","photo","appointment_schedule");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"u…, \"appointment_schedule\")");
    options = readerOptions;
    JsonAdapter<String> idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
    stringAdapter = idAdapter;
    JsonAdapter<String> aboutAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "about");
    Intrinsics.checkNotNullExpressionValue(aboutAdapter, "moshi.adapter(String::cl…     emptySet(), \"about\")");
    nullableStringAdapter = aboutAdapter;
    JsonAdapter<Photo> photoAdapter = moshi.adapter(Photo.class, EmptySet.INSTANCE, "photo");
    Intrinsics.checkNotNullExpressionValue(photoAdapter, "moshi.adapter(Photo::cla…     emptySet(), \"photo\")");
    nullablePhotoAdapter = photoAdapter;
    JsonAdapter<Integer> scheduleIdAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "scheduleId");
    Intrinsics.checkNotNullExpressionValue(scheduleIdAdapter, "moshi.adapter(Int::class…emptySet(), \"scheduleId\")");
    nullableIntAdapter = scheduleIdAdapter;
  }

  @Override
  public SmallHouseUser fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String id = null;
    String fullName = null;
    String about = null;
    Photo photo = null;
    Integer scheduleId = null;
    while (reader.hasNext()) {
      int index = reader.selectName(options);
      // Unknown names are not consumed by selectName, so both the name and its value are skipped.
      if (index == -1) {
        reader.skipName();
        reader.skipValue();
      } else if (index == 0) {
        // An explicit null fails here; an absent uuid fails after the loop with missingProperty
        // instead.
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
        about = nullableStringAdapter.fromJson(reader);
      } else if (index == 3) {
        photo = nullablePhotoAdapter.fromJson(reader);
      } else if (index == 4) {
        scheduleId = nullableIntAdapter.fromJson(reader);
      }
    }
    reader.endObject();
    if (id == null) {
      JsonDataException missingProperty = Util.missingProperty("id", "uuid", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"id\", \"uuid\", reader)");
      throw missingProperty;
    }
    if (fullName == null) {
      JsonDataException missingProperty = Util.missingProperty("fullName", "fullname", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"fu…ame\", \"fullname\", reader)");
      throw missingProperty;
    }
    return new SmallHouseUser(id, fullName, about, photo, scheduleId);
  }

  @Override
  public void toJson(JsonWriter writer, SmallHouseUser value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value_, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("uuid");
    stringAdapter.toJson(writer, value_.getId());
    writer.name("fullname");
    stringAdapter.toJson(writer, value_.getFullName());
    writer.name("about");
    nullableStringAdapter.toJson(writer, value_.getAbout());
    writer.name("photo");
    nullablePhotoAdapter.toJson(writer, value_.getPhoto());
    writer.name("appointment_schedule");
    nullableIntAdapter.toJson(writer, value_.getScheduleId());
    writer.endObject();
  }

  public String toString() {
    StringBuilder sb = new StringBuilder(40);
    sb.append("GeneratedJsonAdapter(");
    sb.append("SmallHouseUser");
    sb.append(')');
    Intrinsics.checkNotNullExpressionValue(sb.toString(), "StringBuilder(capacity).…builderAction).toString()");
    return sb.toString();
  }
}
