/*
 * Holds a property listing's price, room counts, size, type and display flags as mutable nullable
 * fields, and carries them across Android Parcels. dataIsEnough reports whether the core listing
 * fields are filled, and update overwrites every field from another instance. writeToParcel and
 * createFromParcel must keep the same field order. Each nullable number or flag is preceded by an
 * int marker (1 for present, 0 for null), while strings are written directly.
 */
package com.zenratec.fatzoo.ui.global.entity

import android.os.Parcel
import android.os.Parcelable

data class PropertyInfo(
        var price: Long? = null,
        var bedroomsCount: Int? = null,
        var bathsCount: Int? = null,
        var carparksCount: Int? = null,

        var internalSize: Float? = null,
        var internalSizeUnit: String? = null,
        var houseType: String? = null,
        var isShowText: Boolean? = false,
        var showText: String? = null,
        var isAmazingProperty: Boolean? = false
) : Parcelable {
    /**
     * True only when all seven core fields are non-null; isShowText, showText and
     * isAmazingProperty are ignored. For example, a listing with everything set but houseType null
     * gives false.
     */
    val dataIsEnough: Boolean
        get() {
            return price != null
                    && bedroomsCount != null
                    && bathsCount != null
                    && carparksCount != null
                    && internalSize != null
                    && internalSizeUnit != null
                    && houseType != null
        }

    /**
     * Copies all ten fields, nulls included, so a null in info clears the matching field here; a
     * null info leaves this object unchanged.
     */
    fun update(info: PropertyInfo?) {
        if (info == null) return
        price = info.price
        bedroomsCount = info.bedroomsCount
        bathsCount = info.bathsCount
        carparksCount = info.carparksCount
        internalSize = info.internalSize
        internalSizeUnit = info.internalSizeUnit
        houseType = info.houseType
        isShowText = info.isShowText
        showText = info.showText
        isAmazingProperty = info.isAmazingProperty
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The marker int lets createFromParcel tell a missing price from a written one, since
        // writeLong alone has no null form.
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeLong(price!!)
        } else {
            parcel.writeInt(0)
        }
        if (bedroomsCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(bedroomsCount!!)
        } else {
            parcel.writeInt(0)
        }
        if (bathsCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(bathsCount!!)
        } else {
            parcel.writeInt(0)
        }
        if (carparksCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(carparksCount!!)
        } else {
            parcel.writeInt(0)
        }
        if (internalSize != null) {
            parcel.writeInt(1)
            parcel.writeFloat(internalSize!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(internalSizeUnit)
        parcel.writeString(houseType)

        // Flags use a presence marker followed by 1 or 0, so false and null stay distinct after
        // reading: isShowText = false writes 1 then 0, while null writes only 0.
        if (isShowText != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isShowText!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(showText)
        if (isAmazingProperty != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isAmazingProperty!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PropertyInfo> {
        override fun createFromParcel(parcel: Parcel): PropertyInfo {
            // Arguments are read positionally in exactly the order writeToParcel wrote them, and
            // each marker decides whether a value follows, so a new field needs the same slot in
            // both methods.
            return PropertyInfo(
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readFloat() else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<PropertyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
