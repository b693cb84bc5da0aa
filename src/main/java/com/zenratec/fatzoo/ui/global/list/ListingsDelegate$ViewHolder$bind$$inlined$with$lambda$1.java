package com.zenratec.fatzoo.ui.global.list;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import b.e.a.o.a;
import b.e.a.o.s.r;
import b.e.a.s.e_2;
import b.e.a.s.j.h_2;

import com.zenratec.fatzoo.extension.ViewKt;
import com.zenratec.fatzoo.ui.global.entity.UIListingHouse;

/**
 * Hides the row's progress bar when the image load ends, on success and on failure alike. It keeps
 * the view holder and the listing it was created for.
 */
public final class ListingsDelegate$ViewHolder$bind$$inlined$with$lambda$1 implements e_2<Drawable> {
    public final ListingsDelegate.ViewHolder this$0;
    public final UIListingHouse $data$inlined;

    public ListingsDelegate$ViewHolder$bind$$inlined$with$lambda$1(ListingsDelegate.ViewHolder viewHolder, UIListingHouse house) {
        this.this$0 = viewHolder;
        this.$data$inlined = house;
    }

    @Override
    public boolean onLoadFailed(r exception, Object model, h_2<Drawable> target, boolean isFirstResource) {
        // The bar is held through a weak reference and may already be gone, in which case nothing
        // happens.
        ProgressBar progressBar = (ProgressBar) this.this$0.pbWeakRef.get();
        if (progressBar != null) {
            ViewKt.visible(progressBar, false);
        }
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, h_2<Drawable> target, a dataSource, boolean isFirstResource) {
        ProgressBar progressBar = (ProgressBar) this.this$0.pbWeakRef.get();
        if (progressBar != null) {
            ViewKt.visible(progressBar, false);
        }
        return false;
    }
}
