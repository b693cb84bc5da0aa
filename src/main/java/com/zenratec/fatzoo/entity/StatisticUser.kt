/*
 * Moshi decodes a user entry, including its nested main phone, into this value.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatisticUser(
    @Json(name = "uuid") val id: String,
    @Json(name = "fullname") val fullName: String,
    @Json(name = "photo") val photo: String?,
    @Json(name = "main_phone") val phone: Phone?,
    @Transient val comment: String? = null,
    @Transient val dayLikeAmount: Boolean? = null
)
