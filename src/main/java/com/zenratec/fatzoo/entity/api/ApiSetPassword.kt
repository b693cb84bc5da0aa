/*
 * Moshi-mapped body that sends first, last and full name with the password reset id; all four are
 * required non-null strings.
 */
package com.zenratec.fatzoo.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSetPassword(
        @Json(name = "first_name") val firstName: String,
        @Json(name = "last_name") val lastName: String,
        @Json(name = "fullname") val fullName: String,
        @Json(name = "password_reset_id") val passwordResetId: String
)
