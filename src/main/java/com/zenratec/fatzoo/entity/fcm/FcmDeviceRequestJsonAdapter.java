package com.zenratec.fatzoo.entity.fcm;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.util.Objects;

/**
 * Converts FcmDeviceRequest to and from a JSON object with five required keys. The constructor
 * gets its String, FcmDeviceType and boolean adapters from Moshi once. fromJson matches names
 * against the Options table and fills local variables. It checks afterwards that every key was
 * seen, then calls the constructor. toJson writes all five keys in a fixed order.
 */
public final class FcmDeviceRequestJsonAdapter extends JsonAdapter<FcmDeviceRequest> {
  private final Options options;
  private final JsonAdapter<String> stringAdapter;
  private final JsonAdapter<FcmDeviceType> fcmDeviceTypeAdapter;
  private final JsonAdapter<Boolean> booleanAdapter;

  public FcmDeviceRequestJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The position of each name is the case number in fromJson's switch, 0 to 4, so this order and
    // those cases must change together.
    Options options = Options.of("name", "device_id", "registration_id", "type", "is_active");
    Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"n…id\", \"type\", \"is_active\")");
    this.options = options;
    // This single String adapter serves name, device_id and registration_id.
    Class cls = String.class;
    JsonAdapter<String> stringAdapter = moshi.adapter(cls, SetsKt.emptySet(), "name");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…emptySet(),\n      \"name\")");
    this.stringAdapter = stringAdapter;
    JsonAdapter<FcmDeviceType> fcmDeviceTypeAdapter = moshi.adapter(FcmDeviceType.class, SetsKt.emptySet(), "type");
    Intrinsics.checkNotNullExpressionValue(fcmDeviceTypeAdapter, "moshi.adapter(FcmDeviceT…java, emptySet(), \"type\")");
    this.fcmDeviceTypeAdapter = fcmDeviceTypeAdapter;
    // The adapter is requested for the primitive boolean type, matching the primitive isActive
    // field.
    JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "isActive");
    Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c…ySet(),\n      \"isActive\")");
    this.booleanAdapter = booleanAdapter;
  }

  @Override public FcmDeviceRequest fromJson(@NotNull JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Every local starts as null so that a null after the loop means the key never appeared. For
    // that reason isActive is a boxed Boolean rather than a boolean.
    String name = null;
    String deviceId = null;
    String registrationId = null;
    FcmDeviceType type = null;
    Boolean isActive = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // Unknown keys are skipped together with their values, so extra fields in the JSON are
        // ignored.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          name = this.stringAdapter.fromJson(reader);
          // An explicit JSON null for a required key throws here. The unexpectedNull error names
          // both the property "name" and the JSON key "name".
          if (name == null) {
            JsonDataException unexpectedNull = Util.unexpectedNull("name", "name", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"nam…ame\",\n            reader)");
            throw unexpectedNull;
          }
          break;
        case 1:
          deviceId = this.stringAdapter.fromJson(reader);
          if (deviceId == null) {
            JsonDataException unexpectedNull2 = Util.unexpectedNull("deviceId", "device_id", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "Util.unexpectedNull(\"dev…     \"device_id\", reader)");
            throw unexpectedNull2;
          }
          break;
        case 2:
          registrationId = this.stringAdapter.fromJson(reader);
          if (registrationId == null) {
            JsonDataException unexpectedNull3 = Util.unexpectedNull("registrationId", "registration_id", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "Util.unexpectedNull(\"reg…registration_id\", reader)");
            throw unexpectedNull3;
          }
          break;
        case 3:
          type = this.fcmDeviceTypeAdapter.fromJson(reader);
          if (type == null) {
            JsonDataException unexpectedNull4 = Util.unexpectedNull("type", "type", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull4, "Util.unexpectedNull(\"typ…          \"type\", reader)");
            throw unexpectedNull4;
          }
          break;
        case 4:
          Boolean fromJson = this.booleanAdapter.fromJson(reader);
          // The value is unboxed only after this null check, so a JSON null gives a
          // JsonDataException instead of a NullPointerException.
          if (fromJson != null) {
            isActive = Boolean.valueOf(fromJson.booleanValue());
          } else {
            JsonDataException unexpectedNull5 = Util.unexpectedNull("isActive", "is_active", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull5, "Util.unexpectedNull(\"isA…     \"is_active\", reader)");
            throw unexpectedNull5;
          }
          break;
      }
    }
    reader.endObject();
    // The checks run in constructor order and the first gap throws. For example, {"type":"ios"}
    // fails on "name" even though four keys are missing.
    if (name == null) {
      JsonDataException missingProperty = Util.missingProperty("name", "name", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"name\", \"name\", reader)");
      throw missingProperty;
    } else if (deviceId == null) {
      JsonDataException missingProperty2 = Util.missingProperty("deviceId", "device_id", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty2, "Util.missingProperty(\"de…Id\", \"device_id\", reader)");
      throw missingProperty2;
    } else if (registrationId == null) {
      JsonDataException missingProperty3 = Util.missingProperty("registrationId", "registration_id", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty3, "Util.missingProperty(\"re…registration_id\", reader)");
      throw missingProperty3;
    } else if (type == null) {
      JsonDataException missingProperty4 = Util.missingProperty("type", "type", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty4, "Util.missingProperty(\"type\", \"type\", reader)");
      throw missingProperty4;
    } else if (isActive != null) {
      // isActive is known to be non-null on this branch, so booleanValue() cannot throw.
      FcmDeviceRequest fcmDeviceRequest = new FcmDeviceRequest(name, deviceId, registrationId, type, isActive.booleanValue());
      return fcmDeviceRequest;
    } else {
      JsonDataException missingProperty5 = Util.missingProperty("isActive", "is_active", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty5, "Util.missingProperty(\"is…ve\", \"is_active\", reader)");
      throw missingProperty5;
    }
  }

  @Override public void toJson(@NotNull JsonWriter writer, @Nullable FcmDeviceRequest value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is rejected; a caller that may pass null must wrap this adapter with
    // nullSafe().
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    // Keys are written in the same order as the Options table, and each value goes through the
    // adapter of its type.
    writer.name("name");
    this.stringAdapter.toJson(writer, value.getName());
    writer.name("device_id");
    this.stringAdapter.toJson(writer, value.getDeviceId());
    writer.name("registration_id");
    this.stringAdapter.toJson(writer, value.getRegistrationId());
    writer.name("type");
    this.fcmDeviceTypeAdapter.toJson(writer, value.getType());
    writer.name("is_active");
    // The primitive flag is boxed because booleanAdapter takes a Boolean.
    this.booleanAdapter.toJson(writer, Boolean.valueOf(value.isActive()));
    writer.endObject();
  }

  @Override public String toString() {
    return "GeneratedJsonAdapter(FcmDeviceRequest)";
  }
}
