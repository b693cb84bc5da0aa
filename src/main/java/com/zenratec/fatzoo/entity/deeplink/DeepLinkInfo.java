/*
 * Immutable holder for a deep link's phone, which may be null, and its navigation target. Both are
 * bound to the JSON keys "phone" and "nav_to". DeepLinkInfoJsonAdapter builds it and requires
 * "nav_to".
 */
package com.zenratec.fatzoo.entity.deeplink;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DeepLinkInfo {

  private final String phone;
  private final String navigation;

  public DeepLinkInfo(@Json(name = "phone") String phone, @Json(name = "nav_to") String navigation) {
    this.phone = phone;
    this.navigation = navigation;
  }

  /**
   * Get navigation destination
   */
  public final String getNavigation() {
    return navigation;
  }

  /**
   * Get phone
   */
  public final String getPhone() {
    return phone;
  }

}
