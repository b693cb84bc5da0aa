/*
 * Turns a House into a model for one listing row. The secondary constructor copies each field
 * across unchanged and keeps the whole House in house. The only value it works out is showMore,
 * which depends on the viewer.
 */
package com.zenratec.fatzoo.ui.global.entity

import com.zenratec.fatzoo.entity.Authority
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseUser
import com.zenratec.fatzoo.entity.MainPhoto
import com.zenratec.fatzoo.entity.Photo
import org.joda.time.DateTime

/**
 * Every field but showMore mirrors House, so a change to House fields must be carried here too.
 */
data class UIListingHouse(
    val id: Int,
    val action: HouseAction,
    val address: String,
    val landSize: Float,
    val landSizeUnit: String,
    val bathsCount: Int,
    val carParksCount: Int,
    val bedRoomsCount: Int,
    val price: String,
    val user: HouseUser,
    val photos: List<Photo>,
    val mainPhoto: MainPhoto?,
    val auctionDate: DateTime?,
    val authority: Authority,
    val new: Boolean?,
    val showMore: Boolean,
    val dayLikeAmount: Int?,
    val house: House
) {
    /**
     * showMore is true only when currentUserId equals house.user.id exactly. For example, "u1"
     * against an owner id "u1" gives true, and any other id gives false.
     */
    constructor(house: House, currentUserId: String) : this(
        id = house.id,
        action = house.action,
        address = house.address,
        landSize = house.landSize,
        landSizeUnit = house.landSizeUnit,
        bathsCount = house.bathsCount,
        carParksCount = house.carParksCount,
        bedRoomsCount = house.bedRoomsCount,
        price = house.price,
        user = house.user,
        photos = house.photos,
        mainPhoto = house.mainPhoto,
        auctionDate = house.auctionDate,
        authority = house.authority,
        new = house.new,
        showMore = currentUserId == house.user.id,
        dayLikeAmount = house.dayLikeAmount,
        house = house
    )
}
