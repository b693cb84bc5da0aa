/*
 * Holds one JSON record decoded by Moshi, with each property bound to the JSON key named in its
 * @Json annotation. Callers read the decoded values directly, and getPhotoList turns the photos
 * list into Photo objects. The Joda DateTime and DateTimeZone fields need adapters registered on
 * the Moshi instance that decodes this class.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The generated adapter throws JsonDataException when a non-null property without a default is
 * missing or null. Defaults apply only when a key is absent, so an explicit null for
 * is_amazing_property still yields null, not false.
 */
@JsonClass(generateAdapter = true)
data class HouseExtra(
    @Json(name = "id") val id: Int,
    @Json(name = "action") val action: HouseAction,
    @Json(name = "point") val point: Point,
    @Json(name = "address") val address: String,
    @Json(name = "description") val description: String,
    @Json(name = "land_size_original") val landSize: Float,
    @Json(name = "land_size_units") val landSizeUnit: String,
    @Json(name = "house_type") val houseType: String,
    @Json(name = "house_type_display") val houseTypeDisplay: String,
    @Json(name = "baths_count") val bathsCount: Int,
    @Json(name = "carparks_count") val carParksCount: Int,
    @Json(name = "bedrooms_count") val bedRoomsCount: Int,
    @Json(name = "price") val price: String,
    @Json(name = "price_view") val priceView: String?,
    @Json(name = "user") val user: HouseUser,
    @Json(name = "photos") val photos: List<PhotoExtra>,
    @Json(name = "main_photo") val mainPhoto: MainPhoto?,
    @Json(name = "get_auction_date") val auctionDate: DateTime?,
    @Json(name = "get_date_available") val availableDate: DateTime?,
    @Json(name = "inspection_times") val inspections: List<Inspection>,
    @Json(name = "authority") val authority: Authority,
    @Json(name = "floor_plan_photos") val floorPlan: List<Photo>,
    @Json(name = "external_links") val externalLinks: List<String>,
    @Json(name = "attachment") val attachment: File?,
    @Json(name = "get_apply_now_link") val applyNowLink: String?,
    @Json(name = "video_link") val videoLink: String?,
    @Json(name = "pet_friendly") val petFriendly: Boolean,
    @Json(name = "is_new") val new: Boolean?,
    @Json(name = "timezone") val timeZone: DateTimeZone,
    @Json(name = "show_price") val showPrice: Boolean,
    @Json(name = "title") val title: String?,
    @Json(name = "full_address") val fullAddress: String?,
    @Json(name = "is_show_suburbs") val isShowSuburbs: Boolean?,
    @Json(name = "statement_information") val isStaementInformation: Boolean?,
    @Json(name = "under_offer") val isUnderOffer: Boolean = false,
    @Json(name = "is_minutelist") val isMinuteList: Boolean? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "suburb") val suburb: String? = null,
    @Json(name = "is_address_terms") val isAddressTerms: Boolean? = null,
    @Json(name = "is_amazing_property") val isAmazingProperty: Boolean? = false,
    @Json(name = "created_via") val createSource: CreateSource
) {
    // Each call builds a new mutable list with one Photo per PhotoExtra, in the same order.
    fun getPhotoList() = ArrayList<Photo>().apply {
        // With an empty photos list, lastIndex is -1, so the range 0..-1 is empty and the result
        // is an empty list; three photos give indices 0, 1 and 2.
        for (i in 0..photos.lastIndex) {
            add(Photo(photos[i]))
        }
    }
}
