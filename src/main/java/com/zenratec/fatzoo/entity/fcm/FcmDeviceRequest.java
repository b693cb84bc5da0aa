/*
 * Immutable request body for one device registration: name, device id, registration id, platform
 * type and an active flag. Each field is bound to a snake_case JSON key by @Json on the
 * constructor. FcmDeviceRequestJsonAdapter reads and writes it, and rejects JSON where any of the
 * five keys is missing or null.
 */
package com.zenratec.fatzoo.entity.fcm;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class FcmDeviceRequest {

  private final String name;
  private final String deviceId;
  private final String registrationId;
  private final FcmDeviceType type;
  /**
   * The flag is a primitive, so it can never hold null here, whatever the JSON contained.
   */
  private final boolean isActive;

  public FcmDeviceRequest(@Json(name = "name") String name, @Json(name = "device_id") String deviceId,
      @Json(name = "registration_id") String registrationId, @Json(name = "type") FcmDeviceType type,
      @Json(name = "is_active") boolean isActive) {
    this.name = name;
    this.deviceId = deviceId;
    this.registrationId = registrationId;
    this.type = type;
    this.isActive = isActive;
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

}
