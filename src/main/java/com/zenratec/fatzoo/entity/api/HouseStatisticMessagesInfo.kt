/*
 * Moshi-mapped statistics entry for a message, holding its required, non-null creator
 * StatisticUser.
 */
package com.zenratec.fatzoo.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenratec.fatzoo.entity.StatisticUser

@JsonClass(generateAdapter = true)
data class HouseStatisticMessagesInfo(
        @Json(name = "creator") val creator: StatisticUser
)
