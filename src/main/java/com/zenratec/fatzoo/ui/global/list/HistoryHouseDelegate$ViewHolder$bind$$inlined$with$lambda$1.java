package com.zenratec.fatzoo.ui.global.list;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import b.e.a.o.a;
import b.e.a.o.s.r;
import b.e.a.s.e_2;
import b.e.a.s.j.h_2;

import com.zenratec.fatzoo.databinding.ItemHistoryHouseBinding;
import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.extension.ViewKt;

/**
 * Hides the item's progress bar when the image load ends, whether it fails or succeeds, so the
 * spinner never outlives the load.
 */
public final class HistoryHouseDelegate$ViewHolder$bind$$inlined$with$lambda$1 implements e_2<Drawable> {
    public final ItemHistoryHouseBinding $this_with$inlined;
    public final HistoryHouseDelegate.ViewHolder this$0;
    public final House $data$inlined;

    public HistoryHouseDelegate$ViewHolder$bind$$inlined$with$lambda$1(ItemHistoryHouseBinding binding, HistoryHouseDelegate.ViewHolder holder, House house) {
        this.$this_with$inlined = binding;
        this.this$0 = holder;
        this.$data$inlined = house;
    }

    @Override
    public boolean onLoadFailed(r exception, Object model, h_2<Drawable> target, boolean isFirstResource) {
        // The bar may already be gone when the load ends; a null result means there is nothing to
        // hide.
        ProgressBar progressBar = (ProgressBar) this.this$0.pbWeakRef.get();
        if (progressBar != null) {
            ViewKt.visible(progressBar, false);
        }
        // Returning false keeps the failure unclaimed by this listener.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, h_2<Drawable> target, a dataSource, boolean isFirstResource) {
        // The same hiding runs on success, so the bar is gone whichever callback arrives.
        ProgressBar progressBar = (ProgressBar) this.this$0.pbWeakRef.get();
        if (progressBar != null) {
            ViewKt.visible(progressBar, false);
        }
        return false;
    }
}
