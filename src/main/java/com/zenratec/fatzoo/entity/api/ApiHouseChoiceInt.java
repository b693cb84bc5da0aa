/*
 * Holds one choice as two ints, a value and a display name, whose Json annotations map the
 * constructor parameters to the keys "value" and "display_name".
 */
package com.zenratec.fatzoo.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ApiHouseChoiceInt {

  private final int displayName;

  private final int value;

  public ApiHouseChoiceInt(@Json(name = "value") int value,
                           @Json(name = "display_name") int displayName) {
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
