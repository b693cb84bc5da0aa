/*
 * Pairs a numeric file id with its URL, both required in the JSON.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class File(
    @Json(name = "id") val id: Int,
    @Json(name = "file") val fileUrl: String
)
