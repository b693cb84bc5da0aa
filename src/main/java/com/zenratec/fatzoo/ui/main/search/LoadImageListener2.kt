/*
 * Glide request listener that observes image loads without consuming either outcome, leaving
 * Glide's normal handling in place.
 */
package com.zenratec.fatzoo.ui.main.search

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class LoadImageListener2 : RequestListener<Drawable> {
    /**
     * Returning false lets Glide pass the failure on to the target.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = false

    /**
     * Returning false lets Glide deliver the drawable to the target as usual.
     */
    override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = false
}
