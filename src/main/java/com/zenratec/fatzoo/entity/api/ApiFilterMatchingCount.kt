/*
 * Moshi-mapped response carrying the matching filter count as a nullable string.
 */
package com.zenratec.fatzoo.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiFilterMatchingCount (
        @Json(name = "matching_filter_count") val matchingFilterCount: String? = null
)
