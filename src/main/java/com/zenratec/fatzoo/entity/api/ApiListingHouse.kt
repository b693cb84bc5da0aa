/*
 * Moshi-mapped house listing with its action, address, price, room counts, land size, type,
 * description, inspection times and display flags. Nested HouseAction and InspectionTime values
 * are read by their own adapters.
 */
package com.zenratec.fatzoo.entity.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.InspectionTime

/**
 * Price is read as a Long, and land size as a Float with its unit in a separate string. Only
 * isAmazingProperty has a non-null default: it becomes false when its key is absent, while
 * isMinuteList and isAddressTermsApply default to null.
 */
@JsonClass(generateAdapter = true)
class ApiListingHouse(
        @Json(name = "action") val houseAction: HouseAction?,
        @Json(name = "reverse_geocode_address") val address: String?,
        @Json(name = "price") val price: Long?,
        @Json(name = "bedrooms_count") val bedroomsCount: Int?,
        @Json(name = "baths_count") val bathsCount: Int?,
        @Json(name = "carparks_count") val carparksCount: Int?,
        @Json(name = "land_size_original") val internalSize: Float?,
        @Json(name = "land_size_units") val internalSizeUnit: String?,
        @Json(name = "house_type") val houseType: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "inspection_time_list") val inspections: List<InspectionTime>?,
        @Json(name = "is_show_suburbs") val isShowSuburb: Boolean?,
        @Json(name = "show_price") val isShowText: Boolean?,
        @Json(name = "price_view") val priceView: String?,
        @Json(name = "statement_information") val isStatementInformation: Boolean?,
        @Json(name = "is_minutelist") val isMinuteList: Boolean? = null,
        @Json(name = "is_address_terms") val isAddressTermsApply: Boolean? = null,
        @Json(name = "is_amazing_property") val isAmazingProperty: Boolean? = false

)
