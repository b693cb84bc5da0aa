/*
 * Holds one day label with a start and end time, read from the JSON keys day, start and end, and
 * the constructor requires all three to be non-null. The times are Joda LocalTime values, so the
 * Moshi instance needs an adapter for that type.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalTime;

@JsonClass(generateAdapter = true)
public final class DayTimeMapping {

  private final String day;

  private final LocalTime endTime;

  private final LocalTime startTime;

  public DayTimeMapping(@Json(name = "day") String day,
      @Json(name = "start") LocalTime startTime,
      @Json(name = "end") LocalTime endTime) {
    Intrinsics.checkNotNullParameter(day, "day");
    Intrinsics.checkNotNullParameter(startTime, "startTime");
    Intrinsics.checkNotNullParameter(endTime, "endTime");
    this.day = day;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  public final String getDay() {
    return day;
  }

  public final LocalTime getEndTime() {
    return endTime;
  }

  public final LocalTime getStartTime() {
    return startTime;
  }
}
