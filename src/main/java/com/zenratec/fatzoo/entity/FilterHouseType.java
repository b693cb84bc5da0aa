/*
 * Immutable pair of a filter value and its display label, bound to the JSON keys "value" and
 * "display_name".
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class FilterHouseType {
  private final String displayName;

  private final String value;

  /**
   * Both arguments go through Kotlin's null check, so passing null from Java fails before any
   * field is set.
   */
  public FilterHouseType(@Json(name = "value") String value, @Json(name = "display_name") String displayName) {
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
