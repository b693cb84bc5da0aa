/*
 * Listens to Glide image loads and leaves both failure and success to Glide's default handling.
 */
package com.zenratec.fatzoo.ui.house

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class HouseImageListenerOne : RequestListener<Drawable> {
  override fun onLoadFailed(
      e: GlideException?,
      model: Any?,
      target: Target<Drawable>?,
      isFirstResource: Boolean
  ): Boolean {
    // Returning false lets Glide pass the failure on to the target as usual.
    return false
  }

  override fun onResourceReady(
      resource: Drawable?,
      model: Any?,
      target: Target<Drawable>?,
      dataSource: DataSource?,
      isFirstResource: Boolean
  ): Boolean {
    // Returning false lets Glide put the loaded drawable into the target as usual.
    return false
  }
}
