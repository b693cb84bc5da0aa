package com.zenratec.fatzoo.ui.house

import android.graphics.drawable.Drawable
import b.e.a.o.DataSource
import b.e.a.o.s.GlideException
import b.e.a.s.RequestListener
import b.e.a.s.j.Target

class PushHouseDetailsFragmentImageListener1 : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        // False lets Glide set the loaded image on the target itself.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // False leaves failure handling, such as error placeholders, to Glide.
        return false
    }
}
