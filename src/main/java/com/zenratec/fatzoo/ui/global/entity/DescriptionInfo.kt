/*
 * Holds a description text and an optional statement-information flag. update merges them from
 * another instance, and the instance is passed across Parcel boundaries. The two readiness
 * properties report whether enough fields are set.
 */
package com.zenratec.fatzoo.ui.global.entity

import android.os.Parcel
import android.os.Parcelable

data class DescriptionInfo(
        var description: String? = null,
        var isStatementInformation: Boolean? = null
) : Parcelable {

    fun update(description: DescriptionInfo?) {
        if (description == null) return

        this.description = description.description
        this.isStatementInformation = description.isStatementInformation
    }

    val dataIsEnough: Boolean get() = description != null
    val dataIsEnoughSale: Boolean get() = description != null && isStatementInformation != null

    /**
     * Kotlin evaluates arguments left to right, so the string is read before the presence int,
     * matching writeToParcel's order.
     */
    private constructor(source: Parcel) : this(source.readString(), if (source.readInt() != 0) source.readInt() != 0 else null)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        // The presence flag comes before the value: null writes only 0, while false writes 1 and
        // then 0.
        dest.writeInt(if (isStatementInformation != null) 1 else 0)
        isStatementInformation?.also { dest.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DescriptionInfo> = object : Parcelable.Creator<DescriptionInfo> {
            override fun createFromParcel(source: Parcel): DescriptionInfo = DescriptionInfo(source)
            override fun newArray(size: Int): Array<DescriptionInfo?> = arrayOfNulls(size)
        }
    }
}
