/*
 * Hides a listing's progress bar once Glide finishes loading the image, whether the load succeeds
 * or fails. The bars are held weakly, so a bar that has already been collected is simply skipped.
 */
package com.zenratec.fatzoo.ui.vendor_log_in.main

import android.graphics.drawable.Drawable
import android.widget.ProgressBar
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zenratec.fatzoo.extension.visible
import java.lang.ref.WeakReference

class VendorHomeImageLoadListener(
    private val loadFailedBar: WeakReference<ProgressBar>,
    private val resourceReadyBar: WeakReference<ProgressBar>
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        loadFailedBar.get()?.visible(false)
        // Returning false in both callbacks lets Glide continue its normal handling and set the
        // image or error drawable on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        resourceReadyBar.get()?.visible(false)
        return false
    }

}
