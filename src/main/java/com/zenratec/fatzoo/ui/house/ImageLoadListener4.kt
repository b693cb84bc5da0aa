/*
 * Glide listener with no handling of its own; because both callbacks return false, Glide completes
 * the request normally, setting the drawable or the error drawable on the target.
 */
package com.zenratec.fatzoo.ui.house

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener4 : RequestListener<Drawable> {

    override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
    ) = false

    override fun onResourceReady(
            resource: Drawable, model: Any?, target: Target<Drawable>, dataSource: DataSource?, isFirstResource: Boolean
    ) = false
}
