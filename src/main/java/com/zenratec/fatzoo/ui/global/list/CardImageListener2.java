/*
 * Glide listener that observes card image loads without changing what Glide does with them.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.jetbrains.annotations.Nullable;

public final class CardImageListener2 implements RequestListener<Drawable> {

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model,
                                @Nullable Target<Drawable> target, boolean isFirstResource) {
        // False hands the failure back to Glide's own handling, including any error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(@Nullable Drawable resource, @Nullable Object model,
                                   @Nullable Target<Drawable> target, @Nullable DataSource dataSource,
                                   boolean isFirstResource) {
        // False means Glide still delivers the drawable to the target itself.
        return false;
    }
}
