/*
 * Two values that Moshi reads and writes as the strings "male" and "female".
 */
package com.zenratec.fatzoo.entity;

import com.squareup.moshi.Json;

public enum Gender {
    @Json(name = "male")
    MALE,
    @Json(name = "female")
    FEMALE
}
