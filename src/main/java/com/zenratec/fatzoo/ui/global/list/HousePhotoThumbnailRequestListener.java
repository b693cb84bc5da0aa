/*
 * Does the same for a house photo row's thumbnail request: when the thumbnail load finishes, on
 * success or on failure, it hides the progress bar reached through the holder's weak reference.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.zenratec.fatzoo.extension.ViewKt;
import com.zenratec.fatzoo.ui.global.entity.UIPhoto;

public final class HousePhotoThumbnailRequestListener implements RequestListener<Drawable> {
    public final HousePhotoDelegate.ViewHolder holder;
    public final UIPhoto data;

    public HousePhotoThumbnailRequestListener(HousePhotoDelegate.ViewHolder holder, UIPhoto photo) {
        this.holder = holder;
        this.data = photo;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The weak reference yields null once the progress bar has been collected, so the hide
        // step is guarded.
        ProgressBar progressBar = (ProgressBar) this.holder.pbWeakRef.get();
        if (progressBar != null) {
            ViewKt.visible(progressBar, false);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ProgressBar progressBar = (ProgressBar) this.holder.pbWeakRef.get();
        if (progressBar != null) {
            ViewKt.visible(progressBar, false);
        }
        // Returning false lets Glide place the thumbnail on the target; returning true would tell
        // Glide this listener had done that itself.
        return false;
    }
}
