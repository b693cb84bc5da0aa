/*
 * Holds one choice as two floats, a value and a display name, whose Json annotations map the
 * constructor parameters to the keys "value" and "display_name".
 */
package com.zenratec.fatzoo.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ApiHouseChoiceFloat {

  private final float displayName;

  private final float value;

  public ApiHouseChoiceFloat(@Json(name = "value") float value,
                             @Json(name = "display_name") float displayName) {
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
