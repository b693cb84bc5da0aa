/*
 * Holds one house-type option read from JSON value and display_name, plus two optional icon ints
 * and a mutable checked flag, which default to null, null and false.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FilterHouseTypeAdapter(
        @Json(name = "value") val value: String,
        @Json(name = "display_name") val displayName: String,
        val imagePropertyIcon: Int? = null,
        val imagePropertyIconUnchecked: Int? = null,
        var isChecked: Boolean = false
)
