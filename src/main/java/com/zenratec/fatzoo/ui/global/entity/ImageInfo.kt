/*
 * Keeps a list of images, each either a URL String or a Uri. It flattens the list into a Parcel as
 * a count, followed by a type tag and value for each item. The private Parcel constructor rebuilds
 * the list by reading that same sequence, so both sides must change together.
 */
package com.zenratec.fatzoo.ui.global.entity

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ImageInfo(var images: List<Any> = listOf()) : Parcelable {

    /**
     * Replaces the list reference with the other instance's list; a null argument leaves it
     * unchanged.
     */
    fun update(imageInfo: ImageInfo?) {
        if (imageInfo == null) return

        this.images = imageInfo.images
    }

    val dataIsEnough: Boolean get() = images.isNotEmpty()

    private constructor(parcel: Parcel) : this() {
        val size = parcel.readInt()
        val imageList = ArrayList<Any>()
        for (i in 0 until size) {
            // 0 marks a URL string, 1 marks a Uri
            val item = when (parcel.readInt()) {
                0 -> parcel.readString()
                1 -> parcel.readParcelable<Uri>(null)
                else -> throw IllegalArgumentException("This type was not supported")
            }
            imageList.add(item!!)
        }
        this.images = imageList
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The count is written first so the reader knows how many tag and value pairs follow.
            writeInt(images.size)
            images.forEach {
                when (it) {
                    is String -> {
                        writeInt(0)
                        writeString(it)
                    }
                    is Uri -> {
                        writeInt(1)
                        writeParcelable(it, 0)
                    }
                }
            }
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageInfo> = object : Parcelable.Creator<ImageInfo> {
            override fun createFromParcel(source: Parcel): ImageInfo {
                return ImageInfo(source)
            }

            override fun newArray(size: Int): Array<com.zenratec.fatzoo.ui.global.entity.ImageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
