/*
 * Models one property search filter that Moshi reads from JSON through a generated adapter,
 * mapping each snake_case key onto a field. Most criteria are nullable, and minLandSize falls back
 * to 0 when its key is absent. The companion holds a lateinit DEFAULT, which throws if read before
 * it is assigned, and a price cap for each action. noMaxPrice compares maxPrice with the cap for
 * the filter's action.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Filter(
    @Json(name = "id") val id: Int
    , @Json(name = "title") val title: String
    , @Json(name = "action") val houseAction: HouseAction?
    , @Json(name = "price_min") val minPrice: Int?
    , @Json(name = "price_max") val maxPrice: Int?
    , @Json(name = "land_size_min_original") val minLandSize: Int = 0
    , @Json(name = "land_size_min_units") val minLandSizeUnit: String?
    , @Json(name = "house_types_v2") val houseTypes: List<String>?
    , @Json(name = "bedrooms_count_min") val bedroom: Int?
    , @Json(name = "carparks_count_min") val carpark: Int?
    , @Json(name = "baths_count_min") val bath: Int?
    , @Json(name = "suburbs") val suburbs: List<SuburbInfo>?
    , @Json(name = "pet_friendly") val petFriendly: Boolean?
) {

    companion object {
        lateinit var DEFAULT: Filter

        private const val MAX_FILTER_PRICE_RENT = 5000
        private const val MAX_FILTER_PRICE_BUY = 10000000

        /**
         * A null price, or one equal to the action's cap, counts as no maximum: for RENT, 5000
         * gives true and 4000 gives false.
         */
        private fun checkMaxPrice(price: Int?, action: HouseAction) = price == null
                || when (action) {
            HouseAction.BUY -> price == MAX_FILTER_PRICE_BUY
            HouseAction.RENT -> price == MAX_FILTER_PRICE_RENT
        }
    }

    object ALL

    val noMaxPrice get() = checkMaxPrice(maxPrice, notNullHouseAction)

    /**
     * This throws when houseAction is null, and so does noMaxPrice, which reads it.
     */
    val notNullHouseAction get() = houseAction!!
}
