package com.zenratec.fatzoo.entity;

import b.l.a.k_2;

public enum AppointmentType {
  @k_2(name = "personal")
  PERSONAL("personal"),

  @k_2(name = "auction")
  AUCTION("auction"),

  @k_2(name = "inspection")
  INSPECTION("inspection");

  private final String jsonName;

  AppointmentType(String jsonName) {
    this.jsonName = jsonName;
  }

  /**
   * Returns the lower-case name that matches the annotation, not the constant name. Keep the two
   * in step.
   */
  @Override
  public String toString() {
    String name = this.jsonName;
    return name;
  }
}
