package com.zenratec.fatzoo.entity;

import b.l.a.k_2;
import b.l.a.m_2;

@m_2(generateAdapter = true)
public final class Suburb {
  private final String name;

  /**
   * The constructor does no null check, so name may hold null.
   */
  public Suburb(@k_2(name = "suburb") final String name) {
    this.name = name;
  }

  public final String getName() {
    return name;
  }
}
