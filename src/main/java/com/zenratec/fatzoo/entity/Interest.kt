/*
 * Moshi maps a user's interest level in a house, with an optional comment that stays null when the
 * JSON lacks it.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Interest(
    @Json(name = "id") val id: Int,
    @Json(name = "interest") val interestLevel: InterestLevel,
    @Json(name = "comment") val comment: String? = null,
    @Json(name = "user") val user: UserInfo,
    @Json(name = "house") val house: House
)
