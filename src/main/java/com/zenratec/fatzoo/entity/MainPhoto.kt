/*
 * Moshi maps a photo's id, thumbnail link and avatar from JSON, renaming "thumbnail" to
 * thumbnailUrl.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainPhoto(
        @Json(name = "id") val id: String,
        @Json(name = "thumbnail") val thumbnailUrl: String,
        @Json(name = "avatar") val avatar: String
)
