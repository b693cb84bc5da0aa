/*
 * Models a property listing read from JSON through a Moshi codegen adapter, with each property
 * bound to a snake_case key by its @Json name. A secondary constructor builds the same model from
 * a HouseExtra, so both sources end up as one type.
 */
package com.zenratec.fatzoo.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class House(
        @Json(name = "id") val id: Int,
        @Json(name = "action") val action: HouseAction,
        @Json(name = "address") val address: String,
        @Json(name = "land_size_original") val landSize: Float,
        @Json(name = "land_size_units") val landSizeUnit: String,
        @Json(name = "baths_count") val bathsCount: Int,
        @Json(name = "carparks_count") val carParksCount: Int,
        @Json(name = "bedrooms_count") val bedRoomsCount: Int,
        @Json(name = "price") val price: String,
        @Json(name = "user") val user: HouseUser,
        @Json(name = "photos") val photos: List<Photo>,
        @Json(name = "main_photo") val mainPhoto: MainPhoto?,
        @Json(name = "get_auction_date") val auctionDate: DateTime?,
        @Json(name = "authority") val authority: Authority,
        @Json(name = "is_new") val new: Boolean?,
        @Json(name = "created_via") val createSource: CreateSource,
        @Json(name = "suburb_list") val suburbList: List<Suburb>?,
        @Json(name = "title") val title: String?,
        @Json(name = "house_type") val houseType: String?,
        @Json(name = "house_type_display") val houseTypeDisplay: String?,
        @Json(name = "show_price") val showPrice: Boolean,
        @Json(name = "price_view") val priceView: String?,
        @Json(name = "full_address") val fullAddress: String?,
        @Json(name = "under_offer") val isUnderOffer: Boolean = false,
        @Json(name = "agency_logo") val agencyLogo: String? = null,
        @Json(name = "day_likes_amount") val dayLikeAmount: Int? = null,
        @Json(name = "likes_amount") val likeAmount: Int? = null,
        @Json(name = "is_minutelist") val isMinuteList: Boolean? = null,
        @Transient val landSizeUnitDisplayName: String? = null,
        @Json(name = "state") val state: String? = null,
        @Json(name = "suburb") val suburb: String? = null,
        @Json(name = "is_show_suburbs") val isShowSuburbs: Boolean?,
        @Json(name = "is_address_terms") val isAddressTerms: Boolean? = null,
        @Json(name = "is_amazing_property") val isAmazingProperty: Boolean? = null
) {
    // Declared outside the primary constructor, so it is always true and takes no part in the data
    // class equals, hashCode, toString or copy.
    val isAppointMent = true
    // Copies HouseExtra fields, but sets createSource to CreateSource.APP, suburbList to null and
    // photos from getPhotoList(); agencyLogo, both like counts, isMinuteList,
    // landSizeUnitDisplayName and isAddressTerms keep their defaults.
    constructor(house: HouseExtra) : this(house.id, house.action, house.address, house.landSize, house.landSizeUnit,
            house.bathsCount, house.carParksCount, house.bedRoomsCount, house.price,
            house.user, house.getPhotoList(), house.mainPhoto, house.auctionDate, house.authority,
            house.new, CreateSource.APP, null, house.title, house.houseType, house.houseTypeDisplay,
            house.showPrice, house.priceView, house.fullAddress, house.isUnderOffer, state = house.state, suburb = house.suburb,
            isShowSuburbs = house.isShowSuburbs,isAmazingProperty = house.isAmazingProperty)
}
