package com.zenratec.fatzoo.entity;

import b.l.a.k_2;

/**
 * The annotated lower-case names, not the constant names, are the spellings used. Keep each
 * annotation when renaming a constant.
 */
public enum Authority {
  @k_2(name = "auction")
  AUCTION(),

  @k_2(name = "exclusive")
  EXCLUSIVE(),

  @k_2(name = "multilist")
  MULTILIST(),

  @k_2(name = "conjunctional")
  CONJUNCTIONAL(),

  @k_2(name = "open")
  OPEN(),

  @k_2(name = "sale")
  SALE(),

  @k_2(name = "setsale")
  SETSALE()
}
