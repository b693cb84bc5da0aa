/*
 * Appointment kinds whose @Json names set their JSON spelling. toString returns the same lowercase
 * string, so the printed and serialized forms match.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;

public enum AppointmentType {
  @Json(name = "personal")
  PERSONAL("personal"),

  @Json(name = "auction")
  AUCTION("auction"),

  @Json(name = "inspection")
  INSPECTION("inspection");

  private final String jsonName;

  AppointmentType(String jsonName) {
    this.jsonName = jsonName;
  }

  @Override
  public String toString() {
    String name = this.jsonName;
    return name;
  }
}
