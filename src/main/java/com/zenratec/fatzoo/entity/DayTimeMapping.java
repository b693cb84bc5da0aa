package com.zenratec.fatzoo.entity;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;

import org.joda.time.LocalTime;

@m_2(generateAdapter = true)
public final class DayTimeMapping {

  private final String day;

  private final LocalTime endTime;

  private final LocalTime startTime;

  /**
   * JSON keys are "day", "start" and "end". Nothing here checks that start comes before end or
   * that day holds a known value.
   */
  public DayTimeMapping(@k_2(name = "day") String day,
      @k_2(name = "start") LocalTime startTime,
      @k_2(name = "end") LocalTime endTime) {
    h_2.e(day, "day");
    h_2.e(startTime, "startTime");
    h_2.e(endTime, "endTime");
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
