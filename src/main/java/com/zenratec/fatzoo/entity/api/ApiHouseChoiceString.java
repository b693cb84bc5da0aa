package com.zenratec.fatzoo.entity.api;

import b.l.a.k_2;
import b.l.a.m_2;

import h.r.c.h_2;

/**
 * Holds one choice with a string value and a string display name. Unlike the numeric choice
 * classes, both arguments go through h_2.e before being stored.
 */
@m_2(generateAdapter = true)
public final class ApiHouseChoiceString {

  private final String displayName;

  private final String value;

  public ApiHouseChoiceString(@k_2(name = "value") String value,
                              @k_2(name = "display_name") String displayName) {
    h_2.e(value, "value");
    h_2.e(displayName, "displayName");
    this.value = value;
    this.displayName = displayName;
  }

  public final String getDisplayName() {
    return this.displayName;
  }

  public final String getValue() {
    return this.value;
  }
}
