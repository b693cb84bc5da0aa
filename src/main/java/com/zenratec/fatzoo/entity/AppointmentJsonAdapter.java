package com.zenratec.fatzoo.entity;

import b.l.a.b0.c_2;
import b.l.a.l_2;
import b.l.a.n_2;
import b.l.a.q;
import b.l.a.v;
import b.l.a.z;

import h.n.i_2;
import h.r.c.h_2;

import java.util.Objects;

/**
 * Reads and writes Appointment as one JSON object with keys id, scheduled_date, user, agent,
 * house, appointment_type, appointment_proposal and is_active. Every key is required and must be
 * non-null except appointment_proposal.
 */
public final class AppointmentJsonAdapter extends l_2<Appointment> {
  private final q.a options;

  private final l_2<Integer> intAdapter;

  private final l_2<ScheduleDate> scheduleDateAdapter;

  private final l_2<User> userAdapter;

  private final l_2<AppointmentHouse> appointmentHouseAdapter;

  private final l_2<AppointmentType> appointmentTypeAdapter;

  private final l_2<Integer> nullableIntAdapter;

  private final l_2<Boolean> booleanAdapter;

  public AppointmentJsonAdapter(z moshi) {
    h_2.e(moshi, "moshi");
    // Each name's position here is its case number in the fromJson switch, from id at 0 to
    // is_active at 7. Inserting or reordering a name without moving the cases puts values into the
    // wrong fields.
    q.a jsonOptions = q.a.a("id", "scheduled_date", "user", "agent", "house", "appointment_type", "appointment_proposal", "is_active");
    h_2.d(jsonOptions, "JsonReader.Options.of(\"i…t_proposal\", \"is_active\")");
    this.options = jsonOptions;
    Class<Integer> intType = Integer.TYPE;
    i_2 noAnnotations = i_2.c;
    l_2<Integer> intJsonAdapter = moshi.d(intType, noAnnotations, "id");
    h_2.d(intJsonAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
    this.intAdapter = intJsonAdapter;
    l_2<ScheduleDate> scheduleDateJsonAdapter = moshi.d(ScheduleDate.class, noAnnotations, "scheduleDate");
    h_2.d(scheduleDateJsonAdapter, "moshi.adapter(ScheduleDa…ptySet(), \"scheduleDate\")");
    this.scheduleDateAdapter = scheduleDateJsonAdapter;
    // One adapter serves both user and agent, since both are User.
    l_2<User> userJsonAdapter = moshi.d(User.class, noAnnotations, "user");
    h_2.d(userJsonAdapter, "moshi.adapter(User::clas…java, emptySet(), \"user\")");
    this.userAdapter = userJsonAdapter;
    l_2<AppointmentHouse> houseJsonAdapter = moshi.d(AppointmentHouse.class, noAnnotations, "house");
    h_2.d(houseJsonAdapter, "moshi.adapter(Appointmen…ava, emptySet(), \"house\")");
    this.appointmentHouseAdapter = houseJsonAdapter;
    l_2<AppointmentType> typeJsonAdapter = moshi.d(AppointmentType.class, noAnnotations, "type");
    h_2.d(typeJsonAdapter, "moshi.adapter(Appointmen…java, emptySet(), \"type\")");
    this.appointmentTypeAdapter = typeJsonAdapter;
    // Integer.class is used here, not Integer.TYPE as for id, because proposal is the one int
    // field that may be null.
    l_2<Integer> nullableIntJsonAdapter = moshi.d(Integer.class, noAnnotations, "proposal");
    h_2.d(nullableIntJsonAdapter, "moshi.adapter(Int::class…  emptySet(), \"proposal\")");
    this.nullableIntAdapter = nullableIntJsonAdapter;
    l_2<Boolean> booleanJsonAdapter = moshi.d(Boolean.TYPE, noAnnotations, "isActive");
    h_2.d(booleanJsonAdapter, "moshi.adapter(Boolean::c…ySet(),\n      \"isActive\")");
    this.booleanAdapter = booleanJsonAdapter;
  }

  @Override
  public Appointment fromJson(q reader) {
    h_2.e(reader, "reader");
    reader.c();
    Integer id = null;
    ScheduleDate scheduleDate = null;
    User user = null;
    User agent = null;
    AppointmentHouse house = null;
    AppointmentType type = null;
    Integer proposal = null;
    Boolean isActive = null;
    while (reader.R()) {
      switch (reader.e0(this.options)) {
        case -1:
          // Unknown field: skip its name and value.
          reader.g0();
          reader.h0();
          continue;
        case 0:
          id = this.intAdapter.fromJson(reader);
          // A key that is present with a null value fails here, naming both the field and its JSON
          // key. A key that is absent fails only after the loop.
          if (id == null) {
            n_2 error = c_2.m("id", "id", reader);
            h_2.d(error, "Util.unexpectedNull(\"id\", \"id\", reader)");
            throw error;
          }
          break;
        case 1:
          scheduleDate = this.scheduleDateAdapter.fromJson(reader);
          if (scheduleDate == null) {
            n_2 error = c_2.m("scheduleDate", "scheduled_date", reader);
            h_2.d(error, "Util.unexpectedNull(\"sch…\"scheduled_date\", reader)");
            throw error;
          }
          break;
        case 2:
          user = this.userAdapter.fromJson(reader);
          if (user == null) {
            n_2 error = c_2.m("user", "user", reader);
            h_2.d(error, "Util.unexpectedNull(\"use…ser\",\n            reader)");
            throw error;
          }
          break;
        case 3:
          agent = this.userAdapter.fromJson(reader);
          if (agent == null) {
            n_2 error = c_2.m("agent", "agent", reader);
            h_2.d(error, "Util.unexpectedNull(\"age…ent\",\n            reader)");
            throw error;
          }
          break;
        case 4:
          house = this.appointmentHouseAdapter.fromJson(reader);
          if (house == null) {
            n_2 error = c_2.m("house", "house", reader);
            h_2.d(error, "Util.unexpectedNull(\"hou…         \"house\", reader)");
            throw error;
          }
          break;
        case 5:
          type = this.appointmentTypeAdapter.fromJson(reader);
          if (type == null) {
            n_2 error = c_2.m("type", "appointment_type", reader);
            h_2.d(error, "Util.unexpectedNull(\"typ…ppointment_type\", reader)");
            throw error;
          }
          break;
        case 6:
          // There is no null check here, so an explicit null and a missing appointment_proposal
          // both leave proposal null.
          proposal = this.nullableIntAdapter.fromJson(reader);
          break;
        case 7:
          isActive = this.booleanAdapter.fromJson(reader);
          if (isActive == null) {
            n_2 error = c_2.m("isActive", "is_active", reader);
            h_2.d(error, "Util.unexpectedNull(\"isA…     \"is_active\", reader)");
            throw error;
          }
          break;
      }
    }
    reader.j();
    // These checks run only after the object is closed. Each required field that was never seen
    // throws here, tested in declaration order, so only the first missing one is reported.
    if (id == null) {
      n_2 error = c_2.g("id", "id", reader);
      h_2.d(error, "Util.missingProperty(\"id\", \"id\", reader)");
      throw error;
    }
    // The unboxing comes after the null check above, so it cannot throw a NullPointerException.
    int idValue = id;
    if (scheduleDate == null) {
      n_2 error = c_2.g("scheduleDate", "scheduled_date", reader);
      h_2.d(error, "Util.missingProperty(\"sc…ate\",\n            reader)");
      throw error;
    }
    if (user == null) {
      n_2 error = c_2.g("user", "user", reader);
      h_2.d(error, "Util.missingProperty(\"user\", \"user\", reader)");
      throw error;
    }
    if (agent == null) {
      n_2 error = c_2.g("agent", "agent", reader);
      h_2.d(error, "Util.missingProperty(\"agent\", \"agent\", reader)");
      throw error;
    }
    if (house == null) {
      n_2 error = c_2.g("house", "house", reader);
      h_2.d(error, "Util.missingProperty(\"house\", \"house\", reader)");
      throw error;
    }
    if (type == null) {
      n_2 error = c_2.g("type", "appointment_type", reader);
      h_2.d(error, "Util.missingProperty(\"ty…ppointment_type\", reader)");
      throw error;
    }
    if (isActive == null) {
      n_2 error = c_2.g("isActive", "is_active", reader);
      h_2.d(error, "Util.missingProperty(\"is…ve\", \"is_active\", reader)");
      throw error;
    }
    boolean isActiveValue = isActive.booleanValue();
    return new Appointment(idValue, scheduleDate, user, agent, house, type, proposal, isActiveValue);
  }

  @Override
  public void toJson(v writer, Appointment value) {
    h_2.e(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    writer.V("id");
    this.intAdapter.toJson(writer, value.getId());
    writer.V("scheduled_date");
    this.scheduleDateAdapter.toJson(writer, value.getScheduleDate());
    writer.V("user");
    this.userAdapter.toJson(writer, value.getUser());
    writer.V("agent");
    this.userAdapter.toJson(writer, value.getAgent());
    writer.V("house");
    this.appointmentHouseAdapter.toJson(writer, value.getHouse());
    writer.V("appointment_type");
    this.appointmentTypeAdapter.toJson(writer, value.getType());
    writer.V("appointment_proposal");
    this.nullableIntAdapter.toJson(writer, value.getProposal());
    writer.V("is_active");
    this.booleanAdapter.toJson(writer, value.isActive());
    writer.u();
  }

  @Override
  public String toString() {
    h_2.d("GeneratedJsonAdapter(Appointment)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(Appointment)";
  }
}
