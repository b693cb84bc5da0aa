/*
 * Reads and writes a Phone as a JSON object with the keys "id", "type" and "phone", all three
 * required. The constructor looks up an int adapter, a PhoneType adapter and a String adapter from
 * the given Moshi instance and stores them alongside the key table. fromJson and toJson then hand
 * each field to its matching adapter. Parsing accepts the keys in any order and fails as soon as
 * any field holds an explicit null. A missing key is reported only after the object closes.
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

public final class PhoneJsonAdapter extends JsonAdapter<Phone> {
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<PhoneType> phoneTypeAdapter;

  private final JsonAdapter<String> stringAdapter;

  public PhoneJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Option indices 0, 1 and 2 correspond to id, type and phone. They must stay in step with the
    // switch cases in fromJson.
    JsonReader.Options readerOptions = JsonReader.Options.of("id", "type", "phone");
    Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"id\", \"type\", \"phone\")");
    this.options = readerOptions;
    JsonAdapter adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
    this.intAdapter = adapter;
    // How the "type" string becomes a PhoneType constant is left to the adapter Moshi supplies for
    // that enum, which matches the @Json names declared on its constants.
    adapter = moshi.adapter(PhoneType.class, EmptySet.INSTANCE, "type");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(PhoneType:\u2026      emptySet(), \"type\")");
    this.phoneTypeAdapter = adapter;
    adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phone");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026mptySet(),\n      \"phone\")");
    this.stringAdapter = adapter;
  }

  @Override
  public Phone fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Integer id = null;
    PhoneType type = null;
    String phone = null;

    while(reader.hasNext()) {
      switch(reader.selectName(this.options)) {
      // An unknown key has both its name and its value skipped, so the next loop pass starts at
      // the following key.
      case -1:
         reader.skipName();
         reader.skipValue();
         break;
      case 0:
        Integer idResult = this.intAdapter.fromJson(reader);
        if (idResult == null) {
          JsonDataException exception = Util.unexpectedNull("id", "id", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"id\", \"id\", reader)");
          throw exception;
        }

        id = idResult.intValue();
        break;
      case 1:
        type = this.phoneTypeAdapter.fromJson(reader);
        // A null here means the JSON held null for "type". Failing at once yields an
        // unexpected-null error for that key instead of a later missing-property error.
        if (type == null) {
          JsonDataException exception = Util.unexpectedNull("type", "type", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"typ\u2026ype\",\n            reader)");
          throw exception;
        }
        break;
      case 2:
        phone = this.stringAdapter.fromJson(reader);
        if (phone == null) {
          JsonDataException exception = Util.unexpectedNull("phone", "phone", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"pho\u2026one\",\n            reader)");
          throw exception;
        }
      }
    }

    // Absent keys are checked in the order id, type, phone. For example, {"phone":"123"} fails
    // naming id, not type.
    reader.endObject();
    int idValue;
    if (id == null) {
      JsonDataException exception = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"id\", \"id\", reader)");
      throw exception;
    } else {
      idValue = id;
      PhoneType typeValue;
      if (type == null) {
        JsonDataException exception = Util.missingProperty("type", "type", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"type\", \"type\", reader)");
        throw exception;
      } else {
        typeValue = type;
        if (phone == null) {
          JsonDataException exception = Util.missingProperty("phone", "phone", reader);
          Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"phone\", \"phone\", reader)");
          throw exception;
        } else {
          return new Phone(idValue, typeValue, phone);
        }
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, Phone value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    } else {
      writer.beginObject();
      writer.name("id");
      this.intAdapter.toJson(writer, value.getId());
      writer.name("type");
      this.phoneTypeAdapter.toJson(writer, value.getType());
      writer.name("phone");
      this.stringAdapter.toJson(writer, value.getPhone());
      writer.endObject();
    }
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(32);
    StringBuilder appended = builder.append("GeneratedJsonAdapter(");
    appended.append("Phone");
    CharSequence sequence = appended.append(')');
    String result = sequence.toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
    return result;
  }
}
