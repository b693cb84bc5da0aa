package com.zenratec.fatzoo.entity.api;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one choice with a string value and a string display name. Unlike the numeric choice
 * classes, both arguments go through Intrinsics.checkNotNullParameter before being stored.
 */
@JsonClass(generateAdapter = true)
public final class ApiHouseChoiceString {

  private final String displayName;

  private final String value;

  public ApiHouseChoiceString(@Json(name = "value") String value,
                              @Json(name = "display_name") String displayName) {
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(displayName, "displayName");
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
