/*
 * Holds a fuller user record decoded from JSON by Moshi, with the same identity fields as User
 * plus a phone list, a daily likes count, feature permission flags and an agency number.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike User, about and phones are non-null here, so the generated adapter rejects a payload that
 * lacks them or sends null for them, just as it does for uuid, fullname and is_agent.
 */
@JsonClass(generateAdapter = true)
data class UserInfo(
        @Json(name = "uuid") val id: String,
        @Json(name = "fullname") val fullName: String,
        @Json(name="about") val about: String,
        @Json(name="gender") val gender: Gender?,
        @Json(name="email") val email: String?,
        @Json(name="company_name") val company: String?,
        @Json(name="phones") val phones: List<Phone>,
        @Json(name="photo") val photo: Photo?,
        @Json(name="is_agent") val isAgent: Boolean,
        @Json(name="favorite_agent") val favorite: User?,
        @Json(name = "is_new_user") val new: Boolean?,
        @Json(name = "day_likes_amount") val dayLikesAmount: Int?,
        @Json(name = "is_minutelist_allow") val isMinuteListAllowed: Boolean?,
        @Json(name = "is_amazing_property_allow") val isAmazingPropertyAllowed: Boolean?,
        @Json(name = "agency") val agency: Int?
)
