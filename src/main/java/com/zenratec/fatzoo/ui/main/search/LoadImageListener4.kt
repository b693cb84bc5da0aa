package com.zenratec.fatzoo.ui.main.search

import android.graphics.drawable.Drawable
import b.e.a.o.DataSource
import b.e.a.o.s.GlideException
import b.e.a.s.RequestListener
import b.e.a.s.j.Target

class LoadImageListener4 : RequestListener<Drawable> {
    /**
     * Returning false keeps Glide's default handling, so the target still shows its error
     * drawable.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean) = false

    /**
     * Returning false lets Glide set the drawable on the target as usual.
     */
    override fun onResourceReady(resource: Drawable, model: Any?, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean) = false
}
