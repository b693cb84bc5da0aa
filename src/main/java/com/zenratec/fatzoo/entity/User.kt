/*
 * Holds a user record decoded from JSON by Moshi, with each property bound to its JSON key, and
 * favorite nests another User of the same shape.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time, and a missing or null uuid, fullname or is_agent
 * makes decoding throw.
 */
@JsonClass(generateAdapter = true)
data class User(
        @Json(name = "uuid") val id: String,
        @Json(name = "fullname") val fullName: String,
        @Json(name="about") val about: String?,
        @Json(name="gender") val gender: Gender?,
        @Json(name="email") val email: String?,
        @Json(name="company_name") val company: String?,
        @Json(name="photo") val photo: Photo?,
        @Json(name="is_agent") val isAgent: Boolean,
        @Json(name="favorite_agent") val favorite: User?,
        @Json(name = "is_new_user") val new: Boolean?
)
