/*
 * Does the same for a history-house row's thumbnail request: when the load ends either way, the
 * spinner found through the holder's weak reference is hidden, and returning false lets Glide
 * apply the thumbnail or error drawable itself.
 */
package com.zenratec.fatzoo.ui.global.list;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.zenratec.fatzoo.databinding.ItemHistoryHouseBinding;
import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.extension.ViewKt;

public final class HistoryHouseThumbnailRequestListener implements RequestListener<Drawable> {
    public final ItemHistoryHouseBinding binding;
    public final HistoryHouseDelegate.ViewHolder holder;
    public final House data;

    public HistoryHouseThumbnailRequestListener(ItemHistoryHouseBinding binding, HistoryHouseDelegate.ViewHolder holder, House house) {
        this.binding = binding;
        this.holder = holder;
        this.data = house;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A null result means the spinner has already been collected, so the hide step is skipped.
        ProgressBar progressBar = (ProgressBar) this.holder.pbWeakRef.get();
        if (progressBar != null) {
            ViewKt.visible(progressBar, false);
        }
        // Returning false rather than true keeps Glide's own failure handling, which shows any
        // error drawable set on the request.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ProgressBar progressBar = (ProgressBar) this.holder.pbWeakRef.get();
        if (progressBar != null) {
            ViewKt.visible(progressBar, false);
        }
        return false;
    }
}
