/*
 * Records a house id and its start and end times, which Moshi reads from JSON and Android can pass
 * between components as a Parcelable.
 */
package com.zenratec.fatzoo.entity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.joda.time.DateTime

@JsonClass(generateAdapter = true)
data class Inspection(
        @Json(name = "house") val houseId: Int,
        @Json(name = "get_start") val startDate: DateTime,
        @Json(name = "get_end") val endDate: DateTime
) : Parcelable {

    /**
     * The write order (id, start, end) must match the read order in createFromParcel, or the
     * values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(houseId)
        // Joda DateTime implements Serializable, so it is stored whole rather than as a
        // millisecond count.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, which this named companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<Inspection> {
        override fun createFromParcel(parcel: Parcel): Inspection {
            return Inspection(
                    parcel.readInt(),
                    parcel.readSerializable() as DateTime,
                    parcel.readSerializable() as DateTime
            )
        }

        override fun newArray(size: Int): Array<Inspection?> {
            return arrayOfNulls(size)
        }
    }
}
