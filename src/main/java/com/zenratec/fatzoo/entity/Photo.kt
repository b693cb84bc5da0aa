/*
 * Moshi maps a photo's id, pixel size and thumbnail link from JSON, renaming "thumbnail" to
 * thumbnailUrl.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Photo(
        @Json(name = "id") val id: String,
        @Json(name = "width") val width: Int,
        @Json(name = "height") val height: Int,
        @Json(name = "thumbnail") val thumbnailUrl: String
) {
    /**
     * Builds a Photo from a PhotoExtra by copying its id, width, height and thumbnailUrl.
     */
    constructor(photo: PhotoExtra) : this(photo.id, photo.width,
            photo.height, photo.thumbnailUrl)
}
