/*
 * Holds a single nullable name that Moshi reads from and writes to the JSON key suburb.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class Suburb {
  private final String name;

  public Suburb(@Json(name = "suburb") final String name) {
    this.name = name;
  }

  public final String getName() {
    return name;
  }
}
