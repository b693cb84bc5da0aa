package com.zenratec.fatzoo.entity.api;

import b.l.a.k_2;
import b.l.a.m_2;

/**
 * Holds one choice whose value and display name are both floats. The constructor takes value
 * first, then display name.
 */
@m_2(generateAdapter = true)
public final class ApiHouseChoiceFloat {

  private final float displayName;

  private final float value;

  public ApiHouseChoiceFloat(@k_2(name = "value") float value,
                             @k_2(name = "display_name") float displayName) {
    this.value = value;
    this.displayName = displayName;
  }

  public final float getDisplayName() {
    return this.displayName;
  }

  public final float getValue() {
    return this.value;
  }
}
