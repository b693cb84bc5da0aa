/*
 * Describes an agency decoded from JSON by a Moshi-generated adapter; name and about must be
 * present and non-null.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys take the defaults below: adding properties off, rental properties on.
 */
@JsonClass(generateAdapter = true)
class Agency(
    @Json(name = "name") val name: String,
    @Json(name = "email") val email: String?,
    @Json(name = "about") val about: String,
    @Json(name = "logo") val logoUrl: String?,
    @Json(name = "slug") val slug: String?,
    @Json(name = "tutorial_video") val tutorialVideoUrl: String?,
    @Json(name = "add_property_active") val addPropertyActive: Boolean = false,
    // Can user add rental properties
    @Json(name = "rental_property_allowed") val isRentalPropertyAllowed: Boolean = true
)
