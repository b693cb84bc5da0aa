/*
 * Hides the spinner held by an OtherProfileListingDelegate view holder once Glide ends a photo
 * load, whether it succeeded or failed. The spinner is read through a weak reference. Returning
 * false from both callbacks leaves placing the drawable or the error image entirely to Glide.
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

public final class OtherProfileListingPhotoRequestListener implements RequestListener<Drawable> {
    public final OtherProfileListingDelegate.ViewHolder holder;
    public final House data;

    public OtherProfileListingPhotoRequestListener(OtherProfileListingDelegate.ViewHolder viewHolder, House house) {
        this.holder = viewHolder;
        this.data = house;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A null here means the ProgressBar was already collected, and the hide is then skipped
        // without any error.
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
