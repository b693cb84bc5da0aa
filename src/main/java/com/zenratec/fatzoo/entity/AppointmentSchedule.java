/*
 * Holds one schedule: an id, the list of day and time mappings from day_time_mapping, and the
 * HouseUser from user. The constructor rejects null for the list and the user, stores the list as
 * given, and getMappings returns that same list.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(
    generateAdapter = true
)
public final class AppointmentSchedule {
  private final int id;

  private final List<DayTimeMapping> mappings;

  private final HouseUser user;

  public AppointmentSchedule(@Json(name = "id") int id,
      @Json(name = "day_time_mapping") List<DayTimeMapping> mappings,
      @Json(name = "user") HouseUser user) {
    Intrinsics.checkNotNullParameter(mappings, "mappings");
    Intrinsics.checkNotNullParameter(user, "user");
    this.id = id;
    this.mappings = mappings;
    this.user = user;
  }

  public final int getId() {
    return this.id;
  }

  public final List<DayTimeMapping> getMappings() {
    return this.mappings;
  }

  public final HouseUser getUser() {
    return this.user;
  }
}
