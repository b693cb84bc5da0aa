/*
 * Holds the house data a screen shows. It is built from one of four house entity types and passed
 * between Android components as a Parcelable. Each secondary constructor copies the fields its
 * source type has and derives display values such as the private-sale flag and the two address
 * lines. All other fields keep their defaults. writeToParcel and the private Parcel constructor
 * must handle the fields in the same order, with a 1/0 presence int before each nullable
 * non-string value, and the photo-list helpers merge a video item into the photos.
 */
package com.zenratec.fatzoo.ui.global.entity

import android.os.Parcel
import android.os.Parcelable
import com.zenratec.fatzoo.entity.AppointmentHouse
import com.zenratec.fatzoo.entity.Authority
import com.zenratec.fatzoo.entity.CreateSource
import com.zenratec.fatzoo.entity.House
import com.zenratec.fatzoo.entity.HouseAction
import com.zenratec.fatzoo.entity.HouseExtra
import com.zenratec.fatzoo.entity.Point
import com.zenratec.fatzoo.entity.SmallHouse

/**
 * Every property has a default, so each secondary constructor sets only what its source provides.
 * landSizeUnitDisplayName and authority are set by none of them and stay null unless passed
 * directly.
 */
data class HouseInfo(
    val action: HouseAction? = null,
    val address: String? = null,
    val photos: List<UIPhoto> = emptyList(),
    val videoLink: String? = null,
    val privateSale: Boolean = false,
    val showPrice: Boolean = false,
    val priceView: String? = null,
    val price: String? = null,
    val attachmentsVisible: Boolean = false,
    val floorPlanVisible: Boolean = false,
    val externalLinksVisible: Boolean = false,
    val point: Point? = null,
    val description: String? = null,
    val landSize: Float? = null,
    val landSizeUnit: String? = null,
    val bathsCount: Int? = null,
    val bedRoomsCount: Int? = null,
    val carParksCount: Int? = null,
    val landSizeUnitDisplayName: String? = null,
    val extenalLinks: List<String>? = null,
    val authority: Authority? = null,
    val title: String? = null,
    val houseType: String? = null,
    val fullAddress: String? = null,
    val userHouseEmail: String? = null,
    val phones: String? = null,
    val isStatementofInformation: Boolean = false,
    val houseTypeDisplay: String? = null,
    val frontAddress: String? = null,
    val fullSecondAddress: String? = null,
    val isAmazingProperty: Boolean? = null,
    val suburb: String? = null,
    val isShowSuburb: Boolean? = null,
    val mainPhoto: UIPhoto? = null,
    val isShowSuburbs: Boolean? = null,
    val state: String? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or moving a field
     * means changing both. A nullable value is read only when its leading int is non-zero. Enums
     * come back through valueOf of the written name, which throws if the name matches no constant.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { HouseAction.valueOf(parcel.readString()!!) },
        parcel.readString(),
        mutableListOf<UIPhoto>().also { list ->
            repeat(parcel.readInt()) { list.add(UIPhoto.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { Point.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.let { Authority.valueOf(parcel.readString()!!) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { UIPhoto.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString()
    )

    /**
     * Keeps only the address and, when there is a main photo, a one-item photo list holding its
     * thumbnail; action stays null.
     */
    constructor(house: AppointmentHouse) : this(
        address = house.address,
        photos = house.mainPhoto?.let { listOf(UIPhoto(it.thumbnailUrl)) } ?: emptyList()
    )

    /**
     * Same as the appointment variant, but also copies the action.
     */
    constructor(house: SmallHouse) : this(
        action = house.action,
        address = house.address,
        photos = house.mainPhoto?.let { listOf(UIPhoto(it.thumbnailUrl)) } ?: emptyList()
    )

    /**
     * privateSale is true only for BUY with EXCLUSIVE or SALE authority, yet authority itself is
     * not copied and stays null. frontAddress shows just the suburb for an amazing BUY listing.
     * Otherwise it shows "suburb, state" when suburbs are shown and the source is APP (suburb
     * "Richmond", state "VIC" gives "Richmond, VIC"), and otherwise the address. fullSecondAddress
     * follows the same rules but falls back to fullAddress, then address. A missing main photo
     * still yields a UIPhoto with an empty URL, so mainPhoto is never null here.
     */
    constructor(house: House) : this(
        action = house.action,
        address = house.address,
        landSize = house.landSize,
        landSizeUnit = house.landSizeUnit,
        bathsCount = house.bathsCount,
        carParksCount = house.carParksCount,
        bedRoomsCount = house.bedRoomsCount,
        price = house.price,
        photos = house.photos.map {
            // Each photo is reduced to its thumbnail URL with no local URI.
            UIPhoto(photoUrl = it.thumbnailUrl, photoUri = null)
        },
        privateSale = house.action == HouseAction.BUY &&
                (house.authority == Authority.EXCLUSIVE || house.authority == Authority.SALE),
        title = house.title,
        houseType = house.houseType,
        fullAddress = house.fullAddress,
        frontAddress = if (house.isAmazingProperty == true && house.action == HouseAction.BUY) house.suburb
        else if (house.isShowSuburbs == true && house.createSource == CreateSource.APP)
            "${house.suburb}, ${house.state}"
        else house.address,
        fullSecondAddress = if (house.isAmazingProperty == true && house.action == HouseAction.BUY)
            house.suburb
        else if (house.isShowSuburbs == true && house.createSource == CreateSource.APP) "${house.suburb}, ${house.state}"
        else house.fullAddress ?: house.address,
        isShowSuburb = house.isShowSuburbs,
        mainPhoto = UIPhoto(house.mainPhoto?.thumbnailUrl ?: "")
    )

    /**
     * Copies the detail fields as well. showPrice is false for any AUCTION listing; otherwise a
     * set showPrice flag or a non-null priceView alone makes it true. The three visibility flags
     * only record whether an attachment, floor plans or external links exist. phones keeps just
     * the first phone of the house's user, or null when there is none. The address rules match the
     * House constructor.
     */
    constructor(house: HouseExtra) : this(
        action = house.action,
        address = house.address,
        photos = house.photos.map {
            UIPhoto(photoUrl = it.thumbnailUrl, photoUri = null)
        },
        videoLink = house.videoLink,
        privateSale = house.action == HouseAction.BUY &&
                (house.authority == Authority.EXCLUSIVE || house.authority == Authority.SALE),
        showPrice = house.authority != Authority.AUCTION && (house.showPrice || house.priceView != null),
        priceView = house.priceView,
        price = house.price,
        attachmentsVisible = house.attachment != null,
        floorPlanVisible = house.floorPlan.isNotEmpty(),
        externalLinksVisible = house.externalLinks.isNotEmpty(),
        point = house.point,
        description = house.description,
        landSize = house.landSize,
        landSizeUnit = house.landSizeUnit,
        bathsCount = house.bathsCount,
        bedRoomsCount = house.bedRoomsCount,
        carParksCount = house.carParksCount,
        extenalLinks = house.externalLinks,
        title = house.title,
        houseType = house.houseType,
        fullAddress = house.fullAddress,
        userHouseEmail = house.user.email,
        phones = house.user.phones?.firstOrNull()?.phone,
        isStatementofInformation = house.isStaementInformation == true,
        houseTypeDisplay = house.houseTypeDisplay,
        frontAddress = if (house.isAmazingProperty == true && house.action == HouseAction.BUY) house.suburb
        else if (house.isShowSuburbs == true && house.createSource == CreateSource.APP)
            "${house.suburb}, ${house.state}"
        else house.address,
        fullSecondAddress = if (house.isAmazingProperty == true && house.action == HouseAction.BUY)
            house.suburb
        else if (house.isShowSuburbs == true && house.createSource == CreateSource.APP) "${house.suburb}, ${house.state}"
        else house.fullAddress ?: house.address,
        isAmazingProperty = house.isAmazingProperty,
        suburb = house.suburb,
        isShowSuburb = house.isShowSuburbs,
        mainPhoto = UIPhoto(house.mainPhoto?.thumbnailUrl ?: ""),
        isShowSuburbs = house.isShowSuburbs,
        state = house.state
    )

    // The video id is taken from the "v=" query parameter, or else from the last path segment.
    private fun getVideoPreview() = videoLink?.takeIf { it.isNotBlank() }?.let { link ->
        val id = link.substringAfter("v=").substringBefore("&")
            .takeIf { it != videoLink } ?: link.split("/").last()
        "https://img.youtube.com/vi/$id/0.jpg"
    }

    /**
     * Builds the preview image URL for the given link. The id comes from the "v=" parameter when
     * the extracted text differs from videoLink; otherwise the last path segment of videoLink is
     * used. getPhotosWithVideo passes videoLink itself as url.
     */
    private fun getVideoThumbnail(url: String?) = url?.takeIf { it.isNotBlank() }?.let { link ->
        val id = link.substringAfter("v=").substringBefore("&")
            .takeIf { it != videoLink } ?: videoLink?.split("/")?.last()
        "https://img.youtube.com/vi/$id/0.jpg"
    }

    /**
     * Returns null when there is no non-blank video link or when photos is empty, so callers get a
     * combined list only when both exist. With photos [a, b] and a video, the result is [a, video,
     * b].
     */
    fun getPhotosWithVideo(): List<Any>? {
        getVideoThumbnail(videoLink)?.let { thumbnailUrl ->
            if (photos.isNotEmpty()) {
                return photos.toMutableList<Any>().apply {
                    // Index 1 keeps the first photo as the lead image; it is a valid index because
                    // photos was checked to be non-empty.
                    add(1, VideoItem(thumbnailUrl, videoLink))
                }
            }
        }

        return null
    }

    /**
     * Unlike getPhotosWithVideo, this never returns null. With no usable video link it returns
     * photos unchanged, and with a video but no photos the result holds just the video item. This
     * VideoItem carries only the thumbnail, no link.
     */
    fun getPhotosWithVideoPreview(): List<Any> {
        getVideoPreview()?.let { thumbnailUrl ->
            return photos.toMutableList<Any>().apply {
                // Index 0 is the only valid position in an empty list; otherwise the video goes
                // after the first photo.
                add(if (isEmpty()) 0 else 1, VideoItem(thumbnailUrl))
            }
        }

        return photos
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents() = 0

    /**
     * Writes fields in the constructor's read order. Nullable non-string values get a 1 or 0
     * marker, then the value if present. Strings go through writeString, which handles null
     * itself, and enums are written by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        action?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(address)
        // The count comes first so the reader knows how many UIPhoto entries follow.
        parcel.writeInt(photos.size)
        photos.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(videoLink)
        parcel.writeInt(if (privateSale) 1 else 0)
        parcel.writeInt(if (showPrice) 1 else 0)
        parcel.writeString(priceView)
        parcel.writeString(price)
        parcel.writeInt(if (attachmentsVisible) 1 else 0)
        parcel.writeInt(if (floorPlanVisible) 1 else 0)
        parcel.writeInt(if (externalLinksVisible) 1 else 0)
        point?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(description)
        // A land size of 0 still gets marker 1, so zero and null stay distinct after unparceling.
        landSize?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(landSizeUnit)
        bathsCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        bedRoomsCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        carParksCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(landSizeUnitDisplayName)
        // writeStringList accepts a null list, which createStringArrayList reads back as null.
        parcel.writeStringList(extenalLinks)
        authority?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(title)
        parcel.writeString(houseType)
        parcel.writeString(fullAddress)
        parcel.writeString(userHouseEmail)
        parcel.writeString(phones)
        parcel.writeInt(if (isStatementofInformation) 1 else 0)
        parcel.writeString(houseTypeDisplay)
        parcel.writeString(frontAddress)
        parcel.writeString(fullSecondAddress)
        // A Boolean? takes two ints, the presence marker and then 1 or 0, so null, false and true
        // all survive the round trip.
        isAmazingProperty?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(suburb)
        isShowSuburb?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // The nested UIPhoto is written inline with flags 0, matching the reader's direct call to
        // UIPhoto.CREATOR.
        mainPhoto?.let {
            parcel.writeInt(1)
            mainPhoto.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        isShowSuburbs?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(state)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HouseInfo> = object : Parcelable.Creator<HouseInfo> {
            override fun createFromParcel(parcel: Parcel): HouseInfo =
                HouseInfo(parcel)

            // Returns an array of nulls for the framework to fill.
            override fun newArray(size: Int): Array<HouseInfo?> =
                arrayOfNulls(size)
        }
    }
}
