/*
 * Moshi-mapped body carrying a required, non-null password reset id.
 */
package com.zenratec.fatzoo.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiResetSmsCode(
        @Json(name = "password_reset_id") val passwordResetId: String
)
