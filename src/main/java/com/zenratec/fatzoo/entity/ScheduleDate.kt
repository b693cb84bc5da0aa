/*
 * Models a time range with DateTime ends; bounds falls back to "[]" when the JSON omits that key.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class ScheduleDate(
    @Json(name = "lower")
    val lower: DateTime,
    @Json(name = "upper")
    val upper: DateTime,
    @Json(name = "bounds")
    val bounds: String = "[]"
)
