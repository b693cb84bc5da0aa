/*
 * Moshi-mapped statistics entry whose required receiver field is exposed as the StatisticUser
 * user.
 */
package com.zenratec.fatzoo.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenratec.fatzoo.entity.StatisticUser

@JsonClass(generateAdapter = true)
data class HouseStatisticSentToInfo(
        @Json(name = "receiver") val user: StatisticUser
)
