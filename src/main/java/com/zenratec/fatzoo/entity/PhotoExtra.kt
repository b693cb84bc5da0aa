/*
 * Holds one photo's size, thumbnail URL and main-photo flag; the JSON keys thumbnail and is_main
 * fill differently named properties.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoExtra(
    @Json(name = "id")
    val id: String,
    @Json(name = "width")
    val width: Int,
    @Json(name = "height")
    val height: Int,
    @Json(name = "thumbnail")
    val thumbnailUrl: String,
    @Json(name = "is_main")
    val mainPhoto: Boolean
)
