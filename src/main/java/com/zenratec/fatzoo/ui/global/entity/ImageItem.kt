/*
 * Holds one image, a URL or a Uri, plus a primary flag; image prefers the URL and construction
 * throws if both are null.
 */
package com.zenratec.fatzoo.ui.global.entity

import android.net.Uri

data class ImageItem(
        val imageUrl: String? = null,
        val imageUri: Uri? = null,
        val isPrimary: Boolean) {
    constructor(image: Any, isPrimary: Boolean) : this(
            if (image is String) image else null,
            if (image is Uri) image else null,
            isPrimary
    )

    val image: Any = imageUrl ?: (imageUri
            ?: throw IllegalArgumentException("Both fields can't be null!!"))
}
