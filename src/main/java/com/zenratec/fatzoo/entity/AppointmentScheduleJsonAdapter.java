/*
 * Converts AppointmentSchedule objects to and from JSON with Moshi. fromJson collects id,
 * day_time_mapping and user into local holders in any key order, ignoring other keys. It
 * constructs the schedule only when all three are present and non-null. toJson writes the same
 * three keys back in a fixed order. The list key goes through a Moshi adapter for a List of
 * DayTimeMapping, so each element is handled by whatever adapter Moshi has for DayTimeMapping.
 */
package com.zenratec.fatzoo.entity;

import java.io.IOException;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class AppointmentScheduleJsonAdapter extends JsonAdapter<AppointmentSchedule> {
  /**
   * Key positions 0, 1 and 2 match the switch cases in fromJson.
   */
  private final JsonReader.Options options;

  private final JsonAdapter<Integer> intAdapter;

  private final JsonAdapter<List<DayTimeMapping>> listOfDayTimeMappingAdapter;

  private final JsonAdapter<HouseUser> houseUserAdapter;

  public AppointmentScheduleJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options jsonOptions = JsonReader.Options.of("id", "day_time_mapping", "user");
    Intrinsics.checkNotNullExpressionValue(jsonOptions, "JsonReader.Options.of(\"i…ay_time_mapping\", \"user\")");
    this.options = jsonOptions;
    Class<Integer> intType = Integer.TYPE;
    EmptySet noAnnotations = EmptySet.INSTANCE;
    JsonAdapter<Integer> intJsonAdapter = moshi.adapter(intType, noAnnotations, "id");
    Intrinsics.checkNotNullExpressionValue(intJsonAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
    this.intAdapter = intJsonAdapter;
    // newParameterizedType builds the type List of DayTimeMapping, so Moshi returns a collection
    // adapter that knows the element type instead of one for a raw List.
    JsonAdapter<List<DayTimeMapping>> mappingsJsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, DayTimeMapping.class), noAnnotations, "mappings");
    Intrinsics.checkNotNullExpressionValue(mappingsJsonAdapter, "moshi.adapter(Types.newP…  emptySet(), \"mappings\")");
    this.listOfDayTimeMappingAdapter = mappingsJsonAdapter;
    JsonAdapter<HouseUser> houseUserJsonAdapter = moshi.adapter(HouseUser.class, noAnnotations, "user");
    Intrinsics.checkNotNullExpressionValue(houseUserJsonAdapter, "moshi.adapter(HouseUser:…      emptySet(), \"user\")");
    this.houseUserAdapter = houseUserJsonAdapter;
  }

  /**
   * An empty array is accepted and yields an empty list; only a JSON null or an absent key is
   * rejected. Nulls fail immediately with an unexpected-null error. Absent keys fail after
   * endObject with a missing-property error, checked in the order id, day_time_mapping, user. A
   * repeated key keeps its last value.
   */
  @Override
  public AppointmentSchedule fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    Integer id = null;
    List<DayTimeMapping> mappings = null;
    HouseUser user = null;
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
          mappings = this.listOfDayTimeMappingAdapter.fromJson(reader);
          if (mappings == null) {
            JsonDataException error = Util.unexpectedNull("mappings", "day_time_mapping", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"map…ay_time_mapping\", reader)");
            throw error;
          }
          break;
        case 2:
          user = this.houseUserAdapter.fromJson(reader);
          if (user == null) {
            JsonDataException error = Util.unexpectedNull("user", "user", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"use…ser\",\n            reader)");
            throw error;
          }
          break;
      }
    }
    reader.endObject();
    if (id == null) {
      JsonDataException error = Util.missingProperty("id", "id", reader);
      Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"id\", \"id\", reader)");
      throw error;
    }
    int idValue = id;
    if (mappings == null) {
      JsonDataException error = Util.missingProperty("mappings", "day_time_mapping", reader);
      Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"ma…ay_time_mapping\", reader)");
      throw error;
    }
    if (user == null) {
      JsonDataException error = Util.missingProperty("user", "user", reader);
      Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"user\", \"user\", reader)");
      throw error;
    }
    return new AppointmentSchedule(idValue, mappings, user);
  }

  /**
   * Rejects a null schedule, then writes id, day_time_mapping and user in that order, so the
   * output is readable by fromJson.
   */
  @Override
  public void toJson(JsonWriter writer, AppointmentSchedule value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    this.intAdapter.toJson(writer, value.getId());
    writer.name("day_time_mapping");
    this.listOfDayTimeMappingAdapter.toJson(writer, value.getMappings());
    writer.name("user");
    this.houseUserAdapter.toJson(writer, value.getUser());
    writer.endObject();
  }

  /**
   * Returns a fixed label naming the target type, shown whenever the adapter itself is printed.
   */
  @Override
  public String toString() {
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(AppointmentSchedule)", "StringBuilder(capacity).…builderAction).toString()");
    return "GeneratedJsonAdapter(AppointmentSchedule)";
  }
}
