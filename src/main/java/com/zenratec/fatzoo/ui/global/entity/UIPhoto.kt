/*
 * Holds one photo reference as either a remote URL or a local Uri, built from several source
 * types. It is passed between Android components through Parcel.
 */
package com.zenratec.fatzoo.ui.global.entity

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.zenratec.fatzoo.entity.Photo
import com.zenratec.fatzoo.entity.PhotoExtra

data class UIPhoto(val photoUrl: String?, val photoUri: Uri?) : Parcelable {
    /**
     * Every instance must have at least one source, so both being null fails here.
     */
    init {
        if (photoUrl == null && photoUri == null)
            throw IllegalArgumentException("Both fields can't be null!!")
    }

    /**
     * Photo and PhotoExtra give their thumbnailUrl, a String is used as is, and a Uri fills
     * photoUri. Any other type leaves both null, so init throws.
     */
    constructor(photo: Any) : this(
        photoUrl = when {
            photo is Photo -> photo.thumbnailUrl
            photo is PhotoExtra -> photo.thumbnailUrl
            photo is String -> photo
            else -> null
        },
        photoUri = photo as? Uri
    )

    override fun describeContents() = 0

    /**
     * Writes url before uri, which is the order createFromParcel reads them back in.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(photoUrl)
        dest.writeParcelable(photoUri, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UIPhoto> {
            // Going through the primary constructor runs the init check again on restored data.
            override fun createFromParcel(parcel: Parcel) = UIPhoto(
                photoUrl = parcel.readString(),
                photoUri = parcel.readParcelable(UIPhoto::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<UIPhoto>(size)
        }
    }
}
