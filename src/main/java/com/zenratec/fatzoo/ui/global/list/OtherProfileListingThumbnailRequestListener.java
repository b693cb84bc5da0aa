/*
 * Hides the loading spinner of a row made by OtherProfileListingDelegate once Glide completes or
 * fails a thumbnail load. Both callbacks fetch the spinner from the holder's weak reference and
 * return false, so Glide still applies the image or error drawable to the target.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.extension.ViewKt;

public final class OtherProfileListingThumbnailRequestListener implements RequestListener<Drawable> {
    public final OtherProfileListingDelegate.ViewHolder holder;
    public final House data;

    public OtherProfileListingThumbnailRequestListener(OtherProfileListingDelegate.ViewHolder viewHolder, House house) {
        this.holder = viewHolder;
        this.data = house;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        ProgressBar progressBar = (ProgressBar) this.holder.pbWeakRef.get();
        if (progressBar != null) {
            ViewKt.visible(progressBar, false);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Hiding on both paths means the spinner never stays over a finished or failed image; a
        // cleared reference simply skips the step.
        ProgressBar progressBar = (ProgressBar) this.holder.pbWeakRef.get();
        if (progressBar != null) {
            ViewKt.visible(progressBar, false);
        }
        return false;
    }
}
