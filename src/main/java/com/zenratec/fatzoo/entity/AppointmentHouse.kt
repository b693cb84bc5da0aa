/*
 * Holds the house shown in an appointment; decoding its Joda DateTimeZone needs a matching adapter
 * registered with Moshi.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTimeZone

@JsonClass(generateAdapter = true)
data class AppointmentHouse(
    @Json(name = "id") val id: Int,
    @Json(name = "address") val address: String,
    @Json(name = "main_photo") val mainPhoto: MainPhoto?,
    @Json(name = "user") val user: User,
    @Json(name = "timezone") val timeZone: DateTimeZone
)
