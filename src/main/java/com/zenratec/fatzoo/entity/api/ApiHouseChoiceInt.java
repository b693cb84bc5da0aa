package com.zenratec.fatzoo.entity.api;

import b.l.a.k_2;
import b.l.a.m_2;

/**
 * Holds one choice whose value and display name are both ints. The constructor takes value first,
 * then display name.
 */
@m_2(generateAdapter = true)
public final class ApiHouseChoiceInt {

  private final int displayName;

  private final int value;

  public ApiHouseChoiceInt(@k_2(name = "value") int value,
                           @k_2(name = "display_name") int displayName) {
    this.value = value;
    this.displayName = displayName;
  }

  public final int getDisplayName() {
    return this.displayName;
  }

  public final int getValue() {
    return this.value;
  }
}
