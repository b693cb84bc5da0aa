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

import java.util.List;
import java.util.Objects;

/**
 * Reads and writes AppointmentSchedule with the required, non-null keys id, day_time_mapping and
 * user.
 */
public final class AppointmentScheduleJsonAdapter extends l_2<AppointmentSchedule> {
  private final q.a options;

  private final l_2<Integer> intAdapter;

  private final l_2<List<DayTimeMapping>> listOfDayTimeMappingAdapter;

  private final l_2<HouseUser> houseUserAdapter;

  public AppointmentScheduleJsonAdapter(z moshi) {
    h_2.e(moshi, "moshi");
    q.a jsonOptions = q.a.a("id", "day_time_mapping", "user");
    h_2.d(jsonOptions, "JsonReader.Options.of(\"i…ay_time_mapping\", \"user\")");
    this.options = jsonOptions;
    Class<Integer> intType = Integer.TYPE;
    i_2 noAnnotations = i_2.c;
    l_2<Integer> intJsonAdapter = moshi.d(intType, noAnnotations, "id");
    h_2.d(intJsonAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
    this.intAdapter = intJsonAdapter;
    // Built for List<DayTimeMapping> with the element class given, not for a raw List.
    l_2<List<DayTimeMapping>> mappingsJsonAdapter = moshi.d(b_2.i(List.class, DayTimeMapping.class), noAnnotations, "mappings");
    h_2.d(mappingsJsonAdapter, "moshi.adapter(Types.newP…  emptySet(), \"mappings\")");
    this.listOfDayTimeMappingAdapter = mappingsJsonAdapter;
    l_2<HouseUser> houseUserJsonAdapter = moshi.d(HouseUser.class, noAnnotations, "user");
    h_2.d(houseUserJsonAdapter, "moshi.adapter(HouseUser:…      emptySet(), \"user\")");
    this.houseUserAdapter = houseUserJsonAdapter;
  }

  @Override
  public AppointmentSchedule fromJson(q reader) {
    h_2.e(reader, "reader");
    reader.c();
    Integer id = null;
    List<DayTimeMapping> mappings = null;
    HouseUser user = null;
    // Any key order is accepted. A repeated key keeps its last value, and unknown keys are
    // skipped.
    while (reader.R()) {
      switch (reader.e0(this.options)) {
        case -1:
          // Unknown field: skip its name and value.
          reader.g0();
          reader.h0();
          continue;
        case 0:
          id = this.intAdapter.fromJson(reader);
          if (id == null) {
            n_2 error = c_2.m("id", "id", reader);
            h_2.d(error, "Util.unexpectedNull(\"id\", \"id\", reader)");
            throw error;
          }
          break;
        case 1:
          mappings = this.listOfDayTimeMappingAdapter.fromJson(reader);
          // An empty array passes. Only a null day_time_mapping fails here, and an absent one
          // fails after the loop.
          if (mappings == null) {
            n_2 error = c_2.m("mappings", "day_time_mapping", reader);
            h_2.d(error, "Util.unexpectedNull(\"map…ay_time_mapping\", reader)");
            throw error;
          }
          break;
        case 2:
          user = this.houseUserAdapter.fromJson(reader);
          if (user == null) {
            n_2 error = c_2.m("user", "user", reader);
            h_2.d(error, "Util.unexpectedNull(\"use…ser\",\n            reader)");
            throw error;
          }
          break;
      }
    }
    reader.j();
    // These checks run after the object is closed. The first required field never seen is the one
    // reported.
    if (id == null) {
      n_2 error = c_2.g("id", "id", reader);
      h_2.d(error, "Util.missingProperty(\"id\", \"id\", reader)");
      throw error;
    }
    int idValue = id;
    if (mappings == null) {
      n_2 error = c_2.g("mappings", "day_time_mapping", reader);
      h_2.d(error, "Util.missingProperty(\"ma…ay_time_mapping\", reader)");
      throw error;
    }
    if (user == null) {
      n_2 error = c_2.g("user", "user", reader);
      h_2.d(error, "Util.missingProperty(\"user\", \"user\", reader)");
      throw error;
    }
    return new AppointmentSchedule(idValue, mappings, user);
  }

  @Override
  public void toJson(v writer, AppointmentSchedule value) {
    h_2.e(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.c();
    writer.V("id");
    this.intAdapter.toJson(writer, value.getId());
    writer.V("day_time_mapping");
    this.listOfDayTimeMappingAdapter.toJson(writer, value.getMappings());
    writer.V("user");
    this.houseUserAdapter.toJson(writer, value.getUser());
    writer.u();
  }

  @Override
  public String toString() {
    h_2.d("GeneratedJsonAdapter(AppointmentSchedule)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(AppointmentSchedule)";
  }
}
