/*
 * Immutable request body carrying the same device fields as FcmDeviceRequest plus the strings
 * house and vendor. Every field is tied to a JSON key by @Json on its constructor parameter.
 * FcmDeviceVendorRequestJsonAdapter reads and writes it, and all seven keys must be present and
 * non-null in the JSON.
 */
package com.zenratec.fatzoo.entity.fcm;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FcmDeviceVendorRequest {

  private final String name;
  private final String deviceId;
  private final String registrationId;
  private final FcmDeviceType type;
  /**
   * This field is a primitive, so it cannot be null after construction.
   */
  private final boolean isActive;
  /**
   * The house and vendor values are checked in the adapter's fromJson, which throws if either key
   * is null or missing; the constructor does not check them.
   */
  private final String house;
  private final String vendor;

  public FcmDeviceVendorRequest(@Json(name = "name") String name, @Json(name = "device_id") String deviceId,
                                @Json(name = "registration_id") String registrationId, @Json(name = "type") FcmDeviceType type,
                                @Json(name = "is_active") boolean isActive, @Json(name = "house") String house, @Json(name = "vendor") String vendor) {
    this.name = name;
    this.deviceId = deviceId;
    this.registrationId = registrationId;
    this.type = type;
    this.isActive = isActive;
    this.house = house;
    this.vendor = vendor;
  }

  /**
   * Get deviceId
   */
  public final String getDeviceId() {
    return deviceId;
  }

  /**
   * Get name
   */
  public final String getName() {
    return name;
  }

  /**
   * Get registrationId
   */
  public final String getRegistrationId() {
    return registrationId;
  }

  /**
   * Get type
   */
  public final FcmDeviceType getType() {
    return type;
  }

  /**
   * Get is_active
   */
  public final boolean isActive() {
    return isActive;
  }

  /**
   * The adapter writes this value under the key "house".
   */
  public final String getHouse() {
      return house;
  }

    /**
     * The adapter writes this value under the key "vendor", the last key of the object.
     */
    public final String getVendor() {
        return vendor;
    }

}
