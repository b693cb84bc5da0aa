/*
 * A Moshi-generated adapter decodes a house summary JSON object into this immutable value. It maps
 * snake_case keys to camelCase properties and builds the nested user, action and photo objects.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTimeZone

/**
 * When the keys state, suburb and is_amazing_property are absent, the properties take their
 * defaults. An explicit JSON null still sets isAmazingProperty to null.
 */
@JsonClass(generateAdapter = true)
data class SmallHouse(
    @Json(name = "id") val id: Int,
    @Json(name = "action") val action: HouseAction,
    @Json(name = "address") val address: String,
    @Json(name = "house_type") val houseType: String,
    @Json(name = "user") val user: SmallHouseUser,
    @Json(name = "main_photo") val mainPhoto: MainPhoto?,
    @Json(name = "timezone") val timeZone: DateTimeZone,
    @Json(name = "is_show_suburbs") val isShowSuburbs: Boolean?,
    @Json(name = "state") val state: String? = null,
    @Json(name = "suburb") val suburb: String? = null,
    @Json(name = "is_amazing_property") val isAmazingProperty: Boolean? = false
)
