/*
 * Moshi-mapped statistics entry for an appointment that exposes the JSON user field as sender.
 */
package com.zenratec.fatzoo.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenratec.fatzoo.entity.StatisticUser

@JsonClass(generateAdapter = true)
data class HouseStatisticAppointmentsInfo(
        @Json(name = "user") val sender: StatisticUser
)
