/*
 * Immutable value holding a phone entry's numeric id, its PhoneType and the number as text. The
 * @Json names tie each constructor parameter to the JSON key of the same name.
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Contains phone properties.
 */
@JsonClass(
   generateAdapter = true
)
public final class Phone {
  private final int id;
  private final PhoneType type;
  private final String phone;

  public final int getId() {
    return this.id;
  }

  public final PhoneType getType() {
    return this.type;
  }

  public final String getPhone() {
    return this.phone;
  }

  /**
   * Rejects a null type or phone before any assignment, so getType and getPhone never return null.
   */
  public Phone(@Json(name = "id") int id, @Json(name = "type") PhoneType type, @Json(name = "phone") String phone) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(phone, "phone");
    this.id = id;
    this.type = type;
    this.phone = phone;
  }
}
