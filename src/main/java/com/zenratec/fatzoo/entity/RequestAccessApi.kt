/*
 * Request body for asking for access; every field is nullable and defaults to null, and the
 * is_minutelist key fills isPrelist.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestAccessApi(
    @Json(name = "agency")
    val agency: Int? = null,
    @Json(name = "is_amazing_property")
    val isAmazingProperty: Boolean? = null,
    @Json(name = "is_minutelist")
    val isPrelist: Boolean? = null,
    @Json(name = "reason")
    val reason: String? = null
)
