/*
 * Moshi-generated adapter reads a house's snake_case JSON counters into renamed fields, for
 * example "interested" into likes and "not_interested" into dislikes.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HouseStatistic(
        @Json(name = "sent_to") val notifications: Int,
        @Json(name = "interested") val likes: Int,
        @Json(name = "not_interested") val dislikes: Int,
        @Json(name = "messages") val chats: Int,
        @Json(name = "upcoming_appointments") val appointments: Int
)
