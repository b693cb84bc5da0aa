/*
 * Hides a row's loading spinner as soon as Glide settles a photo request, on success or failure
 * alike. The spinner comes from the view holder's weak reference. Both callbacks return false, so
 * Glide still sets the image or error drawable on the target.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.zenratec.fatzoo.extension.ViewKt;
import com.zenratec.fatzoo.ui.global.entity.UIListingHouse;

public final class ListingPhotoRequestListener implements RequestListener<Drawable> {
    public final ListingsDelegate.ViewHolder holder;
    public final UIListingHouse data;

    public ListingPhotoRequestListener(ListingsDelegate.ViewHolder viewHolder, UIListingHouse house) {
        this.holder = viewHolder;
        this.data = house;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // get() yields null once the ProgressBar has been garbage collected, and the null check
        // then skips the hide instead of throwing.
        ProgressBar progressBar = (ProgressBar) this.holder.pbWeakRef.get();
        if (progressBar != null) {
            ViewKt.visible(progressBar, false);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ProgressBar progressBar = (ProgressBar) this.holder.pbWeakRef.get();
        if (progressBar != null) {
            ViewKt.visible(progressBar, false);
        }
        return false;
    }
}
