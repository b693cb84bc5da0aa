/*
 * Carries a coordinate pair that Moshi reads from the lng and ltd keys and that can also be passed
 * through a Parcel.
 */
package com.zenratec.fatzoo.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Point(
    @Json(name = "lng")
    val longitude: Double,
    @Json(name = "ltd")
    val latitude: Double
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Puts longitude first, so longitude 30.5 and latitude 50.4 give "30.5,50.4".
     */
    override fun toString(): String {
        return longitude.toString() + "," + latitude.toString()
    }

    /**
     * The write order, longitude then latitude, must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
    }

    companion object CREATOR : Parcelable.Creator<Point> {
        override fun createFromParcel(parcel: Parcel): Point {
            // Arguments are evaluated left to right, so the first double read becomes longitude.
            return Point(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<Point?> {
            return arrayOfNulls(size)
        }
    }
}
