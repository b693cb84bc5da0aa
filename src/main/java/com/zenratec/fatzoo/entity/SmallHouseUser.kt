/*
 * Moshi decodes a house owner's JSON into this value, mapping the uuid key to id.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The appointment_schedule key is read as an integer into scheduleId.
 */
@JsonClass(generateAdapter = true)
data class SmallHouseUser(
        @Json(name = "uuid") val id: String,
        @Json(name = "fullname") val fullName: String,
        @Json(name = "about") val about: String?,
        @Json(name = "photo") val photo: Photo?,
        @Json(name = "appointment_schedule") val scheduleId: Int?
)
