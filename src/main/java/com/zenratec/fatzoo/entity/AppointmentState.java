package com.zenratec.fatzoo.entity;

import f.c.u.a.a;

import h.f_2;
import h.n.h_2;

import java.util.Map;

/**
 * UPCOMING and PASSED each pair their lower-case name with "true". getSerializeMap returns the map
 * exactly as stored for the constant.
 */
public enum AppointmentState {
  UPCOMING(a.E(new f_2<String, String>("upcoming", "true"))),
  PASSED(a.E(new f_2<String, String>("passed", "true"))),
  EMPTY(h_2.c);

  private final Map<String, String> serializeMap;

  AppointmentState(Map<String, String> serializeMap) {
    this.serializeMap = serializeMap;
  }

  public final Map<String, String> getSerializeMap() {
    return this.serializeMap;
  }
}
