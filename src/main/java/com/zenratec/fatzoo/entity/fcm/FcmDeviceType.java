/*
 * Device platforms, serialized as the JSON strings "ios", "android" and "web".
 */
package com.zenratec.fatzoo.entity.fcm;

import com.squareup.moshi.Json;

public enum FcmDeviceType {
    @Json(name = "ios")
    IOS,
    @Json(name = "android")
    ANDROID,
    @Json(name = "web")
    WEB
}
