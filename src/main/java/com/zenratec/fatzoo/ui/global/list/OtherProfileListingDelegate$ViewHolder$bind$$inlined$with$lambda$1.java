package com.zenratec.fatzoo.ui.global.list;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import b.e.a.o.a;
import b.e.a.o.s.r;
import b.e.a.s.e_2;
import b.e.a.s.j.h_2;

import com.zenratec.fatzoo.entity.House;
import com.zenratec.fatzoo.extension.ViewKt;

/**
 * Hides the listing row's progress bar once the image load ends, successful or not, and keeps the
 * holder and its House.
 */
public final class OtherProfileListingDelegate$ViewHolder$bind$$inlined$with$lambda$1 implements e_2<Drawable> {
    public final OtherProfileListingDelegate.ViewHolder this$0;
    public final House $data$inlined;

    public OtherProfileListingDelegate$ViewHolder$bind$$inlined$with$lambda$1(OtherProfileListingDelegate.ViewHolder viewHolder, House house) {
        this.this$0 = viewHolder;
        this.$data$inlined = house;
    }

    @Override
    public boolean onLoadFailed(r exception, Object model, h_2<Drawable> target, boolean isFirstResource) {
        // The bar is reached through a weak reference. If it has already been cleared, the hide is
        // skipped.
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
