/*
 * Glide request listener that leaves each outcome to Glide's default handling.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class HousePickerThumbnailRequestListener implements RequestListener<Drawable> {
    /**
     * Neither callback acts on the result. Each returns false whether the load succeeded or
     * failed.
     */
    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide still hand the failure to the target, so any error
        // placeholder shows.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide set the drawable on the target as usual.
        return false;
    }
}
