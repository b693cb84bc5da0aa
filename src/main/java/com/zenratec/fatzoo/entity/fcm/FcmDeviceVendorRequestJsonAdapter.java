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
 * Converts FcmDeviceVendorRequest to and from a JSON object with seven required keys. The
 * constructor gets its adapters from Moshi once. fromJson walks the object, rejecting explicit
 * nulls as it reads them. After the loop it rejects missing keys in constructor order, then builds
 * the request. toJson writes all seven keys in the same fixed order.
 */
public final class FcmDeviceVendorRequestJsonAdapter extends JsonAdapter<FcmDeviceVendorRequest> {
  private final Options options;
  private final JsonAdapter<String> stringAdapter;
  private final JsonAdapter<FcmDeviceType> fcmDeviceTypeAdapter;
  private final JsonAdapter<Boolean> booleanAdapter;

  public FcmDeviceVendorRequestJsonAdapter(@NotNull Moshi moshi) {
    super();
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The seven names map to fromJson's cases 0 to 6 by position, so adding or moving a key means
    // changing the matching case.
    Options options = Options.of("name", "device_id", "registration_id", "type", "is_active", "house", "vendor");
    Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"n…tive\", \"house\", \"vendor\")");
    this.options = options;
    // One String adapter is shared by five fields: name, device_id, registration_id, house and
    // vendor.
    Class cls = String.class;
    JsonAdapter<String> stringAdapter = moshi.adapter(cls, SetsKt.emptySet(), "name");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…emptySet(),\n      \"name\")");
    this.stringAdapter = stringAdapter;
    JsonAdapter<FcmDeviceType> fcmDeviceTypeAdapter = moshi.adapter(FcmDeviceType.class, SetsKt.emptySet(), "type");
    Intrinsics.checkNotNullExpressionValue(fcmDeviceTypeAdapter, "moshi.adapter(FcmDeviceT…java, emptySet(), \"type\")");
    this.fcmDeviceTypeAdapter = fcmDeviceTypeAdapter;
    // The adapter is requested for the primitive boolean type, matching the field it serves.
    JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "isActive");
    Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c…ySet(),\n      \"isActive\")");
    this.booleanAdapter = booleanAdapter;
  }

  @Override public FcmDeviceVendorRequest fromJson(@NotNull JsonReader reader) throws IOException {
    // These temporaries hold the raw read for vendor (fromJson) and house (fromJson2) until the
    // null check assigns them.
    String fromJson;
    String fromJson2;
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    String name = null;
    String deviceId = null;
    String registrationId = null;
    FcmDeviceType type = null;
    // All locals start as null, so a null after the loop means the key never appeared; isActive is
    // boxed to allow that state.
    Boolean isActive = null;
    String house = null;
    String vendor = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // A name outside the Options table gives -1, and the key and value are both skipped, so
        // extra JSON fields are ignored.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          name = this.stringAdapter.fromJson(reader);
          // An explicit null throws immediately, before the rest of the object is read. A repeated
          // key keeps its last non-null value.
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
          Boolean fromJson3 = this.booleanAdapter.fromJson(reader);
          // The value is unboxed only after this check, so "is_active": null becomes a
          // JsonDataException rather than a NullPointerException.
          if (fromJson3 != null) {
            isActive = Boolean.valueOf(fromJson3.booleanValue());
          } else {
            JsonDataException unexpectedNull5 = Util.unexpectedNull("isActive", "is_active", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull5, "Util.unexpectedNull(\"isA…     \"is_active\", reader)");
            throw unexpectedNull5;
          }
          break;
        case 5:
          // house goes through the same String adapter. A null result fails here instead of being
          // stored.
          fromJson2 = this.stringAdapter.fromJson(reader);
          if (fromJson2 != null) {
            house = fromJson2;
          } else {
            JsonDataException unexpectedNull6 = Util.unexpectedNull("house", "house", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull6, "Util.unexpectedNull(\"hou…use\",\n            reader)");
            throw unexpectedNull6;
          }
          break;
        case 6:
          // vendor follows the same rule: a JSON null throws at once, and a string is kept.
          fromJson = this.stringAdapter.fromJson(reader);
          if (fromJson != null) {
            vendor = fromJson;
          } else {
            JsonDataException unexpectedNull7 = Util.unexpectedNull("vendor", "vendor", reader);
            Intrinsics.checkNotNullExpressionValue(unexpectedNull7, "Util.unexpectedNull(\"ven…        \"vendor\", reader)");
            throw unexpectedNull7;
          }
          break;
      }
    }
    reader.endObject();
    // Missing keys are reported one at a time in constructor order. For example, an object holding
    // only "house" and "vendor" fails on "name" first.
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
    } else if (isActive == null) {
      JsonDataException missingProperty5 = Util.missingProperty("isActive", "is_active", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty5, "Util.missingProperty(\"is…ve\", \"is_active\", reader)");
      throw missingProperty5;
    }
    // isActive was proven non-null by the chain above, so unboxing here is safe; house and vendor
    // are checked only after it.
    boolean booleanValue = isActive.booleanValue();
    if (house == null) {
      JsonDataException missingProperty6 = Util.missingProperty("house", "house", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty6, "Util.missingProperty(\"house\", \"house\", reader)");
      throw missingProperty6;
    } else if (vendor != null) {
      // This is reached only when all seven values are non-null.
      FcmDeviceVendorRequest fcmDeviceVendorRequest = new FcmDeviceVendorRequest(name, deviceId, registrationId, type, booleanValue, house, vendor);
      return fcmDeviceVendorRequest;
    } else {
      JsonDataException missingProperty7 = Util.missingProperty("vendor", "vendor", reader);
      Intrinsics.checkNotNullExpressionValue(missingProperty7, "Util.missingProperty(\"vendor\", \"vendor\", reader)");
      throw missingProperty7;
    }
  }

  @Override public void toJson(@NotNull JsonWriter writer, @Nullable FcmDeviceVendorRequest value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is rejected; a caller that may pass null must wrap this adapter with
    // nullSafe().
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("name");
    this.stringAdapter.toJson(writer, value.getName());
    writer.name("device_id");
    this.stringAdapter.toJson(writer, value.getDeviceId());
    writer.name("registration_id");
    this.stringAdapter.toJson(writer, value.getRegistrationId());
    writer.name("type");
    this.fcmDeviceTypeAdapter.toJson(writer, value.getType());
    writer.name("is_active");
    this.booleanAdapter.toJson(writer, Boolean.valueOf(value.isActive()));
    // house and vendor are written last, after the five fields shared with FcmDeviceRequest, using
    // the same String adapter.
    writer.name("house");
    this.stringAdapter.toJson(writer, value.getHouse());
    writer.name("vendor");
    this.stringAdapter.toJson(writer, value.getVendor());
    writer.endObject();
  }

  /**
   * The fixed label names the target type, which tells this adapter apart when it is printed.
   */
  @Override public String toString() {
    return "GeneratedJsonAdapter(FcmDeviceVendorRequest)";
  }
}
