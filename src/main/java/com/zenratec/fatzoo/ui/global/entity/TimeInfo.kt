/*
 * Pairs a TimeAction with a list of Joda DateTime values and carries them across Parcels. The enum
 * is written as its name, then the list size, then each time as a Serializable, and
 * createFromParcel reads them back in that order. update copies both fields from another instance,
 * so this object ends up holding the same list reference.
 */
package com.zenratec.fatzoo.ui.global.entity

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class TimeInfo(
        var action: TimeAction = TimeAction.TIME,
        var times: List<DateTime> = emptyList()
) : Parcelable {
    fun update(info: TimeInfo?) {
        if (info == null) return
        action = info.action
        times = info.times
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action.name)
        parcel.writeInt(times.size)
        times.forEach {
            parcel.writeSerializable(it)
        }
    }

    companion object CREATOR : Parcelable.Creator<TimeInfo> {
        override fun createFromParcel(parcel: Parcel): TimeInfo {
            // valueOf throws if the stored name matches no TimeAction constant.
            val action = TimeAction.valueOf(parcel.readString()!!)
            var count = parcel.readInt()
            val times = ArrayList<DateTime>(count)
            // Reads exactly the count that was written; a count of 0 yields an empty list.
            while (count != 0) {
                times += parcel.readSerializable() as DateTime
                count--
            }
            return TimeInfo(action, times)
        }

        override fun newArray(size: Int): Array<TimeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
