/*
 * Moshi-mapped statistics entry for an interested user, with an optional comment and with
 * day_likes_amount read as a nullable Boolean.
 */
package com.zenratec.fatzoo.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenratec.fatzoo.entity.StatisticUser

@JsonClass(generateAdapter = true)
data class HouseStatisticInterestedInfo(
        @Json(name = "user") val user: StatisticUser,
        @Json(name = "comment") val comment: String?,
        @Json(name = "day_likes_amount") val dayLikeAmount: Boolean?
)
