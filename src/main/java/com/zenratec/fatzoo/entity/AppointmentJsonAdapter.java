/*
 * Converts Appointment objects to and from JSON objects with Moshi. The constructor looks up one
 * delegate adapter per field type once. fromJson walks the object's keys in any order into local
 * holders and builds the Appointment only after every required key has been seen. toJson writes
 * every key back in a fixed order. Both directions use the same key spellings, so renaming a key
 * means changing the options list, the null and missing error calls, and the writer together. Only
 * appointment_proposal may be absent or null; every other key is required and must be non-null.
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

public final class AppointmentJsonAdapter extends JsonAdapter<Appointment> {
  /**
   * Precomputed key table. selectName returns the position of the matched key in it, so the order
   * of names here must equal the case numbers 0 to 7 in fromJson; reordering one without the other
   * routes values into the wrong holders.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<ScheduleDate> scheduleDateAdapter;

  private final JsonAdapter<User> userAdapter;

  private final JsonAdapter<AppointmentHouse> appointmentHouseAdapter;

  private final JsonAdapter<AppointmentType> appointmentTypeAdapter;

  /**
   * Boxed Integer adapter, kept apart from the primitive int adapter because the proposal key is
   * the one place where null is accepted.
   */
  private final JsonAdapter<Integer> nullableIntAdapter;

  private final JsonAdapter<Boolean> booleanAdapter;

  public AppointmentJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options jsonOptions = JsonReader.Options.of("id", "scheduled_date", "user", "agent", "house", "appointment_type", "appointment_proposal", "is_active");
    Intrinsics.checkNotNullExpressionValue(jsonOptions, "JsonReader.Options.of(\"i…t_proposal\", \"is_active\")");
    this.options = jsonOptions;
    Class<Integer> intType = Integer.TYPE;
    EmptySet noAnnotations = EmptySet.INSTANCE;
    // The third argument names the property in Moshi's error message if no adapter exists for the
    // type. The empty set means no qualifier annotations are applied to the lookup.
    JsonAdapter<Integer> intJsonAdapter = moshi.adapter(intType, noAnnotations, "id");
    Intrinsics.checkNotNullExpressionValue(intJsonAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
    this.intAdapter = intJsonAdapter;
    JsonAdapter<ScheduleDate> scheduleDateJsonAdapter = moshi.adapter(ScheduleDate.class, noAnnotations, "scheduleDate");
    Intrinsics.checkNotNullExpressionValue(scheduleDateJsonAdapter, "moshi.adapter(ScheduleDa…ptySet(), \"scheduleDate\")");
    this.scheduleDateAdapter = scheduleDateJsonAdapter;
    // One User adapter serves both the user and agent keys, on read and on write.
    JsonAdapter<User> userJsonAdapter = moshi.adapter(User.class, noAnnotations, "user");
    Intrinsics.checkNotNullExpressionValue(userJsonAdapter, "moshi.adapter(User::clas…java, emptySet(), \"user\")");
    this.userAdapter = userJsonAdapter;
    JsonAdapter<AppointmentHouse> houseJsonAdapter = moshi.adapter(AppointmentHouse.class, noAnnotations, "house");
    Intrinsics.checkNotNullExpressionValue(houseJsonAdapter, "moshi.adapter(Appointmen…ava, emptySet(), \"house\")");
    this.appointmentHouseAdapter = houseJsonAdapter;
    JsonAdapter<AppointmentType> typeJsonAdapter = moshi.adapter(AppointmentType.class, noAnnotations, "type");
    Intrinsics.checkNotNullExpressionValue(typeJsonAdapter, "moshi.adapter(Appointmen…java, emptySet(), \"type\")");
    this.appointmentTypeAdapter = typeJsonAdapter;
    JsonAdapter<Integer> nullableIntJsonAdapter = moshi.adapter(Integer.class, noAnnotations, "proposal");
    Intrinsics.checkNotNullExpressionValue(nullableIntJsonAdapter, "moshi.adapter(Int::class…  emptySet(), \"proposal\")");
    this.nullableIntAdapter = nullableIntJsonAdapter;
    JsonAdapter<Boolean> booleanJsonAdapter = moshi.adapter(Boolean.TYPE, noAnnotations, "isActive");
    Intrinsics.checkNotNullExpressionValue(booleanJsonAdapter, "moshi.adapter(Boolean::c…ySet(),\n      \"isActive\")");
    this.booleanAdapter = booleanJsonAdapter;
  }

  /**
   * Reads one JSON object into an Appointment. Keys may arrive in any order, a repeated key
   * overwrites the earlier value, and unknown keys are skipped. A null for any key other than
   * appointment_proposal fails at once with an unexpected-null error that names both the property
   * and the JSON key. A required key that never appears fails after endObject with a
   * missing-property error. For example, "appointment_proposal": null yields a proposal of null,
   * while "is_active": null throws as soon as that value is read.
   */
  @Override
  public Appointment fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Each holder starts as null, meaning its key has not been seen yet; the checks after the loop
    // rely on that.
    Integer id = null;
    ScheduleDate scheduleDate = null;
    User user = null;
    User agent = null;
    AppointmentHouse house = null;
    AppointmentType type = null;
    Integer proposal = null;
    Boolean isActive = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown field: skip its name and value.
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          id = this.intAdapter.fromJson(reader);
          if (id == null) {
            JsonDataException error = Util.unexpectedNull("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"id\", \"id\", reader)");
            throw error;
          }
          break;
        case 1:
          scheduleDate = this.scheduleDateAdapter.fromJson(reader);
          if (scheduleDate == null) {
            JsonDataException error = Util.unexpectedNull("scheduleDate", "scheduled_date", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"sch…\"scheduled_date\", reader)");
            throw error;
          }
          break;
        case 2:
          user = this.userAdapter.fromJson(reader);
          if (user == null) {
            JsonDataException error = Util.unexpectedNull("user", "user", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"use…ser\",\n            reader)");
            throw error;
          }
          break;
        case 3:
          agent = this.userAdapter.fromJson(reader);
          if (agent == null) {
            JsonDataException error = Util.unexpectedNull("agent", "agent", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"age…ent\",\n            reader)");
            throw error;
          }
          break;
        case 4:
          house = this.appointmentHouseAdapter.fromJson(reader);
          if (house == null) {
            JsonDataException error = Util.unexpectedNull("house", "house", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"hou…         \"house\", reader)");
            throw error;
          }
          break;
        case 5:
          type = this.appointmentTypeAdapter.fromJson(reader);
          if (type == null) {
            JsonDataException error = Util.unexpectedNull("type", "appointment_type", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"typ…ppointment_type\", reader)");
            throw error;
          }
          break;
        case 6:
          // No null check here, so a JSON null and an absent key both leave proposal null, and
          // that null is passed straight to the constructor.
          proposal = this.nullableIntAdapter.fromJson(reader);
          break;
        case 7:
          isActive = this.booleanAdapter.fromJson(reader);
          if (isActive == null) {
            JsonDataException error = Util.unexpectedNull("isActive", "is_active", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"isA…     \"is_active\", reader)");
            throw error;
          }
          break;
      }
    }
    reader.endObject();
    // Required keys are checked in the order id, scheduled_date, user, agent, house,
    // appointment_type, is_active. When several are missing, only the first one in that order is
    // reported.
    if (id == null) {
      JsonDataException error = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"id\", \"id\", reader)");
      throw error;
    }
    // Unboxing happens only after the missing check above, so a null id would already have thrown.
    int idValue = id;
    if (scheduleDate == null) {
      JsonDataException error = Util.missingProperty("scheduleDate", "scheduled_date", reader);
      Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"sc…ate\",\n            reader)");
      throw error;
    }
    if (user == null) {
      JsonDataException error = Util.missingProperty("user", "user", reader);
      Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"user\", \"user\", reader)");
      throw error;
    }
    if (agent == null) {
      JsonDataException error = Util.missingProperty("agent", "agent", reader);
      Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"agent\", \"agent\", reader)");
      throw error;
    }
    if (house == null) {
      JsonDataException error = Util.missingProperty("house", "house", reader);
      Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"house\", \"house\", reader)");
      throw error;
    }
    if (type == null) {
      JsonDataException error = Util.missingProperty("type", "appointment_type", reader);
      Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"ty…ppointment_type\", reader)");
      throw error;
    }
    if (isActive == null) {
      JsonDataException error = Util.missingProperty("isActive", "is_active", reader);
      Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"is…ve\", \"is_active\", reader)");
      throw error;
    }
    boolean isActiveValue = isActive.booleanValue();
    return new Appointment(idValue, scheduleDate, user, agent, house, type, proposal, isActiveValue);
  }

  /**
   * Writes all eight keys in a fixed order, whatever order they were read in, so the output reads
   * back through fromJson. A null Appointment is rejected up front rather than written as JSON
   * null. The proposal, which may be null, goes through the boxed Integer adapter.
   */
  @Override
  public void toJson(JsonWriter writer, Appointment value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.intAdapter.toJson(writer, value.getId());
    writer.name("scheduled_date");
    this.scheduleDateAdapter.toJson(writer, value.getScheduleDate());
    writer.name("user");
    this.userAdapter.toJson(writer, value.getUser());
    writer.name("agent");
    this.userAdapter.toJson(writer, value.getAgent());
    writer.name("house");
    this.appointmentHouseAdapter.toJson(writer, value.getHouse());
    writer.name("appointment_type");
    this.appointmentTypeAdapter.toJson(writer, value.getType());
    writer.name("appointment_proposal");
    this.nullableIntAdapter.toJson(writer, value.getProposal());
    writer.name("is_active");
    this.booleanAdapter.toJson(writer, value.isActive());
    writer.endObject();
  }

  /**
   * Returns a fixed label naming the target type, shown whenever the adapter itself is printed.
   */
  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(Appointment)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(Appointment)";
  }
}
