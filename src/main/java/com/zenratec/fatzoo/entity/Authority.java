/*
 * Authority kinds. Each @Json annotation gives the lowercase string that Moshi reads and writes
 * for that constant.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;

public enum Authority {
  @Json(name = "auction")
  AUCTION(),

  @Json(name = "exclusive")
  EXCLUSIVE(),

  @Json(name = "multilist")
  MULTILIST(),

  @Json(name = "conjunctional")
  CONJUNCTIONAL(),

  @Json(name = "open")
  OPEN(),

  @Json(name = "sale")
  SALE(),

  @Json(name = "setsale")
  SETSALE()
}
