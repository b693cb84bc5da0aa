package com.zenratec.fatzoo.entity;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;

import java.util.List;

@m_2(
    generateAdapter = true
)
public final class AppointmentSchedule {
  private final int id;

  private final List<DayTimeMapping> mappings;

  private final HouseUser user;

  public AppointmentSchedule(@k_2(name = "id") int id,
      @k_2(name = "day_time_mapping") List<DayTimeMapping> mappings,
      @k_2(name = "user") HouseUser user) {
    h_2.e(mappings, "mappings");
    h_2.e(user, "user");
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
