/*
 * Describes a client's profile decoded from JSON, keyed by a uuid string, not a number.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The filter, matched-filter and phone lists are non-null with no defaults, so each key must be
 * present, even as an empty array.
 */
@JsonClass(generateAdapter = true)
data class ClientUser(
    @Json(name = "uuid") val id: String,
    @Json(name = "fullname") val fullName: String,
    @Json(name = "about") val about: String?,
    @Json(name = "gender") val gender: Gender?,
    @Json(name = "email") val email: String?,
    @Json(name = "company_name") val company: String?,
    @Json(name = "photo") val photo: Photo?,
    @Json(name = "is_agent") val isAgent: Boolean,
    @Json(name = "filter_set") val filters: List<Filter>,
    @Json(name = "matched_filters") val matchedFilters: List<Filter>,
    @Json(name = "phones") val phones: List<Phone>
)
