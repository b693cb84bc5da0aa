/*
 * A parcelable address holder, where both flags can be null, filled in place through update.
 */
package com.zenratec.fatzoo.ui.global.entity

import android.os.Parcel
import android.os.Parcelable

data class AddressInfo(
	var address: String? = null,
	var isShowSuburb: Boolean? = false,
	var isAddressTerms: Boolean? = null
) : Parcelable {

	/**
	 * This check ignores isAddressTerms. isShowSuburb defaults to false, so a new instance is
	 * enough as soon as it has an address.
	 */
	val dataIsEnough
		get() = address != null && isShowSuburb != null

	/**
	 * A null argument leaves this object unchanged; otherwise all three fields are copied, nulls
	 * included.
	 */
	fun update(addressInfo: AddressInfo?) {
		if (addressInfo == null) return
		this.address = addressInfo.address
		this.isShowSuburb = addressInfo.isShowSuburb
		this.isAddressTerms = addressInfo.isAddressTerms
	}

	/**
	 * Reads in the same order writeToParcel writes. A 0 flag means null, so it reads no value int
	 * after it.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
		parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null }
	)

	/**
	 * Each nullable Boolean is written as a presence int, and then a value int only if present.
	 * For example, isShowSuburb=true and isAddressTerms=null write 1, 1, 0.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(address)
		isShowSuburb?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (it) 1 else 0)
		} ?: parcel.writeInt(0)
		isAddressTerms?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (it) 1 else 0)
		} ?: parcel.writeInt(0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<AddressInfo> {

		override fun createFromParcel(parcel: Parcel): AddressInfo {
			return AddressInfo(parcel)
		}

		override fun newArray(size: Int): Array<AddressInfo?> {
			return arrayOfNulls(size)
		}
	}
}
