/*
 * Three appointment states, each tied to a fixed string map returned by getSerializeMap: UPCOMING
 * maps upcoming to "true", PASSED maps passed to "true", and EMPTY carries an empty map.
 */
package com.zenratec.fatzoo.entity;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import java.util.Map;

public enum AppointmentState {
  UPCOMING(MapsKt.mapOf(new Pair<String, String>("upcoming", "true"))),
  PASSED(MapsKt.mapOf(new Pair<String, String>("passed", "true"))),
  EMPTY(MapsKt.emptyMap());

  private final Map<String, String> serializeMap;

  AppointmentState(Map<String, String> serializeMap) {
    this.serializeMap = serializeMap;
  }

  public final Map<String, String> getSerializeMap() {
    return this.serializeMap;
  }
}
