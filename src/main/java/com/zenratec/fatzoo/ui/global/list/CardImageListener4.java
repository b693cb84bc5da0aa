/*
 * Glide request listener for card images that neither consumes a loaded image nor handles a
 * failure.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.jetbrains.annotations.Nullable;

public final class CardImageListener4 implements RequestListener<Drawable> {

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model,
                                @Nullable Target<Drawable> target, boolean isFirstResource) {
        // With false, Glide still runs its normal failure path for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(@Nullable Drawable resource, @Nullable Object model,
                                   @Nullable Target<Drawable> target, @Nullable DataSource dataSource,
                                   boolean isFirstResource) {
        // With false, Glide still sets the resource on the target.
        return false;
    }
}
